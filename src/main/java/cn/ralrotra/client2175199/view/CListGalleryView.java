package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ListParams;

/**
 * A gallery of entry images above a strip of actions; tapping an image reloads its entry.
 */
public final class CListGalleryView extends LinearLayout {
	private ArrayList entries = new ArrayList();
	private int imageWidth;
	private int imageHeight;
	private int page = 1;
	private ListParams params = new ListParams();
	private boolean reload;
	private ProgressDialog progressDialog;
	private Runnable loadTask;
	private int selectedIndex;
	private ActionItem selectedAction;

	public CListGalleryView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

	public static BaseActivity getActivity(CListGalleryView view) {
		return (BaseActivity) view.getContext();
	}

	public static ArrayList getEntries(CListGalleryView view) {
		return view.entries;
	}

	public static int getImageWidth(CListGalleryView view) {
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view) {
		return view.imageHeight;
	}

	public static void setPage(CListGalleryView view, int page) {
		view.page = page;
	}

	public static ListParams getParams(CListGalleryView view) {
		return view.params;
	}

	public static void setReload(CListGalleryView view, boolean reload) {
		view.reload = reload;
	}

	public static void setProgressDialog(CListGalleryView view, ProgressDialog progressDialog) {
		view.progressDialog = progressDialog;
	}

	public static ProgressDialog getProgressDialog(CListGalleryView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CListGalleryView view) {
		return view.loadTask;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static void setSelectedAction(CListGalleryView view, ActionItem action) {
		view.selectedAction = action;
	}

	public static void applySelectedAction(CListGalleryView view) {
		// GAP: lists
	}
}
