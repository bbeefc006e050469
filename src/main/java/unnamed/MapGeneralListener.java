/*
 * Baidu map SDK listener that logs network and permission errors and warns the user with a long
 * toast that the map is unavailable; a failed permission check also clears the application's
 * permissionGranted flag.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2175199.MyApplication;
import cn.ralrotra.client2175199.R;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener
  implements MKGeneralListener
{

  /**
   * Every network-state callback shows the warning, whatever the error code.
   */
  public final void onGetNetworkState(int iError)
  {
    ApiClient.log("MyGeneralListener", "onGetNetworkState error is " + iError);
    Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_unavailable), Toast.LENGTH_LONG).show();
  }

  public final void onGetPermissionState(int iError)
  {
    ApiClient.log("MyGeneralListener", "onGetPermissionState error is " + iError);
    // Only a nonzero code counts as failure; a zero code is just logged.
    if(iError != 0) {
      Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_unavailable), Toast.LENGTH_LONG).show();
      MyApplication.instance.permissionGranted = false;
    }
  }

  public MapGeneralListener()
  {
  }
}
