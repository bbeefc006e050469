/*
 * A FeedItem whose title is the footer's label; every other field keeps FeedItem's defaults.
 */
package unnamed;

/**
 * The footer row of a feed list while more pages remain.
 */
final class LoadMoreItem extends FeedItem {
	LoadMoreItem(String label) {
		title = label;
	}
}
