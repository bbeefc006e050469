/*
 * Records every activity as it is created and drops it when destroyed, so exitAll can finish
 * whatever is still open. Registered as lifecycle callbacks, only the create and destroy events
 * are used; the others do nothing.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the app's open activities so that exiting can close them all.
 */
public final class ActivityRegistry implements Application.ActivityLifecycleCallbacks {
	/**
	 * Open activities in creation order, added in onActivityCreated and removed in
	 * onActivityDestroyed.
	 */
	private ArrayList activities = new ArrayList();

	public final void exitAll() {
		// Iterates over a copy, so a removal from activities while the loop runs cannot break the
		// iteration.
		for (Object activity : new ArrayList(activities))
			((Activity) activity).finish();
	}

	public final void onActivityCreated(Activity activity, Bundle state) {
		activities.add(activity);
	}

	public final void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	public final void onActivityStarted(Activity activity) {
	}

	public final void onActivityResumed(Activity activity) {
	}

	public final void onActivityPaused(Activity activity) {
	}

	public final void onActivityStopped(Activity activity) {
	}

	public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}
}
