/*
 * Holds one URL string, fixed at construction.
 */
package unnamed;

final class ModuleUrl {
	final String url;

	ModuleUrl(String url) {
		this.url = url;
	}
}
