/*
 * Forwards instance-state saving to the shared map view, so the map writes its state into the same
 * outgoing bundle as its host.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client2175199.view.CListMapView;

public final class CListMapSaveStateCallback implements SaveStateListener{
	
	
	public CListMapSaveStateCallback(CListMapView listMapView) {}

	@Override
	public final void onSaveInstanceState(Bundle out) {
		CListMapView.getMapView().onSaveInstanceState(out);
	}
}
