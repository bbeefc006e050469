/*
 * Blocking network helpers built on HttpURLConnection and URL streams: text requests with timeouts
 * and an optional form POST, and image downloads decoded into Bitmaps. Each call holds the calling
 * thread until the transfer ends or fails, and a failure comes back as a thrown exception.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class HttpHelper {
	/**
	 * 15000 milliseconds, the unit that the connection timeouts use.
	 */
	private static final int DEFAULT_TIMEOUT = 15000;

	/**
	 * GETs the url and returns the body text. A timeout of 0 takes the default one when
	 * useDefaultParams is set and waits without limit otherwise.
	 */
	public static String request(Context context, String url, int timeout, boolean useCache, boolean useDefaultParams) throws Exception {
		return request(context, url, null, timeout, useCache, useDefaultParams);
	}

	/**
	 * As above, but a body that is not null is POSTed as the form, so that what it holds stays out
	 * of the url.
	 */
	public static String request(Context context, String url, String body, int timeout, boolean useCache, boolean useDefaultParams) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (timeout == 0 && useDefaultParams)
			timeout = DEFAULT_TIMEOUT;
		// Connecting and each read share one value; to HttpURLConnection, 0 means no limit.
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setUseCaches(useCache);
		try {
			if (body != null) {
				connection.setRequestMethod("POST");
				// Output must be enabled before getOutputStream, and the body is written before
				// the response code is read.
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				connection.getOutputStream().write(body.getBytes("UTF-8"));
			}
			// Any status other than 200, including other 2xx codes, throws with the code and the
			// URL.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies in 8192-byte chunks until read returns -1, then decodes the whole body as
			// UTF-8, whatever charset the server names.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return out.toString("UTF-8");
		} finally {
			// disconnect runs on both return and throw.
			connection.disconnect();
		}
	}

	public static Bitmap fetchBitmap(Context context, String url) throws Exception {
		InputStream in = new URL(url).openStream();
		try {
			// decodeStream returns null for data it cannot decode, and that null becomes an
			// IOException here.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new IOException("not an image: " + url);
			return bitmap;
		} finally {
			// The stream is closed even when decoding throws.
			in.close();
		}
	}
}
