package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.component.MyGridImageView;
import cn.ralrotra.client2175199.view.CListFullView;

import java.util.ArrayList;

/**
 * Adapter over the list view's feed items. Type-2 posts use a recycled holder layout, and every
 * other item gets a generic row inflated on each call.
 */
public final class FeedAdapter extends BaseAdapter
{
  ArrayList items;
  BaseActivity context;
  private LayoutInflater inflater;
  final CListFullView listView;

  FeedAdapter(CListFullView paramCListFullView, BaseActivity paramBaseActivity)
  {
    this.listView = paramCListFullView;
    // Shares the list view's feed list, so changes to it show after notifyDataSetChanged.
    this.items = CListFullView.getFeedItems(paramCListFullView);
    this.context = paramBaseActivity;
    this.inflater = ((LayoutInflater)paramBaseActivity.getSystemService("layout_inflater"));
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The id is just the position, so ids shift when items are removed.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    FeedItem localFeedItem = (FeedItem)this.items.get(paramInt);
    View localView;
    // A null item returns the recycled view unchanged, which may itself be null.
    if (localFeedItem == null)
    {
      localView = paramView;
    }
    else
    {
      // Becomes true only when the post layout was filled. Otherwise the generic row is built
      // below.
      boolean bool = false;
      if ((localFeedItem.extra != null) && (localFeedItem.extra.type != 0))
      {
        // Only type 2 has its own layout. Type 1 and unknown types fall back to the generic row.
        switch (localFeedItem.extra.type)
        {
        case 1:
          localView = paramView;
          break;
        case 2:
        {
          FeedViewHolder localFeedViewHolder;
          // Reuses the recycled view only when it carries a post holder. Generic rows set no tag,
          // so they are never reused here.
          if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof FeedViewHolder)))
          {
            localFeedViewHolder = (FeedViewHolder)paramView.getTag();
            localView = paramView;
          }
          else
          {
            localFeedViewHolder = new FeedViewHolder(this, (byte)0);
            localView = this.inflater.inflate(R.layout.post_item, null);
            localFeedViewHolder.avatarView = ((ImageView)localView.findViewById(R.id.post_avatar));
            localFeedViewHolder.pictureView = ((ImageView)localView.findViewById(R.id.post_picture));
            localFeedViewHolder.nameView = ((TextView)localView.findViewById(R.id.post_name));
            localFeedViewHolder.textView = ((TextView)localView.findViewById(R.id.post_text));
            localFeedViewHolder.sourceView = ((TextView)localView.findViewById(R.id.post_source));
            localFeedViewHolder.repostCountView = ((TextView)localView.findViewById(R.id.repost_count));
            localFeedViewHolder.commentCountView = ((TextView)localView.findViewById(R.id.comment_count));
            localFeedViewHolder.retweetLayout = ((RelativeLayout)localView.findViewById(R.id.retweet_box));
            localFeedViewHolder.retweetNameView = ((TextView)localView.findViewById(R.id.retweet_name));
            localFeedViewHolder.retweetTextView = ((TextView)localView.findViewById(R.id.retweet_text));
            localFeedViewHolder.retweetImageView = ((ImageView)localView.findViewById(R.id.retweet_image));
            localView.setTag(localFeedViewHolder);
          }
          // An empty string hides the field. The post's name, text, source and avatarUrl must be
          // non-null, since equals is called on them.
          if (!localFeedItem.extra.post.name.equals(""))
          {
            localFeedViewHolder.nameView.setVisibility(0);
            localFeedViewHolder.nameView.setText(Html.fromHtml(localFeedItem.extra.post.name));
          }
          else
          {
            localFeedViewHolder.nameView.setVisibility(8);
          }
          if (!localFeedItem.extra.post.text.equals(""))
          {
            localFeedViewHolder.textView.setVisibility(0);
            localFeedViewHolder.textView.setText(Html.fromHtml(localFeedItem.extra.post.text));
          }
          else
          {
            localFeedViewHolder.textView.setVisibility(8);
          }
          if (!localFeedItem.extra.post.source.equals(""))
          {
            localFeedViewHolder.sourceView.setVisibility(0);
            localFeedViewHolder.sourceView.setText(Html.fromHtml(localFeedItem.extra.post.source));
          }
          else
          {
            localFeedViewHolder.sourceView.setVisibility(8);
          }
          // Each count is shown as a localized label followed directly by the number.
          localFeedViewHolder.repostCountView.setText(this.context.getString(R.string.reposts) + localFeedItem.extra.post.repostCount);
          localFeedViewHolder.commentCountView.setText(this.context.getString(R.string.comments) + localFeedItem.extra.post.commentCount);
          if (!localFeedItem.extra.post.avatarUrl.equals(""))
          {
            localFeedViewHolder.avatarView.setVisibility(0);
            // The avatar is requested square, at its 32dp size converted to pixels.
            int n = DisplayUtil.dipToPx(this.context, 32.0F);
            this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, localFeedItem.extra.post.avatarUrl, n, n), localFeedViewHolder.avatarView, this.context.defaultAvatar, 0, 0, null, 0);
          }
          else
          {
            localFeedViewHolder.avatarView.setVisibility(8);
          }
          // A retweet hides the post's own picture, so that picture shows only when there is no
          // retweet.
          if (localFeedItem.extra.post.retweet != null)
          {
            localFeedViewHolder.retweetLayout.setVisibility(0);
            localFeedViewHolder.pictureView.setVisibility(8);
            localFeedViewHolder.retweetNameView.setText("@" + localFeedItem.extra.post.retweet.name + ":");
            localFeedViewHolder.retweetTextView.setText(localFeedItem.extra.post.retweet.text);
            if (!localFeedItem.extra.post.retweet.imageUrl.equals(""))
            {
              localFeedViewHolder.retweetImageView.setVisibility(0);
              int m = DisplayUtil.dipToPx(this.context, 150.0F);
              this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, localFeedItem.extra.post.retweet.imageUrl, m, 0), localFeedViewHolder.retweetImageView, this.context.defaultImage, 0, 0, null, 0);
              localFeedViewHolder.retweetImageView.setClickable(true);
              localFeedViewHolder.retweetImageView.setOnClickListener(new AvatarDialogClickListener(this, localFeedItem));
            }
            else
            {
              localFeedViewHolder.retweetImageView.setVisibility(8);
            }
          }
          else
          {
            localFeedViewHolder.retweetLayout.setVisibility(8);
            if (!localFeedItem.extra.post.imageUrl.equals(""))
            {
              localFeedViewHolder.pictureView.setVisibility(0);
              int k = DisplayUtil.dipToPx(this.context, 150.0F);
              this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, localFeedItem.extra.post.imageUrl, k, 0), localFeedViewHolder.pictureView, this.context.defaultImage, 0, 0, null, 0);
              localFeedViewHolder.pictureView.setClickable(true);
              localFeedViewHolder.pictureView.setOnClickListener(new ImageDialogClickListener(this, localFeedItem));
            }
            else
            {
              localFeedViewHolder.pictureView.setVisibility(8);
            }
          }
          bool = true;
          break;
        }
        default:
          localView = paramView;
          break;
        }
        // Post rows get one fixed background. The alternating colours below apply only to generic
        // rows, which are built below in place of the recycled view.
        if (bool)
        {
          localView.setOnTouchListener(new FeedTouchListener(this));
          localView.setBackgroundColor(localView.getResources().getColor(R.color.row_odd));
        }
      }
      else
      {
        localView = paramView;
      }
      // Generic rows are inflated fresh on every call, with no view reuse.
      if (!bool)
      {
        ApiClient.log("微博列表 view new");
        localView = this.inflater.inflate(R.layout.feed_item, null);
        localView.findViewById(R.id.load_progress).setVisibility(8);
        localView.findViewById(R.id.item_icon).setVisibility(0);
        if (!localFeedItem.iconUrl.equals(""))
        {
          ImageView localImageView4 = (ImageView)localView.findViewById(R.id.item_icon);
          // -2 is WRAP_CONTENT, so the icon takes the loaded image's own size.
          localImageView4.getLayoutParams().width = -2;
          localImageView4.getLayoutParams().height = -2;
          this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, localFeedItem.iconUrl, 0, 0), localImageView4, this.context.defaultImage, 0, 0, null, 0);
        }
        if (!localFeedItem.imageId.equals(""))
        {
          MyGridImageView localMyGridImageView = (MyGridImageView)localView.findViewById(R.id.grid_image);
          localMyGridImageView.setVisibility(0);
          // imageId decides whether the grid image shows and what a click opens. The picture
          // itself is loaded from iconUrl at 90x90.
          this.context.imageLoader.loadImage(this.context, ApiClient.getImageUrl(this.context, localFeedItem.iconUrl, 90, 90), localMyGridImageView, this.context.defaultImage, 0, 0, null, 0);
          localMyGridImageView.setClickable(true);
          localMyGridImageView.setOnClickListener(new ImageViewerClickListener(this, localFeedItem));
        }
        else
        {
          localView.findViewById(R.id.grid_image).setVisibility(8);
        }
        TextView localTextView1 = (TextView)localView.findViewById(R.id.item_name);
        localTextView1.setVisibility(0);
        localTextView1.setText(Html.fromHtml(localFeedItem.title));
        // subtitle and detail may be null or empty. Either case hides the view.
        if ((localFeedItem.subtitle != null) && (!localFeedItem.subtitle.equals("")))
        {
          TextView localTextView3 = (TextView)localView.findViewById(R.id.item_subtitle);
          localTextView3.setText(Html.fromHtml(localFeedItem.subtitle));
          localTextView3.setVisibility(0);
        }
        else
        {
          localView.findViewById(R.id.item_subtitle).setVisibility(8);
        }
        if ((localFeedItem.detail != null) && (!localFeedItem.detail.equals("")))
        {
          TextView localTextView2 = (TextView)localView.findViewById(R.id.item_detail);
          localTextView2.setText(Html.fromHtml(localFeedItem.detail));
          localTextView2.setVisibility(0);
        }
        else
        {
          localView.findViewById(R.id.item_detail).setVisibility(8);
        }
        // count the actions that are not hidden
        int i = 0;
        for (int j = 0; j < localFeedItem.actions.size(); j++)
          if (!localFeedItem.actions.get(j).hidden)
            i++;
        Button localButton = (Button)localView.findViewById(R.id.action_button);
        // Two or more visible actions get one button that lists them, and exactly one gets a
        // button that runs it. Zero hides the button.
        if (i > 1)
        {
          localButton.setVisibility(0);
          localButton.setOnClickListener(new FeedActionsClickListener(this, localFeedItem));
        }
        else if (i == 1)
        {
          for (int m = 0; m < localFeedItem.actions.size(); m++)
          {
            if (!localFeedItem.actions.get(m).hidden)
            {
              localButton.setVisibility(0);
              localButton.setText(localFeedItem.actions.get(m).title);
              ActionItem localActionItem = localFeedItem.actions.get(m);
              localButton.setOnClickListener(new FeedActionClickListener(this, localActionItem, localFeedItem));
              break;
            }
          }
        }
        else
        {
          localButton.setVisibility(8);
        }
        localView.setOnTouchListener(new FeedRowTouchListener(this, paramInt));
        // Odd and even positions alternate between two background colours.
        if (paramInt % 2 == 1)
          localView.setBackgroundColor(localView.getResources().getColor(R.color.row_odd));
        else
          localView.setBackgroundColor(localView.getResources().getColor(R.color.row_even));
      }
      // While a load runs, the footer gets no click listener, so tapping it can't start a second
      // load.
      if ((localFeedItem instanceof LoadMoreItem))
      {
        if (!CListFullView.isLoading(this.listView))
        {
          ((ImageView)localView.findViewById(R.id.item_icon)).setImageResource(R.drawable.load_more_icon);
          TextView localTextView4 = (TextView)localView.findViewById(R.id.item_name);
          localTextView4.setVisibility(0);
          localTextView4.setText(Html.fromHtml(localFeedItem.title));
          localView.findViewById(R.id.item_subtitle).setVisibility(8);
          localView.setOnClickListener(new LoadMoreClickListener(this));
        }
      }
      else
      {
        // Every non-footer row opens its own item on click.
        localView.setClickable(true);
        localView.setOnClickListener(new FeedItemClickListener(this, localFeedItem));
      }
    }
    return localView;
  }
}
