/*
 * Inflates the shake layout, finds the four result cards and their child views, and prepares a
 * short side-to-side animation and a sound. It creates a sensor listener that is also the
 * activity's destroy listener, then starts the first shake at once. Each fetch runs the same way:
 * resetShake sets busy and runs ShakeLoader on a new thread. setResult then records the item and
 * its type and shows only the matching card. The helper classes fill that card through the static
 * getters and clear busy with setBusy.
 */
package cn.ralrotra.client2175199.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2175199.BaseActivity;
import cn.ralrotra.client2175199.R;

import unnamed.DisplayUtil;
import unnamed.FeedItem;
import unnamed.ShakeLoader;
import unnamed.ShakeSensorListener;
import unnamed.ShakeStarter;
import unnamed.SoundPlayer;

/**
 * Shake the device to get a result card: type 11 is buy, 12 detail, 18 card and 19 image with an
 * action. The result area holds the four cards and shows the one of the result's type.
 */
public final class CShakeView extends LinearLayout {
	private FeedItem item;
	/**
	 * Any value other than 11, 12, 18 or 19 leaves all four cards hidden.
	 */
	private int showType;
	/**
	 * Computed once from 96 by DisplayUtil.dipToPx and kept for the helpers that size images.
	 */
	private int imageSize;
	/**
	 * Set true by resetShake before its thread starts; only setBusy clears it.
	 */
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
	private View handView;
	private View resultView;
	/**
	 * The card fields follow the layout ids, not their names: adView is shake_buy, imageAdView is
	 * shake_detail, animView is shake_card and altAnimView is shake_image.
	 */
	private View adView;
	private View imageAdView;
	private View animView;
	private View altAnimView;
	private View tipView;
	private Animation shakeAnimation;
	private SoundPlayer soundPlayer;
	/**
	 * Holds the same object that is registered as the destroy listener, so ShakeSensorListener
	 * must implement ShakeListener.
	 */
	private ShakeListener shakeListener;

	public CShakeView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		// The layout is attached to this view, which is why the findViewById calls below find its
		// children.
		inflate(context, R.layout.shake, this);
		handView = findViewById(R.id.shake_hand);
		tipView = findViewById(R.id.shake_tip);
		resultView = findViewById(R.id.shake_result);
		adView = findViewById(R.id.shake_buy);
		coverView = (ImageView) findViewById(R.id.buy_cover);
		titleView = (TextView) findViewById(R.id.buy_title);
		priceView = (TextView) findViewById(R.id.buy_price);
		buyButton = findViewById(R.id.buy_button);
		imageAdView = findViewById(R.id.shake_detail);
		iconView = (ImageView) findViewById(R.id.detail_icon);
		nameView = (TextView) findViewById(R.id.detail_name);
		descView = (TextView) findViewById(R.id.detail_description);
		extraImageView = (ImageView) findViewById(R.id.detail_image);
		detailButton = findViewById(R.id.detail_button);
		animView = findViewById(R.id.shake_card);
		cardImageView = (ImageView) findViewById(R.id.card_image);
		cardTitleView = (TextView) findViewById(R.id.card_title);
		cardIconView = (ImageView) findViewById(R.id.card_icon);
		cardSubtitleView = (TextView) findViewById(R.id.card_subtitle);
		cardFooterView = (TextView) findViewById(R.id.card_footer);
		cardButton = findViewById(R.id.card_button);
		altAnimView = findViewById(R.id.shake_image);
		actionImageView = (ImageView) findViewById(R.id.action_image);
		actionButton = findViewById(R.id.action_button);
		imageSize = DisplayUtil.dipToPx(context, 96);
		// Moves between −16 and +16 pixels on x; 80 ms per pass with 5 repeats in REVERSE mode
		// gives 6 passes, about 480 ms in all.
		shakeAnimation = new TranslateAnimation(-16, 16, 0, 0);
		shakeAnimation.setDuration(80);
		shakeAnimation.setRepeatCount(5);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		soundPlayer = new SoundPlayer(context, R.raw.shake);
		ShakeSensorListener listener = new ShakeSensorListener(this);
		shakeListener = listener;
		((BaseActivity) context).setOnDestroyListener(listener);
		// Fetching starts during construction, before the view is shown.
		new ShakeStarter(this).startShake();
	}

	/**
	 * The first shake: the phone image shakes while the result is fetched.
	 */
	public final void startShake() {
		// The animation and the fetch thread run side by side; neither waits for the other.
		handView.startAnimation(shakeAnimation);
		resetShake();
	}

	/**
	 * Fetches the next result; the card on show stays until the result replaces it.
	 */
	public final void resetShake() {
		// Set before the thread starts, so the loader and any listener already see it as true.
		busy = true;
		new Thread(new ShakeLoader(this)).start();
	}

	/**
	 * Takes a fetched result: only the card of its type shows once ShakeViewUpdater fills it.
	 */
	public static void setResult(CShakeView view, FeedItem item, int showType) {
		view.item = item;
		view.showType = showType;
		// These lines touch views, so callers must be on the UI thread. For example, showType 12
		// leaves only imageAdView visible and hides the other three.
		view.adView.setVisibility(showType == 11 ? VISIBLE : GONE);
		view.imageAdView.setVisibility(showType == 12 ? VISIBLE : GONE);
		view.animView.setVisibility(showType == 18 ? VISIBLE : GONE);
		view.altAnimView.setVisibility(showType == 19 ? VISIBLE : GONE);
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

	/**
	 * Returns the same view as getResultView.
	 */
	public static View getContentView(CShakeView view) {
		return view.resultView;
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
