/*
 * Flips the map view's locating flag, then brings the location client, the compass on the
 * my-location overlay and the button image in line with the new state.
 */
package unnamed;

import cn.ralrotra.client2175199.R;

final class LocateToggleTask implements Runnable {
	private LocateClickListener locator;

	LocateToggleTask(LocateClickListener locator) {
		this.locator= locator;
	}

	@Override
	public final void run() {
		this.locator.view.setLocating(this.locator.view, !this.locator.view.isLocating(this.locator.view));
		if (this.locator.view.isLocating(this.locator.view)) {
			// Start and stop are both guarded by isStarted, so toggling never starts a running
			// client or stops a stopped one. The client is started before the location is
			// configured and requested.
			if (!this.locator.view.getLocationClient(this.locator.view).isStarted())
				this.locator.view.getLocationClient(this.locator.view).start();
			this.locator.view.configureLocation(this.locator.view);
			this.locator.view.getLocationClient(this.locator.view).requestLocation();
			this.locator.view.getMyLocationOverlay(this.locator.view).enableCompass();
			this.locator.view.getLocateButton(this.locator.view).setBackgroundResource(R.drawable.locate_on);
		} else {
			if (this.locator.view.getLocationClient(this.locator.view).isStarted())
				this.locator.view.getLocationClient(this.locator.view).stop();
			this.locator.view.getMyLocationOverlay(this.locator.view).disableCompass();
			this.locator.view.getLocateButton(this.locator.view).setBackgroundResource(R.drawable.locate_off);
		}
	}
}
