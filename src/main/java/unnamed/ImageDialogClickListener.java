/*
 * Opens the image dialog activity for a post's own picture and passes its imageUrl under
 * "SourceID". FeedAdapter attaches it only when the post has no retweet and a non-empty imageUrl.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewDialogActivity;

final class ImageDialogClickListener
  implements View.OnClickListener
{
  private FeedItem item;
  private FeedAdapter adapter;

  ImageDialogClickListener(FeedAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    intent.putExtra("SourceID", this.item.extra.post.imageUrl);
    this.adapter.context.startActivity(intent);
  }
}
