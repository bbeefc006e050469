/*
 * Static helpers for pixel sizes, resource ids looked up by name, cache keys and PNG bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import android.content.Context;
import android.graphics.Bitmap;

public final class DisplayUtil {
	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the cast rounds to nearest; for example, 3 dip at density 1.5 gives
		// 4.5 + 0.5 = 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int getDrawableId(Context context, String name) {
		// getIdentifier returns 0 when no resource of that type has the name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static String cacheKey(String url) {
		// The key is the URL's hashCode in hex, so equal URLs always give the same key.
		return Integer.toHexString(url.hashCode());
	}

	public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		// After recycle only the returned bytes remain usable.
		if (recycle)
			bitmap.recycle();
		return out.toByteArray();
	}
}
