/* Stand-in for the WeChat SDK's SendMessageToWX: the request that shares a message. */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {
	public static final class Req extends BaseReq {
		public String transaction;
		public WXMediaMessage message;
		/** 0 a chat session, 1 the timeline. */
		public int scene;
	}
}
