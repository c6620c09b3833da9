package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Schedules the banner's hide once its message has slid in. */
public final class StartAnimationListener extends AnimatorListenerAdapter {
    public final MessageBanner banner;

    public StartAnimationListener(MessageBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        banner.handler.postDelayed(banner.hideRunnable, banner.displayDuration);
    }
}
