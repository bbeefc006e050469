/*
 * Routes an ActionItem to the right screen, task or outside app according to its type. The public
 * entry points all end in dispatchAction, except type 4, which first shows a spinner and hands off
 * to HostActivity. startAction launches with plain startActivity (layer 0), while the others use
 * startActivityForResult (layer 1). Items with children, and types 1 to 3, are loaded by async
 * tasks instead of through an Intent. showToast posts to the shared static handler so that results
 * from background work reach the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.ImageViewerActivity;
import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.PaylistActivity;
import cn.ralrotra.client2175199.R;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionLauncher {
	
	/**
	 * Created when the class is first loaded, so it is bound to that thread's looper; everything
	 * posted by showToast runs there.
	 */
	static Handler handler = new Handler();
	/**
	 * layer decides how the built Intent is started: 0 calls startActivity, 1 calls
	 * startActivityForResult with request code 60234, and any other value builds the Intent but
	 * starts nothing.
	 */
	private static void dispatchAction(Context activity, ActionItem action, String param, int layer, ActionChooserDialog callback)
	{
		// Non-zero marks an in-app target that receives the full item extras; zero marks an
		// outside target that only gets flags.
		int extra;
		// A child count above zero wins over the type, so a group item is always expanded by
		// ActionTask3.
		if (action.childCount > 0)
		{
			new ActionTask3(activity, action, null, param, layer, callback, null, null).execute();
		}
		else
		{
			Intent intent = null;
			extra = 0;
			switch (action.type)
			{
				case 1:
				case 2:
				case 3:
					// LoadTask takes over from here, and the return skips the Intent path below.
					new LoadTask(activity, action, null, param, 0, layer, callback, null, null).execute();
					return;
				case 100: 
					// sourceId is used as the number to dial, e.g. "12345" becomes "tel:12345".
					intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + action.sourceId));
					extra = 0;
					break;
				case 11: 
					intent = new Intent(activity, ImageViewerActivity.class);
					extra = 1;
					break;
				case 15: 
					intent = new Intent(activity, PaylistActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ActionItem", action);
					intent.putExtras(bundle);
					extra = 1;
					break;
				case 103: 
					intent = new Intent(activity, CaptureActivity.class);
					Bundle b = new Bundle();
					b.putSerializable("ActionItem", action);
					intent.putExtras(b);
					extra = 1;
					break;
				case 14: 
					// Start the installed app's launcher activity, otherwise fall back to BaseActivity
					String packages = action.actionParam.replace("&PackageID=", "");
					Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
					mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					ApiClient.log("CheckNewService", packages);
					// Lists every launcher activity on the device; the loop takes the first one
					// whose package name matches exactly.
					List<ResolveInfo> mApps = activity.getPackageManager().queryIntentActivities(mainIntent, 0);
					String ac = "";
					for (int i = 0;i < mApps.size(); i++)
					{
						ApiClient.log("CheckNewService", mApps.get(i).activityInfo.packageName);
						if (mApps.get(i).activityInfo.packageName.equals(packages)) {
							ac = mApps.get(i).activityInfo.name;
							break;
						}
					}
					// An empty ac means no launcher entry matched, so the item opens in
					// BaseActivity with the full extras instead.
					if (ac.equals(""))
					{
						intent = new Intent(activity, BaseActivity.class);
						extra = 1;
					}
					else
					{
						intent = new Intent();
						intent.setClassName(packages, ac);
						extra = 0;
					}
					break;
				// Type 16 builds no Intent, so nothing is started.
				case 16: 
					break;
				case 101: 
				case 102: 
					intent = new Intent(Intent.ACTION_VIEW);
					// sourceId is handed to the system as a URI to view.
					intent.setData(Uri.parse(action.sourceId));
					extra = 0;
					break;
                case 104:
				case 105: 
					// Stops only when wxApi exists and reports its app missing; a null wxApi still
					// goes on to the share task.
					if ((MyApplication.wxApi != null)&&(!MyApplication.wxApi.isWXAppInstalled())){
						showToast((Activity)activity, activity.getString(R.string.wechat_not_installed), null);
						return;
					}
					// The last argument is true only for type 105, so the share task can tell the
					// two types apart.
					new WeChatShareTask(
							action.url,
							action.sourceId,
							action.description,
							action.title,
							action.type == 105).execute();
					return;
				case 10: 
					intent = new Intent(activity, BaseActivity.class);
					extra = 1;
					break;
				default:
					break;
			} 
			if (intent != null)
			{
				// Every Intent that gets started carries the callback under "InnerItem".
				intent.putExtra("InnerItem", callback);
				if (extra != 0)
				{
					// The appended parameter goes on the copied item, while "ActionParam" keeps
					// action's own value; e.g. "&a=1" plus "&b=2" gives "&a=1&b=2" on the item and
					// "&a=1" under "ActionParam".
					ActionItem item = action.copy();
					item.actionParam = action.actionParam + param;
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", action.zid);
					intent.putExtra("ActionID", action.actionId);
					intent.putExtra("SourceID", action.sourceId);
					intent.putExtra("ActionParam", action.actionParam);
					// NO_HISTORY keeps the screen out of the back stack unless the item asks to
					// keep history.
					if (!action.keepHistory) intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				}
				else intent.setFlags(10239);
				if (layer == 0) activity.startActivity(intent);
				else if (layer == 1) ((Activity) activity).startActivityForResult(intent, 60234);
			}
		}
	}
	/**
	 * Uses an empty parameter and no ActionParam array; always returns 0.
	 */
	public static int executeAction(Activity activity, ActionItem action, ActionChooserDialog callback)
	{
		return executeActionWithProgress(activity, action, "", null, callback);
	}
	/**
	 * Uses layer 0, so the target is started without a result being delivered back; always returns
	 * 0.
	 */
	public static int startAction(Context activity, ActionItem action, ActionChooserDialog callback)
	{
		dispatchAction(activity, action, "", 0, callback);
		return 0;
	}
	public static int executeActionWithProgress(Activity activity, ActionItem action, String param, ActionParam[] p, ActionChooserDialog callback)
	{
		// Type 4 bypasses dispatchAction: a cancellable spinner is shown and handed to the
		// HostActivity thread along with p and param. Both branches return 0.
		if (action.type != 4)
		{
			dispatchAction(activity, action, param, 1, callback);
		}
		else if (action.type == 4)
		{
			ProgressDialog loader = new ProgressDialog(activity);
			loader.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			loader.setMessage(activity.getString(R.string.please_wait));
			loader.setCancelable(true);
			loader.setCanceledOnTouchOutside(true);
			loader.show();
			new HostActivity(p, activity, action, param, callback, loader).start();
		}
		return 0;
	}
	public static void showActionChooser(final Activity activity, final ArrayList actions, final ActionChooserDialog inner)
	{
		// One extra slot holds the cancel label at the end. ActionSelectListener gets the same
		// arrays so it can map a tapped index back to an ActionItem; every element must be an
		// ActionItem.
		final CharSequence[] items = new CharSequence[actions.size() + 1];
		for (int i = 0;i < actions.size();i++)
		{
			items[i] = ((ActionItem) actions.get(i)).title;
		}
		items[items.length - 1] = activity.getString(R.string.user_cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.user_action_select));
		builder.setItems(items, new ActionSelectListener(items, activity, actions, inner));
		// If show() fails, the error is swallowed, so no dialog appears and nothing reaches the
		// caller.
		try { builder.create().show(); } catch (Exception e) {}
		return;
	}
	public static void fetchItem(Activity activity, long commendId){
		// Starts FetchTask with the id boxed as a Long.
		new FetchTask(activity).execute(Long.valueOf(commendId));
	}
	public static void openUrl(Activity activity, String url, String sourceId){
		// Argument order matters: sourceId is passed first, then url.
		new OpenUrlTask(activity).execute(sourceId, url);
	}
	/**
	 * Runs the first action of a fetched result, or shows why there is none.
	 */
	static void runFirstAction(Activity activity, ApiResult result) {
		// Only the first item runs. A failed or empty result shows the status message instead, and
		// a null result does nothing.
		if (result != null && result.status.success && result.items.size() > 0)
			executeAction(activity, result.items.get(0), null);
		else if (result != null)
			showToast(activity, result.status.message, result.status);
	}
	static void showToast(Activity activity,String content,ChoiceGroup group){
		// Runs later on the handler's thread; group may be null, as dispatchAction passes.
		handler.post(new ResultRunnable(group, activity, content));
	}
}
