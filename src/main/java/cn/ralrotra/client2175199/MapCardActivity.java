/*
 * Builds a header above a MapCardView made from this activity. The card's views start null and are
 * filled through the static setters; initMap then needs contentLayout to be set, loads the
 * placeholder, finds the call button and runs MapCardRunnable on the calling thread. The card data
 * is read from the mapitem extra on each call to getCard.
 */
package cn.ralrotra.client2175199;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.FeedItem;
import unnamed.ImageLoader;
import unnamed.MapCardRunnable;
import unnamed.MapCardView;

/**
 * The card of one map place (the "mapitem" extra): a map image with its marker, name, address,
 * description, phone and a call button.
 */
public final class MapCardActivity extends Activity {
	/** Loads the map image with the place's marker into the map image view. */
	public ImageLoader imageLoader = new ImageLoader();
	/** Shown in the map image view until the map image arrives. */
	public Drawable placeholder;
	/**
	 * These views stay null until their setters are called; only callButton is found here, by
	 * initMap.
	 */
	private ImageView mapImageView;
	private TextView headerView, nameView, addressView, descriptionView, phoneView;
	private View callButton;
	private RelativeLayout contentLayout;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		headerView = new TextView(this);
		headerView.setTextSize(20);
		headerView.setPadding(16, 16, 16, 16);
		page.addView(headerView);
		page.addView(new MapCardView(this, this));
		setContentView(page);
	}

	public final void setHeader(String title, String subtitle) {
		// A null subtitle shows the title alone; otherwise the subtitle goes on a second line,
		// e.g. "Shop" and "Open" become "Shop\nOpen".
		headerView.setText(subtitle == null ? title : title + "\n" + subtitle);
	}

	public static FeedItem.MapItem getCard(MapCardActivity activity) {
		// Reads the intent on every call, so the mapitem extra must be present for the latitude
		// and longitude getters.
		return (FeedItem.MapItem) activity.getIntent().getSerializableExtra("mapitem");
	}

	public static String getLatitude(MapCardActivity activity) {
		return getCard(activity).latitude;
	}

	public static String getLongitude(MapCardActivity activity) {
		return getCard(activity).longitude;
	}

	public static ImageView getMapImageView(MapCardActivity activity) {
		return activity.mapImageView;
	}

	public static void setMapImageView(MapCardActivity activity, ImageView view) {
		activity.mapImageView = view;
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

	/**
	 * Must be called before initMap, which looks up the call button inside this layout.
	 */
	public static void setContentLayout(MapCardActivity activity, RelativeLayout layout) {
		activity.contentLayout = layout;
	}

	/**
	 * Shows the place: the placeholder stands in the map image view until the map image arrives.
	 */
	public static void initMap(MapCardActivity activity) {
		// Set before the runnable runs, so it is ready when the map image view is filled.
		activity.placeholder = activity.getResources().getDrawable(R.drawable.placeholder);
		activity.callButton = activity.contentLayout.findViewById(R.id.card_call);
		// run() is called directly, so the runnable works on the calling thread before initMap
		// returns.
		new MapCardRunnable(activity).run();
	}
}
