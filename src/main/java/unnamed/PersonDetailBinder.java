/*
 * Runnable that fills the person detail page from one loaded PersonDetail. The header holds an
 * avatar, name, mark, subtitle, description, three count tiles and up to two buttons, followed by
 * the item list and its footer. Each part with data is made visible and bound, with click
 * listeners built from this binder and that part's data; missing or empty parts are hidden. A null
 * PersonDetail changes nothing. Because it touches views, it has to run on the UI thread.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.view.PersonDetailPageView;

public final class PersonDetailBinder implements Runnable {
  private PersonDetailPageView view;
  private PersonDetail data;

  /**
   * The activity is kept for pixel sizing, image URLs, the image loader and the list adapter.
   */
  public PersonDetailBinder(PersonDetailPageView view, PersonDetail data, BaseActivity activity) {
    this.view = view;
    this.data = data;
    this.activity = activity;
  }

  public final void run() {
    // With null data the page is left exactly as it was.
    if (this.data != null) {
      PersonInfo info = this.data.header.info;
      // Only a non-null info shows the header; a null info hides the header layout and skips both
      // buttons.
      if (info != null) {
        PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.VISIBLE);
        if (info != null) {
          // An empty string hides its view. The avatar is requested 64 dp square, converted to
          // pixels, and the activity's default avatar is passed along.
          if (!info.avatarUrl.equals("")) {
            PersonDetailPageView.getAvatarView(this.view).setVisibility(View.VISIBLE);
            int size = DisplayUtil.dipToPx(this.activity, 64.0F);
            PersonDetailPageView.getActivity(this.view).imageLoader.loadImage(this.activity, ApiClient.getImageUrl(this.activity, info.avatarUrl, size, size), PersonDetailPageView.getAvatarView(this.view), PersonDetailPageView.getActivity(this.view).defaultAvatar, 0, 0, null, 0);
          }
          else {
            PersonDetailPageView.getAvatarView(this.view).setVisibility(View.GONE);
          }

          if (!info.name.equals("")) {
            PersonDetailPageView.getNameView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getNameView(this.view).setText(info.name);
          } else {
            PersonDetailPageView.getNameView(this.view).setVisibility(View.GONE);
          }if (info.marked)
            PersonDetailPageView.getMarkView(this.view).setBackgroundResource(R.drawable.mark_on);
          else {
            PersonDetailPageView.getMarkView(this.view).setBackgroundResource(R.drawable.mark_off);
          }
          if (!info.subtitle.equals("")) {
            PersonDetailPageView.getSubtitleView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getSubtitleView(this.view).setText(info.subtitle);
          } else {
            PersonDetailPageView.getSubtitleView(this.view).setVisibility(View.GONE);
          }if (!info.description.equals("")) {
            PersonDetailPageView.getDescriptionView(this.view).setVisibility(View.VISIBLE);
            PersonDetailPageView.getDescriptionView(this.view).setText(info.description);
          } else {
            PersonDetailPageView.getDescriptionView(this.view).setVisibility(View.GONE);
          }

          // Each count tile gets a third of the screen width minus 10; a width of 1080 gives 350
          // each.
          PersonDetailPageView.getFirstCountLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);
          PersonDetailPageView.getSecondCountLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);
          PersonDetailPageView.getThirdCountLayout(this.view).getLayoutParams().width = (PersonDetailPageView.getScreenWidth(this.view) / 3 - 10);

          // Counts are turned into text by concatenating them with an empty string, so 12 shows as
          // "12".
          PersonDetailPageView.getFirstCountView(this.view).setText("" + info.firstCount.count);
          PersonDetailPageView.getFirstLabelView(this.view).setText(info.firstCount.label);
          PersonDetailPageView.getSecondCountView(this.view).setText("" + info.secondCount.count);
          PersonDetailPageView.getSecondLabelView(this.view).setText(info.secondCount.label);
          PersonDetailPageView.getThirdCountView(this.view).setText("" + info.thirdCount.count);
          PersonDetailPageView.getThirdLabelView(this.view).setText(info.thirdCount.label);

          // Each tile's listener gets this binder and the same info.
          PersonDetailPageView.getFirstCountLayout(this.view).setOnClickListener(new FirstCountClickListener(this, info));

          PersonDetailPageView.getSecondCountLayout(this.view).setOnClickListener(new SecondCountClickListener(this, info));

          PersonDetailPageView.getThirdCountLayout(this.view).setOnClickListener(new ThirdCountClickListener(this, info));
        }

        // Buttons are set only inside the info branch, since without info the whole header is
        // hidden.
        ButtonInfo primaryButton = this.data.header.primaryButton;
        if (primaryButton != null) {
          PersonDetailPageView.getPrimaryButton(this.view).setVisibility(View.VISIBLE);
          PersonDetailPageView.getPrimaryButton(this.view).setText(primaryButton.text);
          // An active primary button gets one background with white text. An
          // inactive one gets another background and a colour resource.
          if (primaryButton.active) {
            PersonDetailPageView.getPrimaryButton(this.view).setBackgroundResource(R.drawable.button_active);
            PersonDetailPageView.getPrimaryButton(this.view).setTextColor(Color.WHITE);
          } else {
            PersonDetailPageView.getPrimaryButton(this.view).setBackgroundResource(R.drawable.button_inactive);
            PersonDetailPageView.getPrimaryButton(this.view).setTextColor(this.view.getResources().getColor(R.color.button_inactive_text));
          }
          PersonDetailPageView.getPrimaryButton(this.view).setOnClickListener(new PrimaryButtonClickListener(this, primaryButton));
        } else {
          PersonDetailPageView.getPrimaryButton(this.view).setVisibility(View.GONE);
        }
        ButtonInfo secondaryButton = this.data.header.secondaryButton;
        if (secondaryButton != null) {
          PersonDetailPageView.getSecondaryButton(this.view).setVisibility(View.VISIBLE);
          // An inactive secondary button stays visible but disabled, keeping whatever text and
          // listener it had before.
          if (secondaryButton.active) {
            PersonDetailPageView.getSecondaryButton(this.view).setEnabled(true);
            PersonDetailPageView.getSecondaryButton(this.view).setText(secondaryButton.text);
            PersonDetailPageView.getSecondaryButton(this.view).setOnClickListener(new SecondaryButtonClickListener(this, secondaryButton));
          } else {
            PersonDetailPageView.getSecondaryButton(this.view).setEnabled(false);
          }
        } else {
          PersonDetailPageView.getSecondaryButton(this.view).setVisibility(View.GONE);
        }
      } else {
        PersonDetailPageView.getHeaderLayout(this.view).setVisibility(View.GONE);
      }
      // The list does not depend on the header, so it shows even when info is null.
      ListInfo list = this.data.list;
      if (list != null) {
        PersonDetailPageView.getItemListView(this.view).setVisibility(View.VISIBLE);
        // A new adapter is built on each run, replacing the previous list contents.
        PersonAdapter adapter = new PersonAdapter(this.view, this.activity, list.items);
        PersonDetailPageView.getItemListView(this.view).setAdapter(adapter);
        // The footer shows only when there is footer data, and its listener gets the whole list
        // info.
        if (list.footer != null) {
          PersonDetailPageView.getListFooter(this.view).setVisibility(View.VISIBLE);
          PersonDetailPageView.getListFooter(this.view).setOnClickListener(new ListFooterClickListener(this, list));
        } else {
          PersonDetailPageView.getListFooter(this.view).setVisibility(View.GONE);
        }
      } else {
        // With no list, both the list and its footer are hidden.
        PersonDetailPageView.getItemListView(this.view).setVisibility(View.GONE);
        PersonDetailPageView.getListFooter(this.view).setVisibility(View.GONE);
      }
    }
  }

  final BaseActivity activity;
}
