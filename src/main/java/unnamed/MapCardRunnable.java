/*
 * Fills a map card screen from the activity's current card. It loads a marker map image into the
 * map view and copies name, address, description and phone into their text views. It also attaches
 * the dial handler to the call button and puts the card name in the header. It relies on
 * MapCardView having stored those views on the activity first, and since it touches views it must
 * run on the UI thread.
 */
package unnamed;

import cn.ralrotra.client2175199.MapCardActivity;

public final class MapCardRunnable
  implements Runnable
{

  public MapCardRunnable(MapCardActivity activity)
  {
    this.activity = activity;
  }

  public final void run()
  {
    // ApiClient.createMarker builds the image address from the card's point and the activity's
    // latitude and longitude.
    this.activity.imageLoader.loadImage(this.activity, 
                                     ApiClient.createMarker(this.activity, MapCardActivity.getCard(this.activity).point, MapCardActivity.getLatitude(this.activity), MapCardActivity.getLongitude(this.activity)), 
                                     MapCardActivity.getMapImageView(this.activity), 
                                     this.activity.placeholder, 0, 0, null, 0);
    MapCardActivity.getNameView(this.activity).setText(MapCardActivity.getCard(this.activity).name);
    MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.getCard(this.activity).address);
    MapCardActivity.getDescriptionView(this.activity).setText(MapCardActivity.getCard(this.activity).description);
    MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCard(this.activity).phone);

    // DialClickListener keeps this runnable so it reads the card's phone at click time, not at
    // setup time.
    MapCardActivity.getCallButton(this.activity).setOnClickListener(new DialClickListener(this));

    this.activity.setHeader(MapCardActivity.getCard(this.activity).name, null);
  }

  final MapCardActivity activity;
}
