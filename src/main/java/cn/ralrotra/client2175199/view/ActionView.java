/*
 * Builds a vertical action form and sends it. There is a text row with a send button, one checkbox
 * row for each extra item of the result, a camera photo row, and a file pick button that gives way
 * to a thumbnail. bind must run before sendAction or showPicked, because it creates the rows those
 * methods read. The listener objects receive this view and reach its state through the static
 * accessors. sendAction turns the form into one query string and runs an ActionSendTask on a new
 * thread while the progress dialog is shown.
 */
package cn.ralrotra.client2175199.view;

import java.net.URLEncoder;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import unnamed.ActionEditorListener;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionSendClickListener;
import unnamed.ActionSendTask;
import unnamed.ApiClient;
import unnamed.ApiResult;
import unnamed.CameraCaptureClickListener;
import unnamed.CharCountWatcher;
import unnamed.CheckBoxRow;
import unnamed.ClearImageClickListener;
import unnamed.ClearSelectionClickListener;
import unnamed.FilePickClickListener;
import unnamed.ImageAttachment;
import unnamed.ImageItemLayout;
import unnamed.ImagePreviewClickListener;
import unnamed.InputRow;

/**
 * An action form embedded in a page: input, checkbox and photo rows, a choice dialog, and the
 * send of the action for an entry. The result's first item is the send; each further item is a
 * checkbox whose parameters go along when it is ticked.
 */
public final class ActionView extends LinearLayout {
	/**
	 * Created with the loading message in the constructor, and shown by sendAction just before the
	 * send thread starts.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Holds the most recent ActionSendTask, stored before its thread starts so getFetchTask
	 * returns the task that is running.
	 */
	private Runnable fetchTask;
	private ActionContext actionContext = new ActionContext();
	/**
	 * Set only by a camera result (request 1); while it is null, sendAction adds no Photo
	 * parameter.
	 */
	private Uri photoUri;
	/**
	 * Set from a file pick (request 3); while it is null, sendAction adds no File parameter.
	 */
	private Uri imageUri;
	private ImageItemLayout imageItemLayout;
	private View placeholder;
	private View thumbnailView;
	private InputRow inputRow;

	public ActionView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		setOrientation(VERTICAL);
	}

	/**
	 * Children are added in a fixed order: input row, checkbox rows, photo row, pick button, then
	 * the hidden thumbnail.
	 */
	public final void bind(BaseActivity activity, ActionItem action, ApiResult result, int mode) {
		actionContext.entryId = action.sourceId;
		inputRow = new InputRow(this, activity);
		inputRow.editText.addTextChangedListener(new CharCountWatcher(this, inputRow));
		inputRow.editText.setOnEditorActionListener(new ActionEditorListener(this));
		inputRow.sendButton.setOnClickListener(new ActionSendClickListener(this, result));
		// Item 0 is the send action, so result.items must hold at least one item; an empty list
		// throws here.
		ActionItem send = result.items.get(0);
		inputRow.sendButton.setText(send.title);
		// An empty icon URL hides the icon; any other value is loaded through the activity's image
		// loader, with defaultAvatar as its fallback image.
		if (send.iconUrl.equals(""))
			inputRow.icon.setVisibility(GONE);
		else
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, send.iconUrl, 0, 0), inputRow.icon, activity.defaultAvatar, 0, 0, null, 0);
		addView(inputRow);
		// Starts at 1 because index 0 is the send item; a result with only one item adds no
		// checkbox rows.
		for (int i = 1; i < result.items.size(); i++) {
			CheckBoxRow row = new CheckBoxRow(this, activity);
			row.checkBox.setText(result.items.get(i).title);
			row.checkBox.setChecked(result.items.get(i).isDefault);
			// The tag keeps the item so that sendAction can read its actionParam back when the box
			// is ticked.
			row.checkBox.setTag(result.items.get(i));
			addView(row);
		}
		imageItemLayout = new ImageItemLayout(this, activity);
		imageItemLayout.thumbnail.setImageResource(R.drawable.placeholder);
		imageItemLayout.thumbnail.setOnClickListener(new CameraCaptureClickListener(this));
		imageItemLayout.removeButton.setOnClickListener(new ClearImageClickListener(this));
		imageItemLayout.removeButton.setVisibility(GONE);
		addView(imageItemLayout);
		Button pick = new Button(activity);
		pick.setText(R.string.pick_file);
		pick.setOnClickListener(new FilePickClickListener(this));
		// The pick button is kept as placeholder because showPicked hides it and shows
		// thumbnailView in its place.
		placeholder = pick;
		addView(placeholder);
		thumbnailView = new ImageView(activity);
		thumbnailView.setOnClickListener(new ClearSelectionClickListener(this));
		thumbnailView.setVisibility(GONE);
		addView(thumbnailView);
	}

	public static BaseActivity getActivity(ActionView view) {
		return (BaseActivity) view.getContext();
	}

	public static ProgressDialog getProgressDialog(ActionView view) {
		return view.progressDialog;
	}

	public static Runnable getFetchTask(ActionView view) {
		return view.fetchTask;
	}

	/**
	 * Sends the text, the ticked options and the names of the photo and file in the background. A
	 * share page (ShareType) hands its action to the launcher instead, with the text as the shared
	 * description.
	 */
	public static void sendAction(ActionView view, BaseActivity activity, ActionItem action, String entryId) {
		// Any non-zero ShareType extra takes the share path, and nothing is sent from here.
		if (activity.getIntent().getIntExtra("ShareType", 0) != 0) {
			// Works on a copy so the caller's action keeps its description; the copy takes the
			// text only when the box is not empty.
			ActionItem share = action.copy();
			if (view.inputRow.editText.length() > 0)
				share.description = view.inputRow.editText.getText().toString();
			ActionLauncher.executeAction(activity, share, null);
			return;
		}
		// Example: actionParam "a=1" and text "hi there" give "a=1&Content=hi+there". The
		// one-argument URLEncoder.encode uses the platform's default charset.
		String param = action.actionParam + "&Content=" + URLEncoder.encode(view.inputRow.editText.getText().toString());
		// Only checked CheckBoxRow children add to param, and their actionParam goes on as is with
		// no separator, so it must carry its own leading "&".
		for (int i = 0; i < view.getChildCount(); i++)
			if (view.getChildAt(i) instanceof CheckBoxRow && ((CheckBoxRow) view.getChildAt(i)).checkBox.isChecked())
				param += ((ActionItem) ((CheckBoxRow) view.getChildAt(i)).checkBox.getTag()).actionParam;
		// Only the last path segment is sent: a photo at .../files/camera.jpg adds
		// "&Photo=camera.jpg".
		if (view.photoUri != null)
			param += "&Photo=" + URLEncoder.encode(view.photoUri.getLastPathSegment());
		if (view.imageUri != null)
			param += "&File=" + URLEncoder.encode(view.imageUri.getLastPathSegment());
		// The task is stored and the dialog shown before the thread starts, so both exist by the
		// time the task runs.
		view.fetchTask = new ActionSendTask(view, activity, action, entryId, param);
		view.progressDialog.show();
		new Thread(view.fetchTask).start();
	}

	/**
	 * Takes the camera's photo (request 1) or the file list's pick (request 3) into the form.
	 */
	public static void showPicked(ActionView view, int requestCode, Intent data) {
		// The camera writes to a fixed camera.jpg in the app's external files directory. After
		// this, a tap on the thumbnail previews the photo instead of opening the camera again.
		if (requestCode == 1) {
			ImageAttachment photo = new ImageAttachment();
			photo.sourceId = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"
					+ view.getContext().getPackageName() + "/files/camera.jpg";
			setPhotoUri(view, Uri.parse("file://" + photo.sourceId));
			// decodeFile gives null when the file can't be decoded, and the thumbnail then shows
			// no image.
			view.imageItemLayout.thumbnail.setImageBitmap(BitmapFactory.decodeFile(photo.sourceId));
			view.imageItemLayout.thumbnail.setOnClickListener(new ImagePreviewClickListener(view, photo));
			view.imageItemLayout.removeButton.setVisibility(VISIBLE);
		} else if (requestCode == 3) {
			setImageUri(view, data.getData());
			((ImageView) view.thumbnailView).setImageBitmap(BitmapFactory.decodeFile(view.imageUri.getPath()));
			// The pick button and the thumbnail take turns: after a pick only the thumbnail is
			// visible.
			view.placeholder.setVisibility(GONE);
			view.thumbnailView.setVisibility(VISIBLE);
		}
	}

	public static void clearText(ActionView view) {
		view.inputRow.editText.setText("");
	}

	public static ActionContext getActionContext(ActionView view) {
		return view.actionContext;
	}

	public static void setPhotoUri(ActionView view, Uri uri) {
		view.photoUri = uri;
	}

	public static ImageItemLayout getImageItemLayout(ActionView view) {
		return view.imageItemLayout;
	}

	public static void setImageUri(ActionView view, Uri uri) {
		view.imageUri = uri;
	}

	public static View getPlaceholder(ActionView view) {
		return view.placeholder;
	}

	public static View getThumbnailView(ActionView view) {
		return view.thumbnailView;
	}

	/**
	 * The entry the form acts on.
	 */
	public static final class ActionContext {
		/**
		 * Starts empty and is set from the bound action's sourceId in bind.
		 */
		public String entryId = "";
	}
}
