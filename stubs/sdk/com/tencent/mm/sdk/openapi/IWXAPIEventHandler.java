/* Stand-in for the WeChat SDK's IWXAPIEventHandler: receives WeChat's requests and answers. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
