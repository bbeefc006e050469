/*
 * Binder for CheckNewService that keeps no reference to the service it is given.
 */
package unnamed;

import android.os.Binder;

import cn.ralrotra.client2175199.CheckNewService;

public final class CheckNewServiceBinder extends Binder {

	public CheckNewServiceBinder(CheckNewService _service) {
	}
	
}
