/* Stand-in for the WeChat SDK's WXMediaMessage: a shared message around its media object. */
package com.tencent.mm.sdk.openapi;

public final class WXMediaMessage {
	public final WXWebpageObject mediaObject;
	public String title;
	public String description;
	public byte[] thumbData;

	public WXMediaMessage(WXWebpageObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
