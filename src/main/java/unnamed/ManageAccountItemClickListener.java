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

  ManageAccountItemClickListener(ManageAccountView bannerView, ManageAccountActivity activity)
  {
    this.parent = bannerView;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    Intent localIntent = new Intent();
    switch (position)
      {
      case 0:
        localIntent.setClass(this.parent.activity, ChangeUsernameActivity.class);
        break;
      case 1:
        localIntent.setClass(this.parent.activity, ChangePasswordActivity.class);
        break;
      case 2:
        localIntent.setClass(this.parent.activity, LoginActivity.class);
        break;
      case 3:
        localIntent.setClass(this.parent.activity, UserInfoActivity.class);
        break;
      }
    localIntent.putExtra("isExtends", true);
    this.parent.activity.startActivity(localIntent);
  }

  private ManageAccountView parent;
}
