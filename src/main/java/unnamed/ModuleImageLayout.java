/*
 * Inflates module_item_image into this LinearLayout and exposes its FrameImageView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.FrameImageView;
import cn.ralrotra.client2175199.component.ModulePageLayout;

public final class ModuleImageLayout extends LinearLayout {
	public ModuleImageLayout(ModulePageLayout layout, Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.module_item_image, this);
		image = (FrameImageView) findViewById(R.id.image);
	}
	
	/**
	 * Set once in the constructor; null if the inflated layout has no R.id.image view.
	 */
	public FrameImageView image;
}
