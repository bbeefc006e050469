/*
 * Server settings that are read on every request. The base url comes from the server_url string
 * resource, pageExtension and loginString are shared mutable statics, and the version code is
 * looked up from the package manager on each call.
 */
package unnamed;

import java.net.URLEncoder;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.ralrotra.client2175199.R;

/**
 * Where the server is and what goes with every request. Urls are built as
 * getBaseUrl(context, "") + "/path." + pageExtension + "?k=v" + getCommonParams(context).
 */
public final class ApiConfig {
	/**
	 * Every url built after a change uses the new extension.
	 */
	public static String pageExtension = "aspx";
	/** The session from the last login or registration; empty when logged out. */
	public static String loginString = "";

	public static String getBaseUrl(Context context, String path) {
		// path is appended as it is, so it should be empty or begin with "/".
		return context.getString(R.string.server_url) + path;
	}

	public static String getCommonParams(Context context) {
		// loginString is encoded on each call, so a change to it affects the very next request.
		return "&LoginStr=" + URLEncoder.encode(loginString) + "&VersionCode=" + getVersionCode(context);
	}

	/** The app's version from its manifest, which the update check compares with the newest. */
	private static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, 0 is sent as the version code.
			return 0;
		}
	}
}
