/*
 * Asks the server for update information and reports the outcome to the option list activity
 * through its handler. Every result, including a failure, is delivered as a posted runnable rather
 * than shown from here.
 */
package unnamed;

import cn.ralrotra.client2175199.OptionListActivity;
import cn.ralrotra.client2175199.R;

final class UpdateCheckTask implements Runnable
{
	final OptionUpdateListener parent;
	
	UpdateCheckTask(OptionUpdateListener parent)
	{
		this.parent = parent;
	}

	@Override
	public final void run()
	{
		try
		{
			OptionListActivity activity = parent.adapter.activity;

			// The URL is the base URL, then /utility/Update. followed by the configured page
			// extension, then the common query parameters after a question mark.
			String url = ApiConfig.getBaseUrl(activity, "") + "/utility/Update." + ApiConfig.pageExtension + "?" + ApiConfig.getCommonParams(activity);
			UpdateInfo info = new UpdateInfo(HttpHelper.request(activity, url, 0, true, true));

			if (info.status.success)
			{
				String msg = parent.adapter.activity.getString(R.string.UpdateStatus)
					+ "：" + parent.adapter.activity.getString(R.string.UpdateAvailable) + "\n"
					+ parent.adapter.activity.getString(R.string.OptionUpdate_VersionCode) + "：" + info.versionCode + "\n"
					+ parent.adapter.activity.getString(R.string.OptionUpdate_VersionName) + "：" + info.versionName;
				
				// A successful status builds a three-line message with the version code and name
				// and posts it with the download URL; any other status posts the parsed info
				// instead.
				parent.adapter.activity.handler.post(new UpdateSuccessRunnable(this, msg, info.downloadUrl));
			}
			else
				parent.adapter.activity.handler.post(new UpdateResultRunnable(this, info));
		}
		catch (Exception e)
		{
			// Any exception from building the URL, the request or parsing is posted together with
			// this task.
			parent.adapter.activity.handler.post(new UpdateErrorRunnable(this, e));
		}
	}
}
