/*
 * A single-method callback; the implementing class decides how the reload happens.
 */
package unnamed;

/**
 * Hook that a hosting activity runs to load the page again.
 */
public interface PageLoadListener {
	void onPageLoad();
}
