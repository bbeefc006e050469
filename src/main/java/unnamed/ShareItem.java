/*
 * One share target: icon resource, label, and the shareType number that ShareTask sends with the
 * request; the activity argument is unused.
 */
package unnamed;

import cn.ralrotra.client2175199.ShareActivity;

public final class ShareItem
{
  Integer iconRes;
  String title;
  int shareType;

  public ShareItem(ShareActivity activity, Integer iconRes, String title, int shareType)
  {
    this.iconRes = iconRes;
    this.title = title;
    this.shareType = shareType;
  }
}
