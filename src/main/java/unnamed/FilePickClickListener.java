/*
 * Opens FileListActivity with the isExtends flag set. It is started for a result, so its outcome
 * returns to the ActionView's activity under request code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2175199.FileListActivity;
import cn.ralrotra.client2175199.view.ActionView;

public final class FilePickClickListener implements View.OnClickListener {
	private ActionView view;

	public FilePickClickListener(ActionView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(v.getContext(), FileListActivity.class);
		i.putExtra("isExtends", true);
		ActionView.getActivity(view).startActivityForResult(i, 3);
	}
}
