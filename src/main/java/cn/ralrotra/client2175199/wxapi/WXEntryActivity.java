/*
 * Activity the WeChat SDK opens to deliver results. onCreate and onNewIntent hand the incoming
 * intent to the app's shared wxApi, which calls back onReq or onResp here. A request is only
 * logged. A response shows a toast chosen by its error code. Every path then finishes the
 * activity.
 */
package cn.ralrotra.client2175199.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.ralrotra.client2175199.MyApplication;
import unnamed.R;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import unnamed.ApiClient;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.wxApi.handleIntent(getIntent(), this);
		ApiClient.log("onCreate");
	}

	@Override
	public void onReq(BaseReq req) {
		ApiClient.log("onReq");
		finish();
	}

	// 微信发送的请求得到响应返回到调用方界面时会回调回来，见该方法。
	@Override
	public void onResp(BaseResp resp) {
		// 对消息进行显示
		int result = 0;
		// Any code other than success, user cancel or authorization denied shows the unknown-error
		// message.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		ApiClient.log("onResp");
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ApiClient.log("onNewIntent");
		// Keeps getIntent() returning the newest intent before it is handed to the SDK.
		setIntent(intent);
		MyApplication.wxApi.handleIntent(intent, this);
		finish();
	}
}
