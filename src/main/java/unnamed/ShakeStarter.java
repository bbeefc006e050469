/*
 * Keeps a CShakeView and starts the shake listener that CShakeView hands back for it.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CShakeView;

public class ShakeStarter {
	public ShakeStarter(CShakeView shakeView) {
		this.shakeView=shakeView;
	}
	public final CShakeView shakeView;
	
	public void startShake() {
		CShakeView.getShakeListener(shakeView).start();
	}
}
