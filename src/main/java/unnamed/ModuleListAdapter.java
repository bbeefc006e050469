/*
 * Binds a list of ModuleItem rows for a module page. Each row shows a logo, a title, and optional
 * subtitle and extra text, styled from the page's color scheme. Views are reused through an
 * ItemViewHolder stored in the view's tag. Each bind attaches a new touch listener for press
 * colors and a new click listener that launches the item.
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

public final class ModuleListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	Context context;	
	private ArrayList items;	
	ModuleConfig info;
	/**
	 * Logo edge in pixels: logoSize 1 is 32 dp, 2 is 64 dp, and 3 or any other value is 96 dp,
	 * converted by DisplayUtil.dipToPx.
	 */
	private int itemSize;
	final ModulePageLayout pageLayout;
	
	public ModuleListAdapter(ModulePageLayout pageLayout, Context context, ArrayList items, ModuleConfig info) {
		this.pageLayout = pageLayout;
		this.items = items;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
		this.info = info;
		switch (info.logoSize) {
		case 1: 
			itemSize = DisplayUtil.dipToPx(this.context, 32.0F);
			break;
		case 2:
			itemSize = DisplayUtil.dipToPx(this.context, 64.0F);
			break;
		case 3:
			itemSize = DisplayUtil.dipToPx(this.context, 96.0F);
			break;
		default:
			itemSize = DisplayUtil.dipToPx(this.context, 96.0F);
			break;
		}				
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change when items move.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ModuleItem mi = (ModuleItem) items.get(position);
		View view;
		ItemViewHolder holder;
		// A recycled view with no tag is inflated again, because the holder can only come from the
		// tag.
		if (convertView == null || convertView.getTag() == null) { //1.新建View
			view = inflater.inflate(R.layout.module_list_item, null);
			holder = new ItemViewHolder(this);	
			holder.title = (TextView) view.findViewById(R.id.title);			
			holder.logo = (ImageView) view.findViewById(R.id.logo);
			holder.source = (TextView) view.findViewById(R.id.source);
			holder.date = (TextView) view.findViewById(R.id.date);
			// Text colors, the list style and the divider are set only when a view is created. A
			// reused view keeps them, which is correct because info is fixed for the adapter.
			int fColor = ModulePageLayout.applyListStyle(pageLayout, view, info.colorStyle);
			holder.title.setTextColor(fColor);
			holder.date.setTextColor(fColor);		
			holder.source.setTextColor(fColor);
			// dividerType 0 leaves divider1 as inflated and holder.divider unset. Type 1 uses
			// altDividerColor, and any other non-zero type uses dividerColor.
			if (info.dividerType != 0) {
				holder.divider = view.findViewById(R.id.divider1);
				holder.divider.setVisibility(View.VISIBLE);					
				//分隔线颜色
				if (info.dividerType == 1) { 
					holder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).altDividerColor);						
				} else { 
					holder.divider.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).dividerColor);									
				}
			}
			view.setTag(holder);										
		} else { //2.更新View
			view = convertView;				
			holder = (ItemViewHolder) view.getTag();						
		}
		// Style 8 stripes with the alternate even and odd colors, style 9 with the plain pair;
		// even positions take the even color. A reused view is striped again for its new position.
		if (info.colorStyle > 7) {
			if (info.colorStyle == 8) { //交错背景
				if (position % 2 == 0) {
					view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).altEvenRowColor);
				} else { //奇数
					view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).altOddRowColor);
				}
			} else if (info.colorStyle == 9) { //交错背景
				if (position % 2 == 0) {
					view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).evenRowColor);
				} else { //奇数
					view.setBackgroundColor(ModulePageLayout.getColorScheme(pageLayout).oddRowColor);
				}
			}				
		}
		
		// divider2 is hidden on every bind.
		View divider = view.findViewById(R.id.divider2);
		divider.setVisibility(View.GONE);
		//3.1图标
		if (!mi.logo.equals("")) { //有logo
			holder.logo.setVisibility(View.VISIBLE);
			holder.logo.getLayoutParams().width = itemSize;						
			holder.logo.getLayoutParams().height = itemSize;			
			ModulePageLayout.getImageLoader(pageLayout).loadImage(context, ApiClient.getImageUrl(context, mi.logo, itemSize), holder.logo, ModulePageLayout.getDefaultImage(pageLayout),
					0, 0, null, 0);				
		} else {
			holder.logo.setVisibility(View.GONE);
		}				
		//4.1主标题
		holder.title.setVisibility(View.VISIBLE);
		// Title, subtitle and extra text are parsed as HTML.
		holder.title.setText(Html.fromHtml(mi.title));	
		//4.2副标题
		if (mi.subtitle != null && !mi.subtitle.equals("")) {
			holder.date.setText(Html.fromHtml(mi.subtitle));
			// Clearing the minimum lines matters for a reused view that last showed an item with
			// no subtitle.
			holder.title.setMinLines(0);
			holder.date.setVisibility(View.VISIBLE);						
		} else { //没副标题
			// With no subtitle the title keeps at least two lines; with one it keeps no minimum.
			holder.title.setMinLines(2);
			holder.date.setVisibility(View.GONE);
		}
		//4.3附加信息
		if (mi.extra != null && !mi.extra.equals("")) {
			holder.source.setText(Html.fromHtml(mi.extra));
			holder.source.setVisibility(View.VISIBLE);							
		} else {
			holder.source.setVisibility(View.GONE);
		}				

		view.setClickable(true);
		// New listeners on each bind carry this row's position and item.
		view.setOnTouchListener(new ModuleItemTouchListener(this, position));
		//5.事件监听
		view.setOnClickListener(new ModuleLaunchClickListener(pageLayout, mi));
		return view;
	}	
}
