/*
 * Keeps an InputRow's text at 140 characters or fewer and shows its current length in the row's
 * counter.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.ActionView;

public final class CharCountWatcher implements TextWatcher {
	private ActionView view;
	private InputRow inputRow;

	public CharCountWatcher(ActionView view, InputRow row) {
		this.view = view;
		inputRow = row;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (inputRow.editText.getText().length() > 140) {
			inputRow.editText.getText().subSequence(0, 140);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		inputRow.counter.setText("" + inputRow.editText.getText().length() + view.getResources().getString(R.string.chars));
		// Text longer than 140 characters is replaced by its first 140 characters and the counter
		// turns red. Otherwise the counter uses the normal input label color.
		if (inputRow.editText.getText().length() > 140) {
			inputRow.editText.setText(inputRow.editText.getText().subSequence(0, 140));
			inputRow.counter.setTextColor(Color.RED);
		} else {
			inputRow.counter.setTextColor(view.getResources().getColor(R.color.ColorInputLabel));
		}
	}
}
