/*
 * Browses the external storage folder by folder and returns the picked file as a file URI with
 * RESULT_OK.
 */
package cn.ralrotra.client2175199;

import java.io.File;
import java.util.Arrays;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the device's files and returns the chosen one to the page that asked (request 3). A
 * folder opens in its place.
 */
public final class FileListActivity extends ListActivity {
	/**
	 * The folder on show; clicked names are resolved against it.
	 */
	private File folder;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showFolder(Environment.getExternalStorageDirectory());
	}

	private void showFolder(File folder) {
		this.folder = folder;
		String[] names = folder.list();
		// list() gives null when the folder cannot be read, which is shown as an empty list.
		if (names == null)
			names = new String[0];
		// Sorted by String order, so upper-case names come before lower-case ones.
		Arrays.sort(names);
		setListAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected final void onListItemClick(ListView list, View view, int position, long id) {
		// The list holds bare names, so the clicked name is joined to the current folder.
		File file = new File(folder, (String) list.getItemAtPosition(position));
		if (file.isDirectory())
			showFolder(file);
		else {
			// Returned as a file URI in the intent's data.
			setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
			finish();
		}
	}
}
