/*
 * Callback interface with a single onDestroy method for implementers to fill.
 */
package unnamed;

public interface DestroyListener {
	void onDestroy();
}
