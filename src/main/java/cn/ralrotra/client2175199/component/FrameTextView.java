/*
 * A plain TextView with the standard constructors plus applyStyle, which sets its background from
 * a ColorScheme.
 */
package cn.ralrotra.client2175199.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorScheme;
import unnamed.ModuleConfig;

/**
 * The text cell of a module page.
 */
public final class FrameTextView extends TextView {
	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * State 1 is selected and 2 unselected; the tile takes the scheme's matching row colour.
	 */
	public final void applyStyle(ModuleConfig config, int state, ColorScheme scheme) {
		// Only state 1 takes altEvenRowColor; every other value, including 0, gets evenRowColor.
		setBackgroundColor(state == 1 ? scheme.altEvenRowColor : scheme.evenRowColor);
	}
}
