package unnamed;

/**
 * Adapter of a weibo detail page's comment or repost list; the page only declares it.
 */
public final class PageAdapter {
}
