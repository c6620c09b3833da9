package app.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Takes the banner's view out of its container once the message has slid out. */
public final class EndAnimationListener extends AnimatorListenerAdapter {
    public final MessageBanner banner;

    public EndAnimationListener(MessageBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (banner.container != null && banner.messageLayout != null) {
            banner.container.removeView(banner.messageLayout);
        }
    }
}
