/*
 * Wraps a main activity so that ShowBannerTask and ReloadDialogOwner can reach it.
 */
package unnamed;

import cn.ralrotra.client2175199.main;

final class BannerHolder {
	final main host;

	BannerHolder(main host) {
		this.host = host;
	}
}
