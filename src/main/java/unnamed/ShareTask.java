/*
 * Background share request, guarded by the activity's sharing flag. It builds a share2aiidnew URL
 * from the share info URL, title, share type, image URL and description, sends it, and stores the
 * parsed ApiResult on the activity. On success it opens BaseActivity with an ActionItem of type 3,
 * the result and the share type, dismisses the progress dialog and finishes. On a failed status or
 * an exception it clears the flag and posts a message runnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.ShareActivity;

import java.net.URLEncoder;

final class ShareTask
  implements Runnable
{

  ShareTask(ShareItemClickListener listener, int position)
  {
    this.listener = listener;
    this.position = position;
  }

  public final void run()
  {
    try {
      // While a share is in progress the flag stays set, so a second tap does nothing here.
      if (!ShareActivity.isSharing(this.listener.activity)) {
        ShareActivity.setSharing(this.listener.activity, true);
        Context context = this.listener.activity.getBaseContext();
        String url = ShareActivity.getShareInfo(this.listener.activity).getUrl();
        String title = ShareActivity.getTitle(this.listener.activity);
        int type = ((ShareItem)ShareActivity.getItems(this.listener.activity).get(position)).shareType;
        String imageUrl = ShareActivity.getImageUrl(this.listener.activity);
        String description = ShareActivity.getDescription(this.listener.activity);
        // Every free-text value is URL-encoded before joining; the type is an int and needs none.
        String fullUrl = ApiConfig.getBaseUrl(context, "") + "/content/share2aiidnew"+"."+ApiConfig.pageExtension+"?ActionItem=" + URLEncoder.encode(url) + "&title=" + URLEncoder.encode(title) + "&sharetype=" + type + "&imgurl=" + URLEncoder.encode(imageUrl) + "&description=" + URLEncoder.encode(description) + ApiConfig.getCommonParams(context);
        // Compared with RegTask's call, this passes true where RegTask's useCache is false and
        // false where its useDefaultParams is true.
        ShareActivity.setFormResult(this.listener.activity, new ApiResult(HttpHelper.request(context, fullUrl, 0, true, false)));
        if (ShareActivity.getFormResult(this.listener.activity).status.success)
          {
            Intent intent = new Intent(this.listener.activity.getBaseContext(), BaseActivity.class);

            ActionItem ai = new ActionItem();
            ai.type = 3;
            intent.putExtra("ActionItem", ai);

            // The whole stored result travels in the intent extras.
            intent.putExtra("ApiFormShowList", ShareActivity.getFormResult(this.listener.activity));
            intent.putExtra("ShareType", ((ShareItem)ShareActivity.getItems(this.listener.activity).get(position)).shareType);
            this.listener.activity.startActivity(intent);

            // The sharing flag stays set on success; the activity is finished right after.
            ShareActivity.getProgressDialog(this.listener.activity).dismiss();

            this.listener.activity.finish();
          } else {
          // Cleared before posting so the user can try again.
          ShareActivity.setSharing(this.listener.activity, false);
          ShareActivity.getHandler(this.listener.activity).post(new ShareSuccessRunnable(this));
        }
      }
    } catch (Exception ex) {
      // The dialog is dismissed and the flag cleared before the error runnable is posted.
      ShareActivity.getProgressDialog(this.listener.activity).dismiss();
      ShareActivity.setSharing(this.listener.activity, false);
      ShareActivity.getHandler(this.listener.activity).post(new ShareErrorRunnable(this, ex));
      ex.printStackTrace();
    }
  }

  final ShareItemClickListener listener;
  private int position;
}
