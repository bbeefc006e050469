/*
 * Resumes the shared map view, through a static accessor, whenever this resume action fires.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListMapView;

public final class CListMapResumeCallback implements ActionListener {
	
	public CListMapResumeCallback(CListMapView listMapView) {
	}

	@Override
	public final void onAction() {
		CListMapView.getMapView().onResume();
	}
}
