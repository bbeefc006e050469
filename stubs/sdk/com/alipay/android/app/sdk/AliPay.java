/*
 * Stand-in for the Alipay payment SDK, a billing service that can't be had here. Nothing is paid:
 * every payment answers unpaid, result status 6001 (not paid), in the SDK's answer format.
 */
package com.alipay.android.app.sdk;

import android.app.Activity;

public final class AliPay {
	public AliPay(Activity activity) {
	}

	/** Pays the order; blocks, so it is called off the UI thread. */
	public String pay(String orderInfo) {
		return "resultStatus={6001};memo={};result={}";
	}
}
