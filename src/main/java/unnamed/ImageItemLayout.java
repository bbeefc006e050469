/*
 * Composite view for an attached image. It inflates image_item into itself and keeps references to
 * the top and bottom panels, the main photo thumbnail and the remove button. Other classes, such
 * as ClearImageClickListener, change these directly.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ActionView;

public final class ImageItemLayout extends LinearLayout {
	public RelativeLayout topPanel;
	public RelativeLayout bottomPanel;
	public ImageView thumbnail;
	public Button removeButton;

	public ImageItemLayout(ActionView actionView, Context context) {
		super(context);
		inflate(context, R.layout.image_item, this);

		topPanel = (RelativeLayout) findViewById(R.id.topPanel);
		bottomPanel = (RelativeLayout) findViewById(R.id.bottomPanel);
		thumbnail = (ImageView) findViewById(R.id.mainphoto);
		removeButton = (Button) findViewById(R.id.removePhotoButton);
	}
}
