/*
 * Runs the home screen. onCreate finds the views, may start account registration and calls reload,
 * which starts a ConfigLoadTask on its own thread under the loading flag. showConfig then replaces
 * the module page and fills the menu grid, group list and banner icon. Worker tasks reach the
 * fields through the static accessors, and a RELOAD intent repeats the load.
 */
package cn.ralrotra.client2175199;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2175199.component.ModulePageLayout;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.BannerHideRunnable;
import unnamed.ConfigLoadTask;
import unnamed.DialogCancelListener;
import unnamed.ImageLoader;
import unnamed.ItemAdapter;
import unnamed.ListItemClickListener;
import unnamed.LoadIconTask;
import unnamed.MainExitListener;
import unnamed.PreferenceHelper;
import unnamed.RegisterTask;
import unnamed.ServiceStarterTask;

/**
 * The home page: a splash while the configuration loads, then the module tiles, the menu grid with
 * its "More" cell, the group list and a timed banner. A failed load offers to try again.
 */
public class main extends Activity {
	public static boolean loggedIn;
	public static String pushToken = "";
	/**
	 * One loader per activity, passed to every ModulePageLayout it builds.
	 */
	public ImageLoader imageLoader = new ImageLoader();
	private View splashView;
	private View banner;
	private ImageView bannerIcon;
	private LinearLayout pageContainer;
	private AdapterView menuGrid;
	private AdapterView groupList;
	private View modulePage;
	private AppConfig config;
	private Handler handler = new Handler();
	/**
	 * A single instance, so the same runnable can be posted to handler and cancelled by identity.
	 */
	private Runnable hideRunnable = new BannerHideRunnable(this);
	/**
	 * Replaced by a fresh one-count latch each time createReloadTask runs; null before the first
	 * reload.
	 */
	private CountDownLatch latch;
	/**
	 * Set before each load thread starts; reload skips while it is true, and only setLoading
	 * clears it.
	 */
	private boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		splashView = findViewById(R.id.splash);
		banner = findViewById(R.id.banner);
		bannerIcon = (ImageView) findViewById(R.id.banner_icon);
		pageContainer = (LinearLayout) findViewById(R.id.page_container);
		menuGrid = (AdapterView) findViewById(R.id.menu_grid);
		groupList = (AdapterView) findViewById(R.id.group_list);
		// Set once here; reloads replace the adapter but keep this listener.
		groupList.setOnItemClickListener(new ListItemClickListener(this));
		// A device with no stored account gets one made for it.
		if (getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "").equals(""))
			new RegisterTask(this).execute();
		reload(this);
		new Thread(new ServiceStarterTask(this)).start();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Intents without a true RELOAD extra are ignored here.
		if (intent.getBooleanExtra("RELOAD", false))
			reload(this);
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle(R.string.com_widgetName)
				.setMessage(R.string.exit_confirm).setPositiveButton(R.string.exit, new MainExitListener(this))
				.setNegativeButton(R.string.com_cancel, new DialogCancelListener(this)).show();
	}

	/**
	 * Builds the page from a loaded configuration.
	 */
	public static void showConfig(main activity, AppConfig config) {
		// Touches views, so it must run on the UI thread.
		activity.config = config;
		// Removing the old page detaches it, which interrupts its gallery threads before the new
		// page starts its own.
		if (activity.modulePage != null)
			activity.pageContainer.removeView(activity.modulePage);
		activity.modulePage = new ModulePageLayout(activity, activity.imageLoader, config.modules);
		// Index 0 puts the module page above the other children of pageContainer.
		activity.pageContainer.addView(activity.modulePage, 0);
		// The last cell of the menu is always "More", whatever item stands there.
		ArrayList menuItems = new ArrayList(config.items);
		// The copy keeps config.items unchanged when the extra cell is appended; e.g. 5 items give
		// 6 cells.
		menuItems.add(new ActionItem());
		activity.menuGrid.setAdapter(new ItemAdapter(activity, activity, menuItems));
		ArrayList titles = new ArrayList();
		// Titles keep the order of config.groups, so a list position matches the group index.
		for (Object group : config.groups)
			titles.add(((ActionGroup) group).title);
		activity.groupList.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, titles));
		// An empty iconUrl skips the load and leaves the banner icon as it was; the Object[] cast
		// makes the String array the varargs array itself, so the task gets one address.
		if (!config.banner.iconUrl.equals(""))
			new LoadIconTask(activity, activity, activity.bannerIcon, config.banner.items).execute((Object[]) new String[] { ApiClient.getImageUrl(activity, config.banner.iconUrl, 0, 0) });
	}

	public static View getSplashView(main activity) {
		return activity.splashView;
	}

	public static Handler getHandler(main activity) {
		return activity.handler;
	}

	public static Runnable getHideRunnable(main activity) {
		return activity.hideRunnable;
	}

	public static View getBanner(main activity) {
		return activity.banner;
	}

	public static AppConfig getConfig(main activity) {
		return activity.config;
	}

	public static AdapterView getMenuGrid(main activity) {
		return activity.menuGrid;
	}

	public static void setIconVisible(main activity, boolean visible) {
		activity.bannerIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public static CountDownLatch getLatch(main activity) {
		return activity.latch;
	}

	public static void setLoading(main activity, boolean loading) {
		activity.loading = loading;
	}

	public static Runnable createReloadTask(main activity) {
		// The new latch is made before the task, so anything calling getLatch during this load
		// gets this load's latch.
		activity.latch = new CountDownLatch(1);
		return new ConfigLoadTask(activity);
	}

	/**
	 * Loads the configuration again unless a load is running.
	 */
	public static void reload(Context context) {
		// context must be a main instance, or this cast throws.
		main activity = (main) context;
		// A call while a load runs does nothing; e.g. a RELOAD intent during the first load starts
		// no second thread.
		if (activity.loading)
			return;
		setLoading(activity, true);
		new Thread(createReloadTask(activity)).start();
	}

	public static PreferenceHelper getSpUtil() {
		// Wraps a new PreferenceHelper on each call; MyApplication.context must already be set, so
		// call this only after the application has started.
		return new PreferenceHelper(MyApplication.context.getSharedPreferences("cn.ralrotra.client2175199_preferences", Context.MODE_PRIVATE));
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Compares full class names exactly, so a short name never matches.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
			if (service.service.getClassName().equals(className))
				return true;
		return false;
	}
}
