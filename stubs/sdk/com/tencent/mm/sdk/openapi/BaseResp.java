/* Stand-in for the WeChat SDK's BaseResp: WeChat's answer to a request, with its error code. */
package com.tencent.mm.sdk.openapi;

public final class BaseResp {
	public int errCode;

	public static final class ErrCode {
		public static final int ERR_OK = 0;
		public static final int ERR_USER_CANCEL = -2;
		public static final int ERR_AUTH_DENIED = -4;
	}
}
