/*
 * Responds to a shake on a CShakeView. A shake is ignored while the view is busy. Otherwise it
 * starts a new shake if no result is shown, or replays the shake animation on the result view
 * chosen by the show type and then resets. Either way it hides the tip and plays sound 1 at the
 * music stream volume.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import cn.ralrotra.client2175199.view.CShakeView;

public class ShakeViewController {
    public final CShakeView view;

    public ShakeViewController(CShakeView view) {
        this.view = view;
    }

    public void onShake() {
        // While busy, the whole shake is ignored, including the sound.
        if (!CShakeView.isBusy(view)) {
            if (CShakeView.getResultView(view).getVisibility() == View.GONE) {
                view.startShake();
            } else {
                // Show types 11, 12, 18 and 19 each animate their own view. Any other type
                // animates nothing, but resetShake still runs.
                switch (CShakeView.getShowType(view)) {
                    case 0x0b:
                        CShakeView.getAdView(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                    case 0x0c:
                        CShakeView.getImageAdView(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                    case 18:
                        CShakeView.getAnimView(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                    case 19:
                        CShakeView.getAltAnimView(view).startAnimation(CShakeView.getShakeAnimation(view));
                        break;
                }
                view.resetShake();
            }
            CShakeView.getTipView(view).setVisibility(View.INVISIBLE);
            SoundPlayer player = CShakeView.getSoundPlayer(view);
            // Volume is the music stream's level over its maximum; 6 of 15 gives 0.4.
            float volume = (float) player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / player.audioManager.
                    getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Plays soundMap key 1 with priority 1, no loop and rate 1.0. soundMap must hold key
            // 1, or unboxing the Integer fails.
            player.soundPool.play(((Integer) player.soundMap.get(Integer.valueOf(1))).
                    intValue(), volume, volume, 1, 0, 1.0f);
        }
    }
}
