/*
 * Builds the rows of the full list view from the feed item list it shares with CListFullView.
 * getView picks one of two layouts. Items whose extra has type 2 get a post row with name, text,
 * source, counts, avatar and either a retweet box or a picture; this row reuses a FeedViewHolder
 * kept as the view's tag. Every other non-null item gets a freshly inflated generic row with icon,
 * optional grid image, title, subtitle, detail and an action button. A LoadMoreItem then becomes a
 * load-more footer, and other items get a click listener. The listeners created here keep this
 * adapter to reach its context and list view.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.MyGridImageView;
import cn.ralrotra.client2175199.view.CListFullView;

import java.util.ArrayList;

public final class FeedAdapter extends BaseAdapter
{
  /**
   * Starts as the same list object that CListFullView.getFeedItems returns. ListFullDataUpdater
   * reassigns it before calling notifyDataSetChanged.
   */
  ArrayList items;
  /**
   * The hosting activity. It supplies strings, the image loader and default images, and the click
   * listeners use it to start activities.
   */
  BaseActivity context;
  private LayoutInflater inflater;
  /**
   * The owning list view. getView checks it for the loading flag, and FeedActionClickListener uses
   * it to remove items and reset the adapter.
   */
  final CListFullView listView;

  FeedAdapter(CListFullView listView, BaseActivity context)
  {
    this.listView = listView;
    this.items = CListFullView.getFeedItems(listView);
    this.context = context;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
  }

  @Override
  public final int getCount()
  {
    // Counts every entry, including a trailing load-more item.
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // The position serves as the id, so an item's id changes when entries before it are removed.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    FeedItem item = (FeedItem)this.items.get(position);
    View row;
    // A null entry returns the recycled view as it is, which can itself be null.
    if (item == null)
    {
      row = convertView;
    }
    else
    {
      // Becomes true only after a post row is bound. While it is false, a generic row is built
      // further down.
      boolean filled = false;
      if ((item.extra != null) && (item.extra.type != 0))
      {
        switch (item.extra.type)
        {
        // Type 1 and unknown types fall through to the generic row.
        case 1:
          row = convertView;
          break;
        case 2:
        {
          FeedViewHolder holder;
          // A view is reused only when its tag is a FeedViewHolder. Generic rows are inflated
          // without a tag, so they are never reused as post rows.
          if ((convertView != null) && (convertView.getTag() != null) && ((convertView.getTag() instanceof FeedViewHolder)))
          {
            holder = (FeedViewHolder)convertView.getTag();
            row = convertView;
          }
          else
          {
            holder = new FeedViewHolder(this);
            row = this.inflater.inflate(R.layout.post_item, null);
            holder.avatarView = ((ImageView)row.findViewById(R.id.post_avatar));
            holder.pictureView = ((ImageView)row.findViewById(R.id.post_picture));
            holder.nameView = ((TextView)row.findViewById(R.id.post_name));
            holder.textView = ((TextView)row.findViewById(R.id.post_text));
            holder.sourceView = ((TextView)row.findViewById(R.id.post_source));
            holder.repostCountView = ((TextView)row.findViewById(R.id.repost_count));
            holder.commentCountView = ((TextView)row.findViewById(R.id.comment_count));
            holder.retweetLayout = ((RelativeLayout)row.findViewById(R.id.retweet_box));
            holder.retweetNameView = ((TextView)row.findViewById(R.id.retweet_name));
            holder.retweetTextView = ((TextView)row.findViewById(R.id.retweet_text));
            holder.retweetImageView = ((ImageView)row.findViewById(R.id.retweet_image));
            row.setTag(holder);
          }
          // Each text field is hidden when it is empty, so its space collapses. Non-empty strings
          // are rendered as HTML.
          if (!item.extra.post.name.equals(""))
          {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(Html.fromHtml(item.extra.post.name));
          }
          else
          {
            holder.nameView.setVisibility(View.GONE);
          }
          if (!item.extra.post.text.equals(""))
          {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(Html.fromHtml(item.extra.post.text));
          }
          else
          {
            holder.textView.setVisibility(View.GONE);
          }
          if (!item.extra.post.source.equals(""))
          {
            holder.sourceView.setVisibility(View.VISIBLE);
            holder.sourceView.setText(Html.fromHtml(item.extra.post.source));
          }
          else
          {
            holder.sourceView.setVisibility(View.GONE);
          }
          // The count is appended to the localized label, e.g. the reposts label followed by 12.
          holder.repostCountView.setText(this.context.getString(R.string.reposts) + item.extra.post.repostCount);
          holder.commentCountView.setText(this.context.getString(R.string.comments) + item.extra.post.commentCount);
          if (!item.extra.post.avatarUrl.equals(""))
          {
            holder.avatarView.setVisibility(View.VISIBLE);
            // One value, 32dp converted to pixels, is used for both width and height, so the
            // avatar is requested square. The default avatar shows until the image arrives.
            int n = DisplayUtil.dipToPx(this.context, 32.0F);
            this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, item.extra.post.avatarUrl, n, n), holder.avatarView, this.context.defaultAvatar, 0, 0, null, 0);
          }
          else
          {
            holder.avatarView.setVisibility(View.GONE);
          }
          // A retweet replaces the post's own picture: the retweet box is shown and the main
          // picture is hidden, so only one image area is ever visible.
          if (item.extra.post.retweet != null)
          {
            holder.retweetLayout.setVisibility(View.VISIBLE);
            holder.pictureView.setVisibility(View.GONE);
            holder.retweetNameView.setText("@" + item.extra.post.retweet.name + ":");
            holder.retweetTextView.setText(item.extra.post.retweet.text);
            if (!item.extra.post.retweet.imageUrl.equals(""))
            {
              holder.retweetImageView.setVisibility(View.VISIBLE);
              int m = DisplayUtil.dipToPx(this.context, 150.0F);
              this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, item.extra.post.retweet.imageUrl, m, 0), holder.retweetImageView, this.context.defaultImage, 0, 0, null, 0);
              holder.retweetImageView.setClickable(true);
              // Tapping opens the dialog through AvatarDialogClickListener, which reads the
              // retweet's imageUrl.
              holder.retweetImageView.setOnClickListener(new AvatarDialogClickListener(this, item));
            }
            else
            {
              holder.retweetImageView.setVisibility(View.GONE);
            }
          }
          else
          {
            holder.retweetLayout.setVisibility(View.GONE);
            if (!item.extra.post.imageUrl.equals(""))
            {
              holder.pictureView.setVisibility(View.VISIBLE);
              int k = DisplayUtil.dipToPx(this.context, 150.0F);
              this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, item.extra.post.imageUrl, k, 0), holder.pictureView, this.context.defaultImage, 0, 0, null, 0);
              holder.pictureView.setClickable(true);
              // ImageDialogClickListener reads the post's own imageUrl, which matches this branch,
              // where there is no retweet.
              holder.pictureView.setOnClickListener(new ImageDialogClickListener(this, item));
            }
            else
            {
              holder.pictureView.setVisibility(View.GONE);
            }
          }
          filled = true;
          break;
        }
        default:
          row = convertView;
          break;
        }
        // Post rows get one fixed background. The alternating colours below apply only to generic
        // rows, which are built below in place of the recycled view.
        if (filled)
        {
          row.setOnTouchListener(new FeedTouchListener(this));
          row.setBackgroundColor(row.getResources().getColor(R.color.row_odd));
        }
      }
      else
      {
        row = convertView;
      }
      // Generic rows are inflated anew on every call, never recycled. They start with the progress
      // spinner hidden and the icon shown; ListFullScrollListener later reverses both on the last
      // row while a page loads.
      if (!filled)
      {
        ApiClient.log("微博列表 view new");
        row = this.inflater.inflate(R.layout.feed_item, null);
        row.findViewById(R.id.load_progress).setVisibility(View.GONE);
        row.findViewById(R.id.item_icon).setVisibility(View.VISIBLE);
        // With an empty iconUrl, the layout's own icon stays in place.
        if (!item.iconUrl.equals(""))
        {
          ImageView iconView = (ImageView)row.findViewById(R.id.item_icon);
          // The icon takes the loaded image's own size.
          iconView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
          iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, item.iconUrl, 0, 0), iconView, this.context.defaultImage, 0, 0, null, 0);
        }
        // The grid image is shown only when imageId is non-empty. Tapping it opens
        // ImageViewerActivity with that id.
        if (!item.imageId.equals(""))
        {
          MyGridImageView gridImageView = (MyGridImageView)row.findViewById(R.id.grid_image);
          gridImageView.setVisibility(View.VISIBLE);
          this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, item.iconUrl, 90, 90), gridImageView, this.context.defaultImage, 0, 0, null, 0);
          gridImageView.setClickable(true);
          gridImageView.setOnClickListener(new ImageViewerClickListener(this, item));
        }
        else
        {
          row.findViewById(R.id.grid_image).setVisibility(View.GONE);
        }
        TextView titleView = (TextView)row.findViewById(R.id.item_name);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(Html.fromHtml(item.title));
        // Subtitle and detail are checked for null as well as for empty, and are hidden in either
        // case.
        if ((item.subtitle != null) && (!item.subtitle.equals("")))
        {
          TextView subtitleView = (TextView)row.findViewById(R.id.item_subtitle);
          subtitleView.setText(Html.fromHtml(item.subtitle));
          subtitleView.setVisibility(View.VISIBLE);
        }
        else
        {
          row.findViewById(R.id.item_subtitle).setVisibility(View.GONE);
        }
        if ((item.detail != null) && (!item.detail.equals("")))
        {
          TextView detailView = (TextView)row.findViewById(R.id.item_detail);
          detailView.setText(Html.fromHtml(item.detail));
          detailView.setVisibility(View.VISIBLE);
        }
        else
        {
          row.findViewById(R.id.item_detail).setVisibility(View.GONE);
        }
        // count the actions that are not hidden
        int i = 0;
        for (int j = 0; j < item.actions.size(); j++)
          if (!item.actions.get(j).hidden)
            i++;
        Button actionButton = (Button)row.findViewById(R.id.action_button);
        // Two or more visible actions get one button that lists them, and exactly one gets a
        // button that runs it. Zero hides the button.
        if (i > 1)
        {
          actionButton.setVisibility(View.VISIBLE);
          actionButton.setOnClickListener(new FeedActionsClickListener(this, item));
        }
        else if (i == 1)
        {
          // Searches again for the first action that isn't hidden. Since the count is 1, it is the
          // only such action, and the loop stops once it is bound.
          for (int m = 0; m < item.actions.size(); m++)
          {
            if (!item.actions.get(m).hidden)
            {
              actionButton.setVisibility(View.VISIBLE);
              actionButton.setText(item.actions.get(m).title);
              ActionItem action = item.actions.get(m);
              actionButton.setOnClickListener(new FeedActionClickListener(this, action, item));
              break;
            }
          }
        }
        else
        {
          actionButton.setVisibility(View.GONE);
        }
        row.setOnTouchListener(new FeedRowTouchListener(this, position));
        // Position 0 gets row_even and position 1 gets row_odd, so the first generic row always
        // has the even colour.
        if (position % 2 == 1)
          row.setBackgroundColor(row.getResources().getColor(R.color.row_odd));
        else
          row.setBackgroundColor(row.getResources().getColor(R.color.row_even));
      }
      // A load-more footer gets no listener while the list view is loading, so it cannot start a
      // second load. Without a load it gets the load-more icon and title and a
      // LoadMoreClickListener.
      if ((item instanceof LoadMoreItem))
      {
        if (!CListFullView.isLoading(this.listView))
        {
          ((ImageView)row.findViewById(R.id.item_icon)).setImageResource(R.drawable.load_more_icon);
          TextView titleView = (TextView)row.findViewById(R.id.item_name);
          titleView.setVisibility(View.VISIBLE);
          titleView.setText(Html.fromHtml(item.title));
          row.findViewById(R.id.item_subtitle).setVisibility(View.GONE);
          row.setOnClickListener(new LoadMoreClickListener(this));
        }
      }
      else
      {
        // Every other non-null item opens on tap through FeedItemClickListener.
        row.setClickable(true);
        row.setOnClickListener(new FeedItemClickListener(this, item));
      }
    }
    return row;
  }
}
