/*
 * An Entry that carries only the footer's label text, fixed at construction.
 */
package unnamed;

/**
 * The footer entry of an entry list while more pages remain.
 */
final class LoadMoreTopicItem extends Entry {
	final String label;

	LoadMoreTopicItem(String label) {
		this.label = label;
	}
}
