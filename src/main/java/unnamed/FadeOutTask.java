package unnamed;

import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2175199.main;

public final class FadeOutTask implements Runnable {
    private main activity;

    public FadeOutTask(main activity) {
        this.activity = activity;
    }

    public final void run() {
        AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        localAlphaAnimation.setDuration(1000L);
        // The fade lasts 1 s; visibility 8 is GONE and is set as soon as the fade starts.
        main.getSplashView(activity).startAnimation(localAlphaAnimation);
        main.getSplashView(activity).setVisibility(8);
    }
}
