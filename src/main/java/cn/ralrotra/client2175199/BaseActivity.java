/*
 * Builds a two-layer screen: the side menu of InnerItem actions lies underneath, and pageFrame on
 * top holds the current page with the menu bar below it. showPage swaps the page view for each
 * action and clears the lifecycle hooks; the new view registers its own hooks through the
 * setOn…Listener methods, and the activity forwards resume, pause, save, destroy and reload to
 * them. onMenuClick slides pageFrame sideways through PagedLoadTask, which moves it via shiftItems
 * and reports through setBusy; clicks on the menu are ignored while busy.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.ralrotra.client2175199.component.LayoutRelative;
import cn.ralrotra.client2175199.view.ActionView;
import cn.ralrotra.client2175199.view.BaseMenuBar;
import cn.ralrotra.client2175199.view.CListFullView;
import cn.ralrotra.client2175199.view.CListGalleryView;
import cn.ralrotra.client2175199.view.CListGridImgTxtView;
import cn.ralrotra.client2175199.view.CListGridView;
import cn.ralrotra.client2175199.view.CListMapView;
import cn.ralrotra.client2175199.view.CListView;
import cn.ralrotra.client2175199.view.CShakeView;
import cn.ralrotra.client2175199.view.CommodityDetailPageView;
import cn.ralrotra.client2175199.view.ContentShowView;
import cn.ralrotra.client2175199.view.PersonDetailPageView;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;
import unnamed.ActionChooserDialog;
import unnamed.ActionClickListener;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionListener;
import unnamed.ApiResult;
import unnamed.ChoiceGroup;
import unnamed.DestroyListener;
import unnamed.ImageLoader;
import unnamed.ListItemView;
import unnamed.MapRestoreHelper;
import unnamed.PageLoadListener;
import unnamed.PagedLoadTask;
import unnamed.SaveStateListener;

/**
 * The generic page for an action. The action's pageType names the view that shows it: 1 content,
 * 2 list, 3 full list, 4 grid, 5 image-and-text grid, 6 gallery, 7 map, 8 commodity detail,
 * 9 person detail, 10 weibo detail, 11 shake, 12 form. Without one, a page started with a result
 * (ApiFormShowList) shows that result as the form, and one without shows the action's content.
 * The other actions that came along (InnerItem) make the side menu, which a drag to the right or
 * the menu bar's first row slides open; the Menu key shows the menu bar.
 */
public final class BaseActivity extends Activity implements BaseMenuBar.MenuListener {
	/**
	 * Shared by the page views built here, so they all use one loader.
	 */
	public ImageLoader imageLoader = new ImageLoader();
	/**
	 * All three point to the same placeholder drawable, set in onCreate.
	 */
	public Drawable defaultImage, defaultAvatar, placeholderSmall;
	public LayoutRelative slidingLayout;
	/** The action and the result of the page on show; its view reads them when it is made. */
	public ActionItem actionItem;
	public ApiResult result;
	private ActionListener resumeListener, pauseListener;
	private SaveStateListener saveStateListener;
	private DestroyListener destroyListener;
	private PageLoadListener reloadListener;
	/**
	 * Passed on to every action launched from this page, so the next page gets the same side menu.
	 */
	private ActionChooserDialog innerItem;
	/**
	 * Empty unless InnerItem was passed; row i of the menu stands for items.get(i).
	 */
	private ArrayList items = new ArrayList();
	private LinearLayout menu;
	private LinearLayout pageFrame;
	private View page;
	private BaseMenuBar menuBar;
	/**
	 * True while the page slides; selectItem and onMenuClick do nothing then.
	 */
	private boolean busy;

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultImage = defaultAvatar = placeholderSmall = getResources().getDrawable(R.drawable.placeholder);
		Intent intent = getIntent();
		// Null when the page was started without a result; that decides between form and content
		// in showPage's default case.
		result = (ApiResult) intent.getSerializableExtra("ApiFormShowList");
		innerItem = (ActionChooserDialog) intent.getSerializableExtra("InnerItem");
		if (innerItem != null)
			items = ActionChooserDialog.getActions(innerItem);
		slidingLayout = new LayoutRelative(this);
		menu = new LinearLayout(this);
		menu.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < items.size(); i++) {
			ListItemView row = new ListItemView(this, this);
			row.titleText.setText(((ActionItem) items.get(i)).title);
			// The listener carries the row index, which selectItem uses to look up items.
			row.setOnClickListener(new ActionClickListener(this, i));
			menu.addView(row);
		}
		// The menu is added before pageFrame, so pageFrame draws over it and sliding pageFrame
		// aside reveals it.
		slidingLayout.addView(menu, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		LayoutRelative.setMenuView(slidingLayout, menu);
		// With no inner actions, both the menu click and dragging are turned off, so the menu can
		// never open.
		slidingLayout.slideEnabled = slidingLayout.dragEnabled = items.size() > 0;
		pageFrame = new LinearLayout(this);
		pageFrame.setOrientation(LinearLayout.VERTICAL);
		pageFrame.setBackgroundColor(Color.WHITE);
		menuBar = new BaseMenuBar(this);
		// The menu bar is added first; showPage later inserts the page at index 0, which puts the
		// bar at the bottom.
		pageFrame.addView(menuBar);
		slidingLayout.addView(pageFrame, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		setContentView(slidingLayout);
		ActionItem action = (ActionItem) intent.getSerializableExtra("ActionItem");
		// An empty ActionItem is used when none is passed, so showPage always gets an action.
		showPage(action != null ? action : new ActionItem());
	}

	/**
	 * Replaces the page on show by the view that the action calls for, which registers its own
	 * hooks.
	 */
	private void showPage(ActionItem action) {
		actionItem = action;
		// Hooks of the old page are cleared so they cannot fire for the new one; the new view sets
		// its own while it is built.
		resumeListener = pauseListener = null;
		saveStateListener = null;
		reloadListener = null;
		// page is null only on the first call from onCreate.
		if (page != null)
			pageFrame.removeView(page);
		switch (action.pageType) {
			case 1: page = new ContentShowView(this); break;
			case 2: page = new CListView(this); break;
			case 3: page = new CListFullView(this); break;
			case 4: page = new CListGridView(this); break;
			case 5: page = new CListGridImgTxtView(this); break;
			case 6: page = new CListGalleryView(this); break;
			case 7: page = new CListMapView(this); break;
			case 8: page = new CommodityDetailPageView(this); break;
			case 9: page = new PersonDetailPageView(this); break;
			case 10:
				WeiboDetailPageView weibo = new WeiboDetailPageView(this);
				// Reads result.topBar, so a type 10 page needs a result to be present.
				weibo.bind(this, action, result.topBar);
				page = weibo;
				break;
			case 11: page = new CShakeView(this); break;
			default:
				// Type 12, or any unlisted type while a result is present, becomes the form; e.g.
				// type 0 with result null becomes a content page.
				if (action.pageType == 12 || result != null) {
					ActionView form = new ActionView(this);
					form.bind(this, action, result, 0);
					page = form;
				} else
					page = new ContentShowView(this);
		}
		// Index 0 puts the page above the menu bar; height 0 with weight 1 lets it fill whatever
		// the bar leaves.
		pageFrame.addView(page, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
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
	protected final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (saveStateListener != null)
			saveStateListener.onSaveInstanceState(outState);
	}

	@Override
	protected final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Only the map page restores state here; other pages get nothing back from the saved
		// bundle.
		if (page instanceof CListMapView)
			new MapRestoreHelper((CListMapView) page).restoreMapState(savedInstanceState);
	}

	@Override
	protected final void onDestroy() {
		// The page's hook runs before the activity is torn down.
		if (destroyListener != null)
			destroyListener.onDestroy();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the Menu key is handled; returning true keeps the system from acting on it too.
		if (keyCode != KeyEvent.KEYCODE_MENU)
			return super.onKeyUp(keyCode, event);
		menuBar.toggle();
		return true;
	}

	/**
	 * 60234 is a sub-page's answer: 1 closes this page too, 2 loads it again (through its reload
	 * hook, or by building it anew) and 6 closes it and asks the page below to load itself again. 1 is the camera or the web page's file chooser, 3
	 * the file list.
	 */
	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 6 sets result 2 and then finishes, so a BaseActivity below that opened this one
		// with 60234 reloads its own page; code 1 finishes without setting a result.
		if (requestCode == 60234) {
			if (resultCode == 2 && reloadListener != null)
				reloadListener.onPageLoad();
			else if (resultCode == 2)
				showPage(actionItem);
			else if (resultCode == 6)
				setResult(2);
			if (resultCode == 1 || resultCode == 6)
				finish();
		} else if (page instanceof ContentShowView && ContentShowView.getUploadCallback((ContentShowView) page) != null) {
			ValueCallback callback = ContentShowView.getUploadCallback((ContentShowView) page);
			ContentShowView.setUploadCallback((ContentShowView) page, null);
			callback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
		} else if (page instanceof ActionView && resultCode == RESULT_OK)
			ActionView.showPicked((ActionView) page, requestCode, data);
	}

	/**
	 * A page's loaded result becomes the page's result; a message that comes with it shows.
	 */
	public final void showResult(ApiResult result) {
		this.result = result;
		// A result whose status message is empty replaces the stored result but shows no toast.
		if (result != null && !result.status.message.equals(""))
			showToast(result.status.message, null);
	}

	/**
	 * Shows the message; actions that come with it are offered in the chooser.
	 */
	public final void showToast(String message, ChoiceGroup group) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		// The chooser opens only when the group carries at least one action.
		if (group != null && group.actionItems.size() > 0)
			ActionLauncher.showActionChooser(this, group.actionItems, innerItem);
	}

	/**
	 * Shows the page of the menu's action at index in place, or runs the action where it opens
	 * something else, and marks its row.
	 */
	public final void selectItem(int index, boolean byUser) {
		// Ignored while the page slides, so a second click cannot start a competing slide.
		if (busy)
			return;
		for (int i = 0; i < menu.getChildCount(); i++)
			menu.getChildAt(i).setSelected(i == index);
		// An open menu is slid shut first, through the same sliding path as a menu click.
		if (LayoutRelative.isMenuShown(slidingLayout))
			onMenuClick();
		ActionItem action = (ActionItem) items.get(index);
		// A type 10 action shows in place with result cleared, so an unlisted pageType becomes a
		// content page rather than a form built from the old result.
		if (action.type == 10) {
			result = null;
			showPage(action);
		} else
			ActionLauncher.executeAction(this, action, innerItem);
	}

	/**
	 * Slides the page aside to show the menu of the other actions, or back over it.
	 */
	@Override
	public final void onMenuClick() {
		// Without inner actions there is no menu to show.
		if (busy || items.isEmpty())
			return;
		// The page travels three quarters of the screen width.
		int width = slidingLayout.getWidth() * 3 / 4;
		// Passes the distance and a signed step of an eighth of it, negative when the menu is open
		// so the page slides back; a 480 px wide layout gives 360 and ±45.
		new PagedLoadTask(this).execute(new Integer[] { Integer.valueOf(width), Integer.valueOf(LayoutRelative.isMenuShown(slidingLayout) ? -width / 8 : width / 8) });
	}

	public final void closeActivity() {
		// The menu bar is closed before the activity finishes.
		menuBar.close();
		finish();
	}

	public final void setOnResumeListener(ActionListener listener) {
		// One slot per hook: a later call replaces the earlier listener, and null removes it.
		resumeListener = listener;
	}

	public final void setOnPauseListener(ActionListener listener) {
		pauseListener = listener;
	}

	public final void setOnSaveStateListener(SaveStateListener listener) {
		saveStateListener = listener;
	}

	public final void setOnDestroyListener(DestroyListener listener) {
		destroyListener = listener;
	}

	public final void setOnReloadListener(PageLoadListener listener) {
		reloadListener = listener;
	}

	/**
	 * The menu takes no clicks while the page slides; once it stops, the menu counts as shown when
	 * the page stands aside.
	 */
	public static void setBusy(BaseActivity activity, boolean busy) {
		activity.busy = busy;
		// The menu state is fixed only when sliding stops; any rightward offset of pageFrame
		// counts as shown.
		if (!busy)
			LayoutRelative.setMenuShown(activity.slidingLayout, activity.pageFrame.getTranslationX() > 0);
	}

	public static void shiftItems(BaseActivity activity, int count) {
		// count is added to the current offset and may be negative to slide back.
		activity.pageFrame.setTranslationX(activity.pageFrame.getTranslationX() + count);
	}
}
