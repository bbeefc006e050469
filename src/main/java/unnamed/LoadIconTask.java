/*
 * Loads an icon image off the main thread and shows it in the given ImageView. The background step
 * decodes a cached PNG from app-private storage when one exists. Otherwise it downloads the image,
 * scales it to 60% of the display width and writes it to that cache. On completion, the icon is
 * shown, made clickable and marked visible. The main activity's latch is counted down whether or
 * not loading succeeded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Display;
import android.widget.ImageView;

import cn.ralrotra.client2175199.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class LoadIconTask extends AsyncTask {
	ArrayList items;
	final main activity;
	private Context context;
	private ImageView imageView;

	public LoadIconTask(main mainActivity, Context context, ImageView imageView, ArrayList list) {
		super();
		activity = mainActivity;

		this.context = context;
		this.imageView = imageView;
		items = list;
	}

	private Bitmap loadIcon(String s[]) {
		Bitmap bitmap;
		try {
			String url = s[0];
			// The cache file name is ZHUI_ICONCACHE_, then the key derived from the URL, then
			// .png, so each URL is looked up under its own file.
			String cacheFilename = DisplayUtil.cacheKey(url);
			cacheFilename = "ZHUI_ICONCACHE_" + cacheFilename + ".png";
			if (activity.getFileStreamPath(cacheFilename).exists()) {
				bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(cacheFilename).getAbsolutePath());
			} else {
				Bitmap downloaded = HttpHelper.fetchBitmap(context, url);
				int height = downloaded.getHeight();
				int width = downloaded.getWidth();
				Display display = activity.getWindowManager().getDefaultDisplay();
				// Height keeps the aspect ratio. On a 480-pixel-wide display the target width is
				// 288, so a 100x50 image becomes 288x144.
				int displayWidth = (display.getWidth() * 60) / 100;
				Bitmap scaled = Bitmap.createScaledBitmap(downloaded, displayWidth, (height * displayWidth) / width, true);
				downloaded.recycle();
				FileOutputStream fileoutputstream = activity.openFileOutput(cacheFilename, Context.MODE_PRIVATE);
				scaled.compress(android.graphics.Bitmap.CompressFormat.PNG, 90, fileoutputstream);
				fileoutputstream.close();
				bitmap = scaled;
			}
		} catch (Exception exception) {
			// Any failure, whether in the download, the decoding or the cache write, yields null,
			// so onPostExecute leaves the view untouched.
			exception.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		return loadIcon((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Bitmap bitmap = (Bitmap) obj;
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			imageView.setOnClickListener(new IconClickListener(this));
			main.setIconVisible(activity, true);
		}
		// Counted down on both paths, so whatever waits on the latch sees this task finish even
		// when no icon was loaded.
		main.getLatch(activity).countDown();
	}

}
