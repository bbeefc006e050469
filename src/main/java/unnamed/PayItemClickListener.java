/*
 * Click handler for one payment row, holding the adapter and the row position. The row's PayItem
 * id chooses the path. For id 1 it checks whether package com.alipay.android.app is installed,
 * then either starts a background download with a progress dialog or runs a PayTask. For id 2 it
 * shows a progress dialog, hands it to the activity and runs a PayTask; any other id does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.view.View;

import cn.ralrotra.client2175199.PaylistActivity;
import cn.ralrotra.client2175199.R;

import java.util.List;

final class PayItemClickListener
  implements android.view.View.OnClickListener
{

  PayItemClickListener(PayListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public final void onClick(View view)
  {
    // The item is looked up at click time through adapter.items, so the position must still be
    // valid in that shared list.
    switch(((PayItem)adapter.items.get(position)).id)
      {
      default:
        break;
      case 1:
        // Alipay: download the installer when the app is missing, otherwise start the payment
        final AlipayInstaller installor = new AlipayInstaller(this.adapter.activity);
        String packageName = "com.alipay.android.app";
        // Scans every installed package and stops at the first whose name matches, ignoring letter
        // case.
        List pkgInfoList = installor.context.getPackageManager().getInstalledPackages(0);
        boolean packageInstalled = false;
        for(int i = 0; i < pkgInfoList.size(); i++)
          {
            String pn = ((PackageInfo)pkgInfoList.get(i)).packageName;
            if(!pn.equalsIgnoreCase(packageName))
              continue;
            packageInstalled = true;
            break;
          }
        
        if(!packageInstalled)
          {
            // Always the same temp.apk in the app's cache directory, so a later download
            // overwrites an earlier one.
            final String filePath = installor.context.getCacheDir().getAbsolutePath() + "/" + "temp.apk";
            installor.progressDialog = ApiClient.showProgress(installor.context, null, installor.context
                    .getString(R.string.downloading), false);
            // The download runs on its own thread so the UI thread stays free; the runnable gets
            // the installer, which holds the progress dialog.
            new Thread(new AlipayDownloadRunnable(installor, filePath)).start();
          }
        // packageInstalled does not change between the two checks, so exactly one of the two
        // branches runs.
        if(packageInstalled)
          {
            PayTask payTask = new PayTask(this.adapter.activity, this.adapter.activity.payInfo, this.adapter.context, ((PayItem)adapter.items.get(position)).id);
            payTask.execute();
          }
        break;
      case 2:
        // Unlike id 1, this path always shows a progress dialog first and stores it on the
        // activity.
        ProgressDialog progress = ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(cn.ralrotra.client2175199.R.string.process));
        PaylistActivity.setProgressDialog(this.adapter.activity, progress);
        PayTask payTask = new PayTask(this.adapter.activity, this.adapter.activity.payInfo, this.adapter.context, ((PayItem)adapter.items.get(position)).id);
        payTask.execute();
        break;
      }
  }

  private PayListAdapter adapter;
  private int position;
}
