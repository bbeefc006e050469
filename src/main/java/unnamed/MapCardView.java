/*
 * Inflates the map_card layout and hands the map image, name, address, description and phone
 * views, plus the content layout, to MapCardActivity's setters, then calls initMap.
 * MapCardRunnable later fills these same views, so this constructor has to run before it.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.MapCardActivity;
import cn.ralrotra.client2175199.R;

public final class MapCardView extends LinearLayout
{

  public MapCardView(MapCardActivity activity, Context context)
  {
    super(context);
    inflate(context, R.layout.map_card, this);

    MapCardActivity.setMapImageView(activity, (ImageView)findViewById(R.id.map_image));

    MapCardActivity.setNameView(activity, (TextView)findViewById(R.id.item_name));

    MapCardActivity.setAddressView(activity, (TextView)findViewById(R.id.card_address));

    MapCardActivity.setDescriptionView(activity, (TextView)findViewById(R.id.card_description));

    MapCardActivity.setPhoneView(activity, (TextView)findViewById(R.id.card_phone));

    MapCardActivity.setContentLayout(activity, (RelativeLayout)findViewById(R.id.card_content));
    MapCardActivity.initMap(activity);
  }
}
