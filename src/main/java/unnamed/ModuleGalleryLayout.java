/*
 * Inflates module_item_gallery into this LinearLayout and exposes its MyGallery and PointPageView.
 * At construction the page indicator is shown and the gallery container is hidden. setPage passes
 * a page index on to the indicator.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.ModulePageLayout;
import cn.ralrotra.client2175199.component.MyGallery;
import cn.ralrotra.client2175199.component.PointPageView;

public final class ModuleGalleryLayout extends LinearLayout {
	
	private RelativeLayout galleryContainer;
	public PointPageView pageIndicator;
	public ModuleGalleryLayout(ModulePageLayout layout, Context context) {
		super(context);		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_gallery, this);
		// These lookups must follow the inflate, because the views only exist once it has run.
		gallery = (MyGallery) findViewById(R.id.gallery);
		galleryContainer = (RelativeLayout) findViewById(R.id.galleryContainer);
		pageIndicator = (PointPageView) findViewById(R.id.pageIndicator);
		pageIndicator.setVisibility(View.VISIBLE);
		galleryContainer.setVisibility(View.GONE);
		// Gallery spacing is in pixels; -1 makes neighbouring items overlap by one pixel.
		gallery.setSpacing(-1);						
	}
	
	public MyGallery gallery;	
	boolean enabled = true;
		
	/**
	 * Marks the given page in the indicator; it does not move the gallery.
	 */
	public final void setPage(int page) {
		pageIndicator.setPageIndex(page);
	}
}
