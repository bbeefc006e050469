/*
 * Builds a person's profile page from the person_detail layout and starts loading it as soon as
 * the view is constructed. A progress dialog is shown, and a PersonDetailLoader that is given this
 * view runs on a new thread. The view keeps a reference to every header and list widget. Its
 * static accessors hand those widgets, the dialog and the loader to code outside the class, such
 * as that loader. showChoiceDialog turns a failed ChoiceGroup into a list dialog, and its clicks
 * go to ActionItemClickListener together with the same item array.
 */
package cn.ralrotra.client2175199.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import unnamed.ActionItemClickListener;
import unnamed.ChoiceGroup;
import unnamed.PersonDetailLoader;

/**
 * A person's profile: a header with avatar, name, counts and two buttons above a list of items.
 * PersonDetailLoader loads the action's person and PersonDetailBinder fills it in.
 */
public final class PersonDetailPageView extends LinearLayout {
	private View headerLayout;
	private ImageView avatarView;
	private TextView nameView;
	private View markView;
	private TextView subtitleView;
	private TextView descriptionView;
	private View firstCountLayout;
	private View secondCountLayout;
	private View thirdCountLayout;
	private TextView firstCountView;
	private TextView firstLabelView;
	private TextView secondCountView;
	private TextView secondLabelView;
	private TextView thirdCountView;
	private TextView thirdLabelView;
	private Button primaryButton;
	private Button secondaryButton;
	private ListView itemListView;
	private View listFooter;
	private ProgressDialog progressDialog;
	private Runnable loadRunnable;

	/**
	 * The layout is inflated into this view before any findViewById call, because each lookup
	 * searches only the children that the inflation adds. The context must be a BaseActivity,
	 * since getActivity casts it back. The dialog is shown before the loader's thread starts. The
	 * thread starts last, after every field it could read through the accessors has been set.
	 */
	public PersonDetailPageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		inflate(context, R.layout.person_detail, this);
		headerLayout = findViewById(R.id.person_header);
		avatarView = (ImageView) findViewById(R.id.person_avatar);
		nameView = (TextView) findViewById(R.id.person_name);
		markView = findViewById(R.id.person_mark);
		subtitleView = (TextView) findViewById(R.id.person_subtitle);
		descriptionView = (TextView) findViewById(R.id.person_description);
		firstCountLayout = findViewById(R.id.first_count_layout);
		secondCountLayout = findViewById(R.id.second_count_layout);
		thirdCountLayout = findViewById(R.id.third_count_layout);
		firstCountView = (TextView) findViewById(R.id.first_count);
		firstLabelView = (TextView) findViewById(R.id.first_label);
		secondCountView = (TextView) findViewById(R.id.second_count);
		secondLabelView = (TextView) findViewById(R.id.second_label);
		thirdCountView = (TextView) findViewById(R.id.third_count);
		thirdLabelView = (TextView) findViewById(R.id.third_label);
		primaryButton = (Button) findViewById(R.id.primary_button);
		secondaryButton = (Button) findViewById(R.id.secondary_button);
		itemListView = (ListView) findViewById(R.id.person_items);
		listFooter = findViewById(R.id.person_footer);
		// The loader is kept in loadRunnable, so getLoadRunnable returns the same instance that
		// the thread runs.
		loadRunnable = new PersonDetailLoader(this);
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(R.string.loading));
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	/**
	 * Throws ClassCastException if the view was built with a context that is not a BaseActivity.
	 */
	public static BaseActivity getActivity(PersonDetailPageView view) {
		return (BaseActivity) view.getContext();
	}

	public static View getHeaderLayout(PersonDetailPageView view) {
		return view.headerLayout;
	}

	public static ImageView getAvatarView(PersonDetailPageView view) {
		return view.avatarView;
	}

	public static TextView getNameView(PersonDetailPageView view) {
		return view.nameView;
	}

	public static View getMarkView(PersonDetailPageView view) {
		return view.markView;
	}

	public static TextView getSubtitleView(PersonDetailPageView view) {
		return view.subtitleView;
	}

	public static TextView getDescriptionView(PersonDetailPageView view) {
		return view.descriptionView;
	}

	public static View getFirstCountLayout(PersonDetailPageView view) {
		return view.firstCountLayout;
	}

	public static View getSecondCountLayout(PersonDetailPageView view) {
		return view.secondCountLayout;
	}

	public static View getThirdCountLayout(PersonDetailPageView view) {
		return view.thirdCountLayout;
	}

	public static TextView getFirstCountView(PersonDetailPageView view) {
		return view.firstCountView;
	}

	public static TextView getFirstLabelView(PersonDetailPageView view) {
		return view.firstLabelView;
	}

	public static TextView getSecondCountView(PersonDetailPageView view) {
		return view.secondCountView;
	}

	public static TextView getSecondLabelView(PersonDetailPageView view) {
		return view.secondLabelView;
	}

	public static TextView getThirdCountView(PersonDetailPageView view) {
		return view.thirdCountView;
	}

	public static TextView getThirdLabelView(PersonDetailPageView view) {
		return view.thirdLabelView;
	}

	public static Button getPrimaryButton(PersonDetailPageView view) {
		return view.primaryButton;
	}

	public static Button getSecondaryButton(PersonDetailPageView view) {
		return view.secondaryButton;
	}

	public static ListView getItemListView(PersonDetailPageView view) {
		return view.itemListView;
	}

	public static View getListFooter(PersonDetailPageView view) {
		return view.listFooter;
	}

	/**
	 * The width in physical pixels of the current display, taken from this view's resources.
	 */
	public static int getScreenWidth(PersonDetailPageView view) {
		return view.getResources().getDisplayMetrics().widthPixels;
	}

	public static Runnable getLoadRunnable(PersonDetailPageView view) {
		return view.loadRunnable;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	/**
	 * A failed status: its message over its actions, retry unless all is loaded, and cancel.
	 */
	public final void showChoiceDialog(BaseActivity activity, ChoiceGroup group) {
		// The array holds one slot per action, plus a retry slot unless all is loaded, plus a
		// cancel slot. For example, with 3 actions and allLoaded false the length is 5; with
		// allLoaded true it is 4.
		CharSequence[] items = new CharSequence[group.actionItems.size() + (group.allLoaded ? 1 : 2)];
		for (int i = 0; i < group.actionItems.size(); i++)
			items[i] = group.actionItems.get(i).title;
		// Retry sits just after the actions. With 3 actions that is index 3, and cancel is then
		// index 4.
		if (!group.allLoaded)
			items[group.actionItems.size()] = activity.getString(R.string.retry);
		// Cancel always takes the last slot. When all is loaded there is no retry, so cancel moves
		// up to the index just after the actions.
		items[items.length - 1] = activity.getString(R.string.user_cancel);
		// The listener receives the same items array that the dialog shows, so the index it is
		// given matches a position in that array.
		new AlertDialog.Builder(activity).setTitle(group.message).setItems(items, new ActionItemClickListener(this, group, activity, items)).show();
	}
}
