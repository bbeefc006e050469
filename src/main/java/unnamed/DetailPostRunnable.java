/*
 * Fills the weibo detail page's views from a WeiboDetailData on whatever thread runs it;
 * DetailRefreshRunnable calls it inside its own run on the UI thread. Texts and counts are set
 * directly, and each count is prefixed with its label string. Images go through the activity's
 * imageLoader, with the default avatar or image as placeholder. The comment list gets a new
 * PageAdapter over data.comments on every run.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.view.WeiboDetailPageView;

/**
 * Shows a weibo detail's data on its page: writer, rich text, picture, source, counts and
 * comments.
 */
public final class DetailPostRunnable implements Runnable {
	private WeiboDetailPageView view;
	private WeiboDetailData data;
	private BaseActivity activity;

	public DetailPostRunnable(WeiboDetailPageView view, WeiboDetailData data, BaseActivity activity) {
		this.view = view;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public final void run() {
		((TextView) view.findViewById(R.id.weiboDetailPageNameText)).setText(data.name);
		// The avatar path goes through ApiClient.getImageUrl before loading, as the post picture
		// does below.
		activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, data.avatarUrl, 0, 0), (ImageView) view.findViewById(R.id.weiboDetailPageIcon),
				activity.defaultAvatar, 0, 0, null, 0);
		((ImageView) view.findViewById(R.id.weiboDetailPageVerifiedIcon)).setImageResource(R.drawable.mark_on);
		// The mark image is set on every run, but it is only visible for verified writers.
		view.findViewById(R.id.weiboDetailPageVerifiedIcon).setVisibility(data.verified ? View.VISIBLE : View.GONE);
		((TextView) view.findViewById(R.id.weiboDetailPageTimeText)).setText(data.time);
		// The post text goes through the page's setRichText rather than a plain setText.
		WeiboDetailPageView.setRichText(view, data.text, (TextView) view.findViewById(R.id.weiboDetailContentText));
		// An empty imageUrl hides the whole picture layout and skips loadImage, so no picture load
		// starts.
		view.findViewById(R.id.weiboDetailPageImageLayout).setVisibility(data.imageUrl.equals("") ? View.GONE : View.VISIBLE);
		if (!data.imageUrl.equals(""))
			activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(activity, data.imageUrl, 0, 0), (ImageView) view.findViewById(R.id.weiboDetailPageImage),
					activity.defaultImage, 0, 0, null, 0);
		((TextView) view.findViewById(R.id.weiboDetailPageSourceText)).setText(data.source);
		((TextView) view.findViewById(R.id.weiboDetailPageRepostCountText)).setText(activity.getString(R.string.reposts) + " " + data.repostCount);
		((TextView) view.findViewById(R.id.weiboDetailPageCommentCountText)).setText(activity.getString(R.string.comments) + " " + data.commentCount);
		((TextView) view.findViewById(R.id.weiboDetailPageLikeCountText)).setText(activity.getString(R.string.likes) + " " + data.likeCount);
		((TextView) view.findViewById(R.id.commentListHeaderText)).setText(R.string.comments);
		((ListView) view.findViewById(R.id.commentList)).setAdapter(new PageAdapter(activity, data.comments));
	}
}
