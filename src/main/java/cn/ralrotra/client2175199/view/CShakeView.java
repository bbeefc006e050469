package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;

import unnamed.FeedItem;
import unnamed.SoundPlayer;

/**
 * Shake the device to get a result card: type 11 is buy, 12 detail, 18 card and 19 image with an
 * action.
 */
public final class CShakeView extends LinearLayout {
	private FeedItem item;
	private int showType;
	private int imageSize;
	private boolean busy;
	private ImageView coverView;
	private TextView titleView;
	private TextView priceView;
	private View buyButton;
	private ImageView iconView;
	private TextView nameView;
	private TextView descView;
	private ImageView extraImageView;
	private View detailButton;
	private ImageView cardImageView;
	private TextView cardTitleView;
	private ImageView cardIconView;
	private TextView cardSubtitleView;
	private TextView cardFooterView;
	private View cardButton;
	private ImageView actionImageView;
	private View actionButton;
	private View contentView;
	private View resultView;
	private View adView;
	private View imageAdView;
	private View animView;
	private View altAnimView;
	private View tipView;
	private Animation shakeAnimation;
	private SoundPlayer soundPlayer;
	private ShakeListener shakeListener;

	public CShakeView(Context context) {
		super(context);
	}

	public final void startShake() {
		// GAP: content
	}

	public final void resetShake() {
		// GAP: content
	}

	public static BaseActivity getHostActivity(CShakeView view) {
		return (BaseActivity) view.getContext();
	}

	public static FeedItem getItem(CShakeView view) {
		return view.item;
	}

	public static int getShowType(CShakeView view) {
		return view.showType;
	}

	public static int getImageSize(CShakeView view) {
		return view.imageSize;
	}

	public static boolean isBusy(CShakeView view) {
		return view.busy;
	}

	public static void setBusy(CShakeView view, boolean busy) {
		view.busy = busy;
	}

	public static ImageView getCoverView(CShakeView view) {
		return view.coverView;
	}

	public static TextView getTitleView(CShakeView view) {
		return view.titleView;
	}

	public static TextView getPriceView(CShakeView view) {
		return view.priceView;
	}

	public static View getBuyButton(CShakeView view) {
		return view.buyButton;
	}

	public static ImageView getIconView(CShakeView view) {
		return view.iconView;
	}

	public static TextView getNameView(CShakeView view) {
		return view.nameView;
	}

	public static TextView getDescView(CShakeView view) {
		return view.descView;
	}

	public static ImageView getExtraImageView(CShakeView view) {
		return view.extraImageView;
	}

	public static View getDetailButton(CShakeView view) {
		return view.detailButton;
	}

	public static ImageView getCardImageView(CShakeView view) {
		return view.cardImageView;
	}

	public static TextView getCardTitleView(CShakeView view) {
		return view.cardTitleView;
	}

	public static ImageView getCardIconView(CShakeView view) {
		return view.cardIconView;
	}

	public static TextView getCardSubtitleView(CShakeView view) {
		return view.cardSubtitleView;
	}

	public static TextView getCardFooterView(CShakeView view) {
		return view.cardFooterView;
	}

	public static View getCardButton(CShakeView view) {
		return view.cardButton;
	}

	public static ImageView getActionImageView(CShakeView view) {
		return view.actionImageView;
	}

	public static View getActionButton(CShakeView view) {
		return view.actionButton;
	}

	public static View getContentView(CShakeView view) {
		return view.contentView;
	}

	public static View getResultView(CShakeView view) {
		return view.resultView;
	}

	public static View getAdView(CShakeView view) {
		return view.adView;
	}

	public static View getImageAdView(CShakeView view) {
		return view.imageAdView;
	}

	public static View getAnimView(CShakeView view) {
		return view.animView;
	}

	public static View getAltAnimView(CShakeView view) {
		return view.altAnimView;
	}

	public static View getTipView(CShakeView view) {
		return view.tipView;
	}

	public static Animation getShakeAnimation(CShakeView view) {
		return view.shakeAnimation;
	}

	public static SoundPlayer getSoundPlayer(CShakeView view) {
		return view.soundPlayer;
	}

	public static ShakeListener getShakeListener(CShakeView view) {
		return view.shakeListener;
	}

	/**
	 * Listens for the shake once started.
	 */
	public interface ShakeListener {
		void start();
	}
}
