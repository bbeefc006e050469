/* Stand-in for the WeChat SDK's IWXAPI: the app's link to the WeChat app. */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	/** Hands a request or answer carried by intent on to handler; true when handled. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

	boolean isWXAppInstalled();

	/** Sends req to WeChat; false when it could not be sent. */
	boolean sendReq(BaseReq req);
}
