/*
 * Plain text and integer value pair for one option; the activity argument is not stored.
 */
package unnamed;

import cn.ralrotra.client2175199.OptionListActivity;

public final class OptionItem {
  String text = "";
  int value = 0;

  public OptionItem(OptionListActivity view, String text, int value)
  {
    this.text = text;
    this.value = value;
  }
}
