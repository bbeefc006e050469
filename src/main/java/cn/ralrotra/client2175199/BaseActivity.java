package cn.ralrotra.client2175199;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import cn.ralrotra.client2175199.component.LayoutRelative;
import unnamed.ActionListener;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.ImageLoader;

/**
 * The generic page for an action: it shows the ApiResult or ActionItem it is started with in the
 * list, grid, gallery, map, detail, form or web view that the result asks for.
 */
public final class BaseActivity extends Activity {
	public ImageLoader imageLoader = new ImageLoader();
	public Drawable defaultImage, defaultAvatar, placeholderSmall;
	public LayoutRelative slidingLayout;
	private ActionListener resumeListener, pauseListener;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GAP: actions
	}

	@Override
	protected final void onResume() {
		super.onResume();
		if (resumeListener != null)
			resumeListener.onAction();
	}

	@Override
	protected final void onPause() {
		super.onPause();
		if (pauseListener != null)
			pauseListener.onAction();
	}

	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// GAP: actions (1 camera or WebView upload, 3 FileListActivity, 60234 sub-page results 1/2/6)
	}

	public final void showResult(ApiResult result) {
		// GAP: actions
	}

	public final void showToast(String message, ChoiceGroup group) {
		// GAP: actions
	}

	public final void selectItem(int index, boolean byUser) {
		// GAP: actions
	}

	public final void closeActivity() {
		// GAP: actions
	}

	public final void setOnResumeListener(ActionListener listener) {
		resumeListener = listener;
	}

	public final void setOnPauseListener(ActionListener listener) {
		pauseListener = listener;
	}

	public static void setBusy(BaseActivity activity, boolean busy) {
		// GAP: actions
	}

	public static void shiftItems(BaseActivity activity, int count) {
		// GAP: actions
	}
}
