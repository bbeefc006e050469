// The start: runs the app under Robolectric against the server stand-in. It launches the activity
// that the manifest names for the launcher, lets the home page load, prints the texts on screen and
// saves the screen as target/screen.png. Run it with: mvn -q test -Dtest=Launch

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrotra.client2175199.R;
import cn.ralrotra.client2175199.main;
import unnamed.AppConfig;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {
	@Test
	public void start() throws Exception {
		Activity activity = launch();
		View screen = activity.getWindow().getDecorView();
		ArrayList<String> texts = new ArrayList<String>();
		collectTexts(screen, texts);
		for (String text : texts)
			System.out.println(text);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screen saved: target/screen.png");
	}

	/** Starts the server stand-in and the launcher activity, then waits for the home page. */
	public static Activity launch() throws Exception {
		StubServer.start();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		View splash = activity.findViewById(R.id.splash);
		waitFor(() -> splash.getVisibility() == View.GONE);
		// a first start registers the device and shows the account it was given
		waitFor(() -> !activity.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "").equals(""));
		// the banner comes in after the page, once its icon is loaded
		AppConfig config = main.getConfig((main) activity);
		if (config != null && !config.banner.iconUrl.equals(""))
			waitFor(() -> main.getBanner((main) activity).getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Runs the main looper while the app's background work comes back, until the condition holds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int waited = 0; waited < 20000; waited += 50) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("the app did not get there in 20 s");
	}

	public static void collectTexts(View view, ArrayList<String> texts) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
	}
}
