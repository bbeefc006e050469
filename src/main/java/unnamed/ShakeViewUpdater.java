/*
 * Fills the shake result panel on the UI thread from the view's current item, choosing a layout by
 * the view's show type. Each case loads its images, sets its texts and attaches a click listener
 * that launches the item's first action. After the switch, the content view is shown and the busy
 * flag cleared. With no item, nothing changes.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.CShakeView;

public final class ShakeViewUpdater implements Runnable{

	final CShakeView view;
	
	public ShakeViewUpdater(CShakeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if(CShakeView.getItem(view) != null) {
			
			// Types 11, 12, 18 and 19 read the buy, detail, card and detail data respectively. Any
			// other value fills nothing but still reveals the content view below.
			switch(CShakeView.getShowType(view)) {
			case 11:
				// Requests a square image whose sides are the view's image size, with the host's
				// default image as the placeholder.
				CShakeView.getHostActivity(view).imageLoader.loadImage(CShakeView.getHostActivity(view), ApiClient.getImageUrl(CShakeView.getHostActivity(view), CShakeView.getItem(view).data.buy.imageUrl, CShakeView.getImageSize(view), CShakeView.getImageSize(view)),
						CShakeView.getCoverView(view), CShakeView.getHostActivity(view).defaultImage, 0, 0, null, 0);
				
				CShakeView.getTitleView(view).setText(CShakeView.getItem(view).data.buy.title);
				// Puts the currency string resource in front of the raw price text.
				CShakeView.getPriceView(view).setText(CShakeView.getHostActivity(view).getString(R.string.cny)+CShakeView.getItem(view).data.buy.price);
				CShakeView.getBuyButton(view).setOnClickListener(new ShakeBuyClickListener(this));
				break;
			case 12:
				// The icon is requested at 32 dp converted to pixels, used for both width and
				// height, with the small placeholder.
				int iconPx = DisplayUtil.dipToPx(CShakeView.getHostActivity(view), 32.0F);
				CShakeView.getHostActivity(view).imageLoader.loadImage(CShakeView.getHostActivity(view), ApiClient.getImageUrl(CShakeView.getHostActivity(view), CShakeView.getItem(view).data.detail.iconUrl, iconPx, iconPx),
						CShakeView.getIconView(view), CShakeView.getHostActivity(view).placeholderSmall, 0, 0, null, 0);
				CShakeView.getNameView(view).setText(CShakeView.getItem(view).data.detail.name+":");
				CShakeView.getDescView(view).setText(CShakeView.getItem(view).data.detail.description);
				
				// An empty image URL hides the extra image instead of loading it. A non-empty one
				// makes the image visible before the load starts.
				if(!CShakeView.getItem(view).data.detail.imageUrl.equals("")) {
					CShakeView.getExtraImageView(view).setVisibility(View.VISIBLE);
					CShakeView.getHostActivity(view).imageLoader.loadImage(CShakeView.getHostActivity(view), ApiClient.getImageUrl(CShakeView.getHostActivity(view), CShakeView.getItem(view).data.detail.imageUrl, CShakeView.getImageSize(view), CShakeView.getImageSize(view)),
							CShakeView.getExtraImageView(view), CShakeView.getHostActivity(view).defaultImage, 0, 0, null, 0);
				} else {
					CShakeView.getExtraImageView(view).setVisibility(View.GONE);
				}
				CShakeView.getDetailButton(view).setOnClickListener(new ShakeDetailClickListener(this));
				break;
			case 18:
				CShakeView.getHostActivity(view).imageLoader.loadImage(CShakeView.getHostActivity(view), ApiClient.getImageUrl(CShakeView.getHostActivity(view), CShakeView.getItem(view).data.card.imageUrl, CShakeView.getImageSize(view), CShakeView.getImageSize(view)),
						CShakeView.getCardImageView(view), CShakeView.getHostActivity(view).defaultImage, 0, 0, null, 0);
				CShakeView.getCardTitleView(view).setText(CShakeView.getItem(view).data.card.title);
				// hasPosition picks the position icon; otherwise the weather icon is used.
				if(CShakeView.getItem(view).data.card.hasPosition)
					CShakeView.getCardIconView(view).setImageResource(R.drawable.icon_position);
				else
					CShakeView.getCardIconView(view).setImageResource(R.drawable.icon_weather);
				CShakeView.getCardSubtitleView(view).setText(CShakeView.getItem(view).data.card.subtitle);
				CShakeView.getCardFooterView(view).setText(CShakeView.getItem(view).data.card.footer);
				CShakeView.getCardButton(view).setOnClickListener(new ShakeCardClickListener(this));
				break;
			case 19:
				// Type 19 uses the detail data's image URL for its action image.
				CShakeView.getHostActivity(view).imageLoader.loadImage(CShakeView.getHostActivity(view), ApiClient.getImageUrl(CShakeView.getHostActivity(view), CShakeView.getItem(view).data.detail.imageUrl, CShakeView.getImageSize(view), CShakeView.getImageSize(view)),
						CShakeView.getActionImageView(view), CShakeView.getHostActivity(view).defaultImage, 0, 0, null, 0);
				CShakeView.getActionButton(view).setOnClickListener(new ShakeActionClickListener(this));
				break;
			}
		
			// Reached after the switch for every type, so the panel is revealed and busy cleared
			// even when no case matched.
			CShakeView.getContentView(view).setVisibility(View.VISIBLE);
			CShakeView.setBusy(view, false);
		}
	}
}
