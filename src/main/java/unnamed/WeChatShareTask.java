/*
 * Shares a web page link through the SDK's API object in MyApplication. It runs in the background
 * because it may download a thumbnail image. The message carries the link, title and description,
 * and scene 1 or 0 selects timeline or chat.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.ralrotra.client2175199.MyApplication;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

public final class WeChatShareTask extends AsyncTask {
	private boolean timeline;
	/**
	 * url is the thumbnail image address; link is the shared page.
	 */
	private String url; 
	private String link; 
	private String title;
	private String description;

    /**
     * Argument order is image URL, link, description, title; description comes before title.
     */
    public WeChatShareTask(String url, String link, String description, String title, boolean timeline)
    {
      this.url = url;
      this.link = link;
      this.description = description;
      this.title = title;
      this.timeline = timeline;
    }

		protected final Object doInBackground(Object[] params)
	    {
	      try
	      {
	        WXWebpageObject webpage = new WXWebpageObject();
	        webpage.webpageUrl = this.link;
	        
	        WXMediaMessage message = new WXMediaMessage(webpage);	        
	        message.title = this.title;
	        message.description = this.description;
	        Bitmap bitmap;
	        // A null or empty image URL sends the message without a thumbnail.
	        if ((this.url != null) && (!this.url.equals(""))) {	          
	          InputStream in = new URL(this.url).openStream();
	          bitmap = BitmapFactory.decodeStream(in);
	          in.close();
	          // The thumbnail is scaled to 100 × 100 px whatever the source ratio. An image that
	          // can't be decoded sends the message with no thumbnail.
	          if (bitmap != null) {
	            Bitmap tbmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
	            // The full-size bitmap is recycled once the scaled copy exists.
	            bitmap.recycle();
	            message.thumbData = DisplayUtil.bitmapToBytes(tbmp, true);
	          }
	        }
	        SendMessageToWX.Req req = new SendMessageToWX.Req();
	        // The transaction id is "webpage" followed by the current time in milliseconds.
	        req.transaction = ("webpage" != null ? "webpage" + System.currentTimeMillis() : String.valueOf(System.currentTimeMillis()));
	        req.message = message;	        
	        req.scene = (this.timeline ? 1 : 0);
	        MyApplication.wxApi.sendReq(req);
	      }
	      catch (Exception ex)
	      {
	        // Any network, decode or send error is printed and nothing is sent.
	        ex.printStackTrace();
	      }
	      // The task's result is always false, whether or not the send happened.
	      return false;
	    }
	}
