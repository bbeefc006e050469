package cn.ralrotra.client2175199.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;

import unnamed.ChoiceGroup;

/**
 * A person's profile: a header with avatar, name, counts and two buttons above a list of items.
 * PersonDetailBinder fills it.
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

	public PersonDetailPageView(Context context) {
		super(context);
		progressDialog = new ProgressDialog(context);
	}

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

	public static int getScreenWidth(PersonDetailPageView view) {
		return view.getResources().getDisplayMetrics().widthPixels;
	}

	public static Runnable getLoadRunnable(PersonDetailPageView view) {
		return view.loadRunnable;
	}

	public static ProgressDialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public final void showChoiceDialog(BaseActivity activity, ChoiceGroup group) {
		// GAP: content
	}
}
