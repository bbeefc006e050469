/*
 * Editor-action listener that consumes no action; its false return lets the text view fall back to
 * its default handling each time.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2175199.view.ActionView;

public final class ActionEditorListenerThree implements TextView.OnEditorActionListener {

	public ActionEditorListenerThree(ActionView actionview) {
		super();
	}

	@Override
	public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
		return false;
	}

}
