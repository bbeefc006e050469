/*
 * Runs on main's handler with what ConfigLoadTask produced, null meaning the load failed.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;

/**
 * Ends the splash and shows the loaded configuration, or, when none could be loaded, a dialog to
 * try again or exit.
 */
final class ConfigShowRunnable implements Runnable {
	private main activity;
	private AppConfig config;

	ConfigShowRunnable(main activity, AppConfig config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public final void run() {
		// Loading ends and the fade runs on both paths, so the splash is gone whether or not a
		// config came.
		main.setLoading(activity, false);
		new FadeOutTask(activity).run();
		if (config != null) {
			main.showConfig(activity, config);
			return;
		}
		// Retry wraps the same activity in a new BannerHolder and ReloadDialogOwner, and exit goes
		// to MainExitListener.
		new AlertDialog.Builder(activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.error)
				.setMessage(R.string.err_msg)
				.setPositiveButton(R.string.retry, new ReloadClickListener2(new ReloadDialogOwner(new BannerHolder(activity))))
				.setNegativeButton(R.string.exit, new MainExitListener(activity)).show();
	}
}
