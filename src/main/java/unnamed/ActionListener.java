/*
 * A single-method callback interface that the detail page's pause and resume listeners implement.
 */
package unnamed;

/**
 * Hook that a hosting activity runs when the page's result is to be shown again.
 */
public interface ActionListener {
	void onAction();
}
