/*
 * Opens the image dialog activity for the retweeted post's picture when a feed row's retweet image
 * is tapped, passing that picture's address under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewDialogActivity;

final class AvatarDialogClickListener
  implements View.OnClickListener
{
  private FeedItem item;
  private FeedAdapter adapter;

  AvatarDialogClickListener(FeedAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // Reads the retweet's imageUrl, not the post's own. FeedAdapter attaches this listener only
    // when a retweet exists and its imageUrl is non-empty.
    intent.putExtra("SourceID", this.item.extra.post.retweet.imageUrl);
    this.adapter.context.startActivity(intent);
  }
}
