/*
 * Item-click handler for the account list built by ManageAccountView; the clicked row's position
 * picks the target activity, which is started with isExtends set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2175199.ChangePasswordActivity;
import cn.ralrotra.client2175199.ChangeUsernameActivity;
import cn.ralrotra.client2175199.LoginActivity;
import cn.ralrotra.client2175199.ManageAccountActivity;
import cn.ralrotra.client2175199.UserInfoActivity;

final class ManageAccountItemClickListener
  implements android.widget.AdapterView.OnItemClickListener
{

  /**
   * Only the view is kept; the activity is reached later through its activity field.
   */
  ManageAccountItemClickListener(ManageAccountView view, ManageAccountActivity activity)
  {
    this.parent = view;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    // Positions 0 to 3 match the four labels in ManageAccountView's adapter (change username,
    // change password, switch account, edit info), so reordering one list means reordering the
    // other.
    switch (position)
      {
      case 0:
        intent.setClass(this.parent.activity, ChangeUsernameActivity.class);
        break;
      case 1:
        intent.setClass(this.parent.activity, ChangePasswordActivity.class);
        break;
      case 2:
        intent.setClass(this.parent.activity, LoginActivity.class);
        break;
      case 3:
        intent.setClass(this.parent.activity, UserInfoActivity.class);
        break;
      }
    intent.putExtra("isExtends", true);
    this.parent.activity.startActivity(intent);
  }

  private ManageAccountView parent;
}
