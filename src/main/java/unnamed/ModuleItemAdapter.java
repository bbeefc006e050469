/*
 * Supplies module items to an adapter view as image cells with optional titles. The constructor
 * fixes one cell width from the screen width and the column count, and one height from the
 * configured image ratio. getView applies those sizes to each new cell and requests images at that
 * size. The style given at construction decides whether the title can show.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemAdapter extends BaseAdapter
{
    /**
     * Cell width and height in pixels, computed once in the constructor and used both for the cell
     * layout and for the image request.
     */
    private int itemWidth;
    private int itemHeight;

    private ModuleConfig config;

    private ArrayList items;
    private Context context;
    private LayoutInflater inflater;
    private int style = 0;

    private ModulePageLayout layout;

    public ModuleItemAdapter(
        ModulePageLayout layout,
        Context context,
        ArrayList items,
        int _style,
        ModuleConfig config)
    {
        this.layout = layout;

        this.items = items;
        this.context = context;
        this.inflater = ((LayoutInflater) context
            .getSystemService("layout_inflater"));

        this.config = config;

        // A column count of 0 or less means full screen width. For example, a 1080-wide screen
        // with 3 columns gives 360 per cell, and integer division drops any remainder.
        if (config.columnCount > 0)
            this.itemWidth =
                ModulePageLayout.getScreenWidth(layout) / config.columnCount;
        else
            this.itemWidth = ModulePageLayout.getScreenWidth(layout);

        // image height from the configured aspect ratio
        switch (config.imageRatio)
        {
        // With width 360, ratios 0 and 5 give 360*1000/1618 = 222, 1 gives 360, 2 and any unlisted
        // value give 270, 3 gives 180, 4 gives 202, 6 gives 60 and 7 gives 120, all truncated.
        case 0:
        case 5:
            this.itemHeight = (this.itemWidth * 1000 / 1618);
            break;
        case 1:
            this.itemHeight = this.itemWidth;
            break;
        case 2:
            this.itemHeight = (this.itemWidth * 3 / 4);
            break;
        case 3:
            this.itemHeight = (this.itemWidth / 2);
            break;
        case 4:
            this.itemHeight = (this.itemWidth * 9 / 16);
            break;
        case 6:
            this.itemHeight = (this.itemWidth / 6);
            break;
        case 7:
            this.itemHeight = (this.itemWidth / 3);
            break;
        default:
            this.itemHeight = (this.itemWidth * 3 / 4);
        }

        this.style = _style;
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int position)
    {
        return this.items.get(position);
    }

    /**
     * Ids are just positions, so an id does not stay with its item if the list changes.
     */
    public final long getItemId(int position)
    {
        return position;
    }

    public final int getItemWidth()
    {
        return this.itemWidth;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        ModuleItem moduleItem = (ModuleItem)this.items.get(position);

        ModuleItemViewHolder viewHolder;
        // Sizes and title visibility are set only when a cell is first inflated; a recycled cell
        // keeps them and only gets its holder back from the tag.
        if (view == null)
        {
            viewHolder = new ModuleItemViewHolder(this);
            view = this.inflater.inflate(R.layout.modulepage_item, null);
            viewHolder.imageView = ((ImageView)view.findViewById(R.id.ImageView01));
            viewHolder.imageView.getLayoutParams().width = this.itemWidth;
            viewHolder.imageView.getLayoutParams().height = this.itemHeight;
            viewHolder.textView = ((TextView)view.findViewById(R.id.TextView01));
            // Styles 0, 1 and 3 follow hideTitle, style 2 always hides the title, and any other
            // style keeps the layout's own visibility.
            switch (this.style)
            {
            case 0:
            case 1:
            case 3:
                if (this.config.hideTitle)
                {
                    viewHolder.textView.setVisibility(View.GONE);
                }
                else
                {
                    viewHolder.textView.setVisibility(View.VISIBLE);
                    viewHolder.textView.getLayoutParams().width = this.itemWidth;
                }
                break;
            case 2:
                viewHolder.textView.setVisibility(View.GONE);
            }
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ModuleItemViewHolder)view.getTag();
        }

        String imageURL = "";

        // For a type 2 target with content and no image of its own, the item borrows an image.
        // When a cover object exists, only the cover's URL is tried; the content's own URL is used
        // only when there is no cover.
        if (moduleItem.target.type == 2 && moduleItem.target.content != null && moduleItem.imageUrl.equals(""))
        {
            if (moduleItem.target.content.cover != null)
            {
                if (!moduleItem.target.content.cover.imageUrl.equals(""))
                {
                    imageURL = moduleItem.target.content.cover.imageUrl;
                }
            }
            else if (!moduleItem.target.content.imageUrl.equals(""))
            {
                imageURL = moduleItem.target.content.imageUrl;
            }
        }
        else
        {
            imageURL = moduleItem.imageUrl;
        }

        // An empty URL skips loading. Otherwise the path and the cell's width and height go to
        // ApiClient.getImageUrl, and the loader fills the image view, passing the page's default
        // image.
        if (!imageURL.equals(""))
            ModulePageLayout.getImageLoader(layout).loadImage(this.context, ApiClient.getImageUrl(this.context, imageURL, this.itemWidth, this.itemHeight),
                viewHolder.imageView, ModulePageLayout.getDefaultImage(layout),
                0, 0, null, 0);

        // Only styles up to 1 get title text, rendered from HTML; an empty title hides the text
        // view for that cell.
        if (this.style <= 1 && !this.config.hideTitle)
        {
            if (!moduleItem.title.equals(""))
            {
                viewHolder.textView.setVisibility(View.VISIBLE);
                viewHolder.textView.setText(Html.fromHtml(moduleItem.title));
            }
            else
            {
                viewHolder.textView.setVisibility(View.GONE);
            }
        }

        return view;
    }
}
