/*
 * Builds the Config URL from ApiConfig's base URL, page extension and common params, and parses
 * the answer into an AppConfig. The result, or null, goes to main's handler as a
 * ConfigShowRunnable before any wait for the banner.
 */
package unnamed;

import cn.ralrotra.client2175199.main;

/**
 * Loads the configuration off the UI thread and hands it to the page. With a banner icon, it then
 * waits until the icon task is done before the banner shows.
 */
public final class ConfigLoadTask implements Runnable {
	private main activity;

	public ConfigLoadTask(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Stays null when the request throws or the status fails, and the ConfigShowRunnable then
		// shows the retry dialog.
		AppConfig config = null;
		try {
			String url = ApiConfig.getBaseUrl(activity, "") + "/content/Config." + ApiConfig.pageExtension + "?" + ApiConfig.getCommonParams(activity);
			config = new AppConfig(HttpHelper.request(activity, url, 0, false, true));
			if (!config.status.success) {
				ApiClient.log("main", config.status.message);
				config = null;
			}
		} catch (Exception e) {
			ApiClient.log("main", "configuration not loaded: " + e);
		}
		main.getHandler(activity).post(new ConfigShowRunnable(activity, config));
		if (config != null && !config.banner.iconUrl.equals("")) {
			try {
				// Blocks this thread until main's latch reaches zero. An interrupt returns without
				// posting the banner.
				main.getLatch(activity).await();
			} catch (InterruptedException e) {
				return;
			}
			main.getHandler(activity).post(new ShowBannerTask(new BannerHolder(activity)));
		}
	}
}
