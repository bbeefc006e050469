/*
 * Holds the BannerHolder that a reload dialog acts on, fixed at construction.
 */
package unnamed;

final class ReloadDialogOwner {
	final BannerHolder banner;

	ReloadDialogOwner(BannerHolder banner) {
		this.banner = banner;
	}
}
