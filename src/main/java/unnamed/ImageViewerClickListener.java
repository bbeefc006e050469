/*
 * Opens the image viewer for a generic feed row and passes the item's imageId under "SourceID".
 * FeedAdapter sets it on the grid image, which is shown only when imageId is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.ImageViewerActivity;

final class ImageViewerClickListener
  implements View.OnClickListener
{
  private FeedItem item;
  private FeedAdapter adapter;

  ImageViewerClickListener(FeedAdapter adapter, FeedItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.context, ImageViewerActivity.class);
    intent.putExtra("SourceID", this.item.imageId);
    this.adapter.context.startActivity(intent);
  }
}
