/*
 * Click handler for the share list. Targets of share type 1 or 2 depend on the wxApi app. If that
 * app is needed and reported missing, the handler shows a not-installed message. Otherwise it
 * shows a cancelable spinner dialog, stores it on the activity and runs ShareTask on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.ShareActivity;

public final class ShareItemClickListener
  implements android.widget.AdapterView.OnItemClickListener
{

  public ShareItemClickListener(ShareActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The share proceeds when the type is neither 1 nor 2, when wxApi is null, or when its app is
    // installed; for example, type 3 always proceeds.
    if (((((ShareItem)ShareActivity.getItems(this.activity).get(position)).shareType != 1) && (((ShareItem)ShareActivity.getItems(this.activity).get(position)).shareType !=2 )) || 
        (MyApplication.wxApi == null) || 
        (MyApplication.wxApi.isWXAppInstalled()))
      {
        // Each click stores a new dialog in place of the old one; ShareTask dismisses whichever is
        // stored when it succeeds or throws.
        ShareActivity.setProgressDialog(this.activity, new ProgressDialog(this.activity));
        ShareActivity.getProgressDialog(this.activity).setCancelable(true);
        ShareActivity.getProgressDialog(this.activity).setCanceledOnTouchOutside(true);
        ShareActivity.getProgressDialog(this.activity).setMessage(this.activity.getString(cn.ralrotra.client2175199.R.string.share_loading));
        ShareActivity.getProgressDialog(this.activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        ShareActivity.getProgressDialog(this.activity).show();
        Thread thread = new Thread(new ShareTask(this, position));
        thread.start();
      }
    else
      ShareActivity.showMessage(this.activity, this.activity, this.activity.getString(cn.ralrotra.client2175199.R.string.share_2mm_uninstalled));
  }

  final ShareActivity activity;
}
