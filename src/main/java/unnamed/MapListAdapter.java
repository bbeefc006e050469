/*
 * A SimpleAdapter that adds no behaviour: the value under each from key of a map goes into the
 * view with the matching to id in the resource layout.
 */
package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

/**
 * Rows built from maps of text; used for the one-row message list shown after a failed load.
 */
final class MapListAdapter extends SimpleAdapter {
	MapListAdapter(Context context, ArrayList data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}
}
