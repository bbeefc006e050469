/*
 * Callback through which a holder adds its state to the Bundle being saved.
 */
package unnamed;

import android.os.Bundle;

public interface SaveStateListener {
	void onSaveInstanceState(Bundle out);
}
