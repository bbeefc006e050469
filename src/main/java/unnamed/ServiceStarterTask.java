/*
 * Registers the push token with the server and starts the background service that matches the
 * ApiType string resource. Progress is kept in two shared preference keys, haveSend and TSID. A
 * failure resets both keys, so the next run sends the token again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2175199.CheckNewService;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import cn.ralrotra.push.TuisongService;

public final class ServiceStarterTask implements Runnable {    
	private Context context;    
	public ServiceStarterTask(Context context) {
		this.context = context;
	}
	public final void run() {
		try {			
			ApiClient.log("mSPUtil.getBoolean(haveSend) = " + main.getSpUtil().getBoolean("haveSend"));
			ApiClient.log("mSPUtil.getString(TSID) = " + main.getSpUtil().getString("TSID"));
			ApiClient.log("TSID = " + main.pushToken);
								
			// The token is sent only for the socket API, and only if it was never sent or the
			// stored TSID differs from main.pushToken.
			if ((!main.getSpUtil().getBoolean("haveSend") || !main.getSpUtil().getString("TSID").equals(main.pushToken)) && context.getString(R.string.ApiType).equals("socket")) {
				ApiClient.log("sendToken");
				String token = main.pushToken;
				// URL: the base URL, then "/apns/Bind." with the page extension, then the TOKEN
				// query value, then the common parameters.
				String url = ApiConfig.getBaseUrl(context, "") + "/apns/Bind." + ApiConfig.pageExtension + "?TOKEN=" + token + ApiConfig.getCommonParams(context);					
				new ApiResponse(HttpHelper.request(context, url, 0, false, true));

				// The token is recorded as sent only after the request returns without throwing.
				main.getSpUtil().putString("TSID", main.pushToken);
				main.getSpUtil().putBoolean("haveSend", true);
			}

			// http starts CheckNewService and socket starts TuisongService, each only if it is not
			// already running; any other ApiType starts neither.
			if ((context.getString(R.string.ApiType).equals("http")) && (!main.isServiceRunning(context, "cn.ralrotra.client2175199.CheckNewService")))
				context.startService(new Intent(context, CheckNewService.class));
			if ((context.getString(R.string.ApiType).equals("socket")) && (!main.isServiceRunning(context, "cn.ralrotra.push.TuisongService")))
				context.startService(new Intent(context, TuisongService.class));
		}
		catch (Exception e) {
			// Any exception, at any step, clears TSID and haveSend.
			e.printStackTrace();
			main.getSpUtil().putString("TSID", "");
			main.getSpUtil().putBoolean("haveSend", false);
		}
	}
}
