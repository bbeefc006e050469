/*
 * Starts the camera app to capture a photo into a fixed file, camera.jpg, under the app's
 * Android/data files directory on external storage. If that storage is not mounted, an alert is
 * shown instead. The photo result returns to the ActionView's activity under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener implements View.OnClickListener {
	private ActionView view;

	public CameraCaptureClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ File.separatorChar
					+ "Android/data/"
					+ ActionView.getActivity(view).getPackageName() + "/files" + "/camera.jpg";
			File file = new File(path);
			try {
				if (!file.exists()) {
					// Parent directories are made first so that createNewFile has a path to create
					// in. A creation failure is logged only when the debug string resource is "1",
					// and the capture intent is still sent.
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				if (MyApplication.context.getString(R.string.debug).equals("1")) {
					Log.e("ZhuiDebug", "Could not create file.", e);
				}
			}
			ApiClient.log("ZhuiDebug", path);
			Uri u = Uri.fromFile(file);
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			i.putExtra(MediaStore.EXTRA_OUTPUT, u);
			ActionView.getActivity(view).startActivityForResult(i, 1);
		} else {
			// The alert appends the raw storage state, such as "removed", to the no-SD-card
			// message.
			new AlertDialog.Builder(ActionView.getActivity(view)).setMessage(
					ActionView.getActivity(view).getString(R.string.noSDCardPhoto) + state)
					.setCancelable(true).create().show();
		}
	}
}
