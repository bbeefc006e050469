package cn.ralrotra.client2175199;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.FeedItem;
import unnamed.ImageLoader;

/**
 * The card of one map place (the "mapitem" extra): a map image with its marker, name, address,
 * description, phone and a call button.
 */
public final class MapCardActivity extends Activity {
	/** Loads the map image with the place's marker into the marker layer. */
	public ImageLoader mapView = new ImageLoader();
	/** Shown in the marker layer until the map image arrives. */
	public Drawable zoomLevel;
	private ImageView markerLayer;
	private TextView nameView, addressView, descriptionView, phoneView;
	private View callButton;
	private RelativeLayout contentLayout;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: map-pay
	}

	public final void setHeader(String title, String subtitle) {
		// GAP: map-pay
	}

	public static FeedItem.MapItem getCard(MapCardActivity activity) {
		return (FeedItem.MapItem) activity.getIntent().getSerializableExtra("mapitem");
	}

	public static String getLatitude(MapCardActivity activity) {
		return getCard(activity).latitude;
	}

	public static String getLongitude(MapCardActivity activity) {
		return getCard(activity).longitude;
	}

	public static ImageView getMarkerLayer(MapCardActivity activity) {
		return activity.markerLayer;
	}

	public static void setMapImageView(MapCardActivity activity, ImageView view) {
		activity.markerLayer = view;
	}

	public static TextView getNameView(MapCardActivity activity) {
		return activity.nameView;
	}

	public static void setNameView(MapCardActivity activity, TextView view) {
		activity.nameView = view;
	}

	public static TextView getAddressView(MapCardActivity activity) {
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		activity.addressView = view;
	}

	public static TextView getDescriptionView(MapCardActivity activity) {
		return activity.descriptionView;
	}

	public static void setDescriptionView(MapCardActivity activity, TextView view) {
		activity.descriptionView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		activity.phoneView = view;
	}

	public static View getCallButton(MapCardActivity activity) {
		return activity.callButton;
	}

	public static void setContentLayout(MapCardActivity activity, RelativeLayout layout) {
		activity.contentLayout = layout;
	}

	public static void initMap(MapCardActivity activity) {
		// GAP: map-pay
	}
}
