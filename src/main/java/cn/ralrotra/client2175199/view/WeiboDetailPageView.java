/*
 * Detail page for one weibo post. After construction inflates the layout, bind() must run before
 * anything else, because the views, the dialog and the activity are null until it runs. bind()
 * finds the child views and builds a spinner dialog. It then posts a DetailPostRunnable, built
 * from the post data and the activity, to this view's Handler. The static helpers startLoading,
 * setLoading, getLoadingDialog and getSelectedItem let outside classes reach private state.
 * startLoading starts DetailLoadRunnable on a new thread while the loading flag is false, and only
 * setLoading changes that flag.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import unnamed.R;
import cn.ralrotra.client2175199.component.MyListView;
import cn.ralrotra.client2175199.component.MyScrollView;

import java.util.ArrayList;

import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActivityPauseListener;
import unnamed.ActivityResumeListener;
import unnamed.ChoiceDialogListener;
import unnamed.ChoiceGroup;
import unnamed.DetailDataHolder;
import unnamed.DetailLoadRunnable;
import unnamed.DetailPostRunnable;
import unnamed.DetailRefreshRunnable;
import unnamed.PageAdapter;
import unnamed.RichTextSegment;
import unnamed.UserLinkSpan;
import unnamed.WeiboDetailData;

public class WeiboDetailPageView extends LinearLayout {

	private BaseActivity activity;

	private ImageView avatarImage;
	private TextView nameText;
	private RelativeLayout repostLayout;
	private RelativeLayout likeLayout;
	private RelativeLayout commentLayout;
	private TextView timeText;
	private ImageView pictureImage;
	private RelativeLayout pictureLayout;
	private TextView sourceText;
	private TextView countText;
	private ImageView verifiedImage;
	private TextView repostCountText;
	private TextView commentCountText;
	private TextView likeCountText;
	private TextView contentText;
	private TextView headerText;
	private MyListView commentList;

	private ProgressDialog loadingDialog;

	private ActionItem itemData;
	/**
	 * Source of the weibo content that bind posts to the handler and reads the selected action
	 * from.
	 */
	private ActionGroup detailState;

	private DetailDataHolder detailHolder = new DetailDataHolder();

	private int currentPage = 2;
	private int pageCount = 2;

	/**
	 * Read by startLoading to skip a new load; nothing in this class sets it except the static
	 * setLoading.
	 */
	private boolean loading = false;

	/**
	 * Created on the thread that constructs the view, so runnables posted here run on that
	 * thread's looper.
	 */
	private Handler handler = new Handler();

	private PageAdapter pageAdapter;
	private PageAdapter repostAdapter;

	private byte state = 1;

	/**
	 * The same runnable instance is handed to a fresh Thread on every startLoading call that
	 * passes the loading check.
	 */
	private Runnable loadRunnable = new DetailLoadRunnable(this);
	private Runnable refreshRunnable = new DetailRefreshRunnable(this);

	private MyScrollView scrollView;

	/**
	 * Stays null unless the post carries an action at bind time; other classes read it through
	 * getSelectedItem.
	 */
	private ActionItem selectedItem;

	public WeiboDetailPageView(Context context) {
		super(context);
		inflate(context, R.layout.weibo_detail_content, this);
	}

	public final void bind(final BaseActivity activity, ActionItem item,
			ActionGroup groupData) {
		this.activity = activity;
		this.itemData = item;
		this.detailState = groupData;

		// When the post has no action, selectedItem keeps its previous value, which is null on the
		// first bind.
		if (detailState.content.weibo.action != null)
			selectedItem = detailState.content.weibo.action.item;

		avatarImage = (ImageView) findViewById(R.id.weiboDetailPageIcon);
		nameText = (TextView) findViewById(R.id.weiboDetailPageNameText);
		repostLayout = (RelativeLayout) findViewById(R.id.weiboDetailRepostLayout);
		likeLayout = (RelativeLayout) findViewById(R.id.weiboDetailLikeLayout);
		commentLayout = (RelativeLayout) findViewById(R.id.weiboDetailCommentLayout);
		timeText = (TextView) findViewById(R.id.weiboDetailPageTimeText);
		pictureImage = (ImageView) findViewById(R.id.weiboDetailPageImage);
		pictureLayout = (RelativeLayout) findViewById(R.id.weiboDetailPageImageLayout);
		sourceText = (TextView) findViewById(R.id.weiboDetailPageSourceText);
		countText = (TextView) findViewById(R.id.weiboDetailPageCountText);
		verifiedImage = (ImageView) findViewById(R.id.weiboDetailPageVerifiedIcon);
		repostCountText = (TextView) findViewById(R.id.weiboDetailPageRepostCountText);
		commentCountText = (TextView) findViewById(R.id.weiboDetailPageCommentCountText);
		likeCountText = (TextView) findViewById(R.id.weiboDetailPageLikeCountText);
		contentText = (TextView) findViewById(R.id.weiboDetailContentText);
		headerText = (TextView) findViewById(R.id.commentListHeaderText);
		commentList = (MyListView) findViewById(R.id.commentList);
		commentList.setDividerHeight(1);
		scrollView = (MyScrollView) findViewById(R.id.detailScrollView);

		// Built against the activity, not this view's context, because a dialog needs an activity
		// window.
		loadingDialog = new ProgressDialog(activity);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(activity.getString(R.string.request_loading));
		// The user can dismiss the dialog by back or by an outside touch, but no cancel listener
		// is set, so a running load thread keeps going.
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(true);

		// Posted rather than run inline, so the page is filled after bind returns, on the
		// handler's thread.
		postDetail(activity, detailState.content.weibo);

		activity.setOnResumeListener(new ActivityResumeListener(this));
		activity.setOnPauseListener(new ActivityPauseListener(this));
		// Asks the scroll view to treat the avatar as the focused child, so it scrolls to show the
		// avatar.
		scrollView.requestChildFocus(avatarImage, null);
	}

	public final void showChoices(final Context context, ChoiceGroup itemData) {
		CharSequence[] choiceItems;
		// one extra slot for "cancel", another for "share" unless sharing is hidden
		if (itemData.hideShare) {
			choiceItems = new CharSequence[itemData.actionItems.size() + 1];
		} else {
			choiceItems = new CharSequence[itemData.actionItems.size() + 2];
		}
		// Action titles fill the leading slots in order. For example, three actions with sharing
		// shown give five slots: titles at 0 to 2, share at 3 and cancel at 4.
		for (int i = 0; i < itemData.actionItems.size(); i++) {
			choiceItems[i] = itemData.actionItems.get(i).title;
		}
		if (!itemData.hideShare) {
			choiceItems[choiceItems.length - 2] = context
					.getString(R.string.shareMenuItem);
		}
		// Cancel always takes the last slot, so with no actions and sharing hidden the menu is
		// just cancel.
		choiceItems[choiceItems.length - 1] = context
				.getString(R.string.cancelText);
		AlertDialog.Builder choiceDialog = new AlertDialog.Builder(context);
		choiceDialog.setTitle(context.getString(R.string.choicePrompt) + ":"
				+ itemData.title);
		choiceDialog.setIcon(R.drawable.icon);
		// The listener gets the same array, so it can map a tapped index back to an action, share
		// or cancel.
		choiceDialog
				.setItems(choiceItems, new ChoiceDialogListener(this, itemData, context, choiceItems));
		// Any exception from creating or showing the dialog is swallowed, and the menu is then
		// simply not shown.
		try {
			choiceDialog.create().show();
		} catch (Exception e) {
		}
	}

	// Joins the segments into one text and turns URL and user segments into links
	public static void setRichText(WeiboDetailPageView view, ArrayList richTextSegments, TextView textView) {
		String resultText = "";
		for (int i = 0; i < richTextSegments.size(); i++) {
			RichTextSegment segment = (RichTextSegment) richTextSegments.get(i);
			resultText += segment.text;
		}
		// begin and end mark each segment's range in the joined text. With segments "Hi " and
		// "@bob", the second covers characters 3 to 7.
		int begin = 0;
		int end = 0;
		SpannableString resultRichTextSegment = new SpannableString(resultText);
		for (int i = 0; i < richTextSegments.size(); i++) {
			RichTextSegment segment = (RichTextSegment) richTextSegments.get(i);
			end += segment.text.length();
			// Type 1 gets a URLSpan pointing at the segment's own text, types 2 and 3 get a
			// UserLinkSpan on the segment's link, and other types stay plain.
			switch (segment.type) {
			case 1: {
				resultRichTextSegment.setSpan(new URLSpan(segment.text), begin, end,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
			case 2:
			case 3: {
				resultRichTextSegment.setSpan(new UserLinkSpan(view, segment.link),
						begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				break;
			}
			default: {
				break;
			}
			}
			// The range advances for plain segments too, so later spans keep the right offsets.
			begin = end;
		}
		textView.setText(resultRichTextSegment);
		// Without a LinkMovementMethod the spans would be drawn but would not respond to taps.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	// Shows the progress dialog and loads on a background thread unless a load is running
	public static boolean startLoading(WeiboDetailPageView view, Context context) {
		if (!view.loading) {
			view.loadingDialog.show();
			new Thread(view.loadRunnable).start();
		}
		// Always returns false, whether or not a load was started; the context argument is never
		// used.
		return false;
	}

	private void postDetail(BaseActivity activity, WeiboDetailData detail) {
		handler.post(new DetailPostRunnable(this, detail, activity));
	}

	public static ProgressDialog getLoadingDialog(WeiboDetailPageView view) {
		return view.loadingDialog;
	}

	public static void setLoading(WeiboDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static ActionItem getSelectedItem(WeiboDetailPageView view) {
		return view.selectedItem;
	}

}
