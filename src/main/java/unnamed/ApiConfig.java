package unnamed;

import java.net.URLEncoder;

import android.content.Context;

import cn.ralrotra.client2175199.R;

/**
 * Where the server is and what goes with every request. Urls are built as
 * getBaseUrl(context, "") + "/path." + pageExtension + "?k=v" + getCommonParams(context).
 */
public final class ApiConfig {
	public static String pageExtension = "aspx";
	/** The session from the last login or registration; empty when logged out. */
	public static String loginString = "";

	public static String getBaseUrl(Context context, String path) {
		return context.getString(R.string.server_url) + path;
	}

	public static String getCommonParams(Context context) {
		return "&LoginStr=" + URLEncoder.encode(loginString);
	}
}
