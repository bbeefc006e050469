/*
 * Stand-in for the WeChat SDK's IWXAPI implementation. WeChat is another program: it counts as
 * present when package com.tencent.mm is installed, and it answers a sent request the way WeChat
 * does, by starting the app's <package>.wxapi.WXEntryActivity with the answer's error code.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

final class WXAppLink implements IWXAPI {
	private static final String WECHAT_PACKAGE = "com.tencent.mm";
	private static final String EXTRA_ERR_CODE = "_wxapi_errcode";

	private final Context context;

	WXAppLink(Context context) {
		this.context = context;
	}

	@Override
	public boolean isWXAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	@Override
	public boolean sendReq(BaseReq req) {
		if (!isWXAppInstalled())
			return false;
		Intent answer = new Intent();
		answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
		answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Answers ERR_OK at once, unlike WeChat, which answers only after the user acts.
		answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
		context.startActivity(answer);
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent.hasExtra(EXTRA_ERR_CODE)) {
			BaseResp resp = new BaseResp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
			handler.onResp(resp);
		} else {
			handler.onReq(new BaseReq());
		}
		// Always true here, unlike the SDK, which returns false for intents WeChat didn't send.
		return true;
	}
}
