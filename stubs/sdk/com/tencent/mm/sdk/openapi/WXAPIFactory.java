/* Stand-in for the WeChat SDK's WXAPIFactory: makes the app's IWXAPI. */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
	/** The app id names the app to WeChat; this stand-in does not need it. */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new WXAppLink(context);
	}
}
