package unnamed;

import cn.ralrotra.client2175199.view.PersonDetailPageView;

/**
 * Background loader of a person detail page.
 */
final class PersonDetailLoader implements Runnable {
	final PersonDetailPageView pageView;

	PersonDetailLoader(PersonDetailPageView pageView) {
		this.pageView = pageView;
	}

	@Override
	public final void run() {
		// GAP: content
	}
}
