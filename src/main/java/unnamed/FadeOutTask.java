package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2175199.main;

public final class FadeOutTask implements Runnable {
    private main activity;

    public FadeOutTask(main activity) {
        this.activity = activity;
    }

    public final void run() {
        AlphaAnimation fade = new AlphaAnimation(1.0F, 0.0F);
        fade.setDuration(1000L);
        // The fade lasts 1 s; GONE is set as soon as the fade starts.
        main.getSplashView(activity).startAnimation(fade);
        main.getSplashView(activity).setVisibility(View.GONE);
    }
}
