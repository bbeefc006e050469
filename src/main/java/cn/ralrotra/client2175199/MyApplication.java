/*
 * Sets up process-wide state once the application object exists: static handles to it and its
 * context, an activity registry fed by lifecycle callbacks, the saved login string and a WeChat
 * API handle.
 */
package cn.ralrotra.client2175199;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.ApiConfig;

public class MyApplication extends Application {
	/**
	 * These statics stay null until onCreate runs, so code that reads them must run after the
	 * application has started.
	 */
	public static MyApplication instance;
	public static Context context;
	public static IWXAPI wxApi;
	public static ActivityRegistry activityManager;
	public boolean permissionGranted = true;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = getApplicationContext();
		activityManager = new ActivityRegistry();
		registerActivityLifecycleCallbacks(activityManager);
		// The session of the last login goes with every request from the start.
		ApiConfig.loginString = getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
		// The WeChat API for sharing; this build names no WeChat app id.
		wxApi = WXAPIFactory.createWXAPI(this, null);
	}
}
