package app.message;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import o.chappme.chapp.android.R;

/**
 * The message strip a screen shows over its top edge. BaseFragment wires the container, the
 * inflated layout_message view and the two animators; a message slides in, stays for
 * displayDuration and slides out again.
 */
public final class MessageBanner {
    public ViewGroup container;
    public TextView messageLayout;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    public final long animationDuration = 300L;
    public final long displayDuration = 3000L;
    public StartAnimationListener startAnimationListener;
    public EndAnimationListener endAnimationListener;
    public ObjectAnimator startAnimator;
    public ObjectAnimator endAnimator;

    /** Shows text on a background of the given colour resource. Does nothing without a view. */
    public void showMessage(int colorRes, String text) {
        ViewGroup container = this.container;
        TextView messageLayout = this.messageLayout;
        if (container == null || messageLayout == null || startAnimator == null) {
            return;
        }
        handler.removeCallbacks(hideRunnable);
        if (endAnimator != null) {
            endAnimator.cancel();
        }
        messageLayout.setText(text);
        messageLayout.setBackgroundColor(ContextCompat.getColor(container.getContext(), colorRes));
        if (messageLayout.getParent() == null) {
            container.addView(messageLayout);
        }
        messageLayout.measure(
                View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        startAnimator.setFloatValues(-messageLayout.getMeasuredHeight(), 0f);
        startAnimator.start();
    }

    public void showError(String text) {
        showMessage(R.color.colorSystemRed, text);
    }

    public void showMessage(String text) {
        showError(text);
    }

    public void show(String text) {
        showError(text);
    }

    /** Slides the shown message out; EndAnimationListener then removes it from the container. */
    public void hide() {
        TextView messageLayout = this.messageLayout;
        if (messageLayout == null || endAnimator == null || messageLayout.getParent() == null) {
            return;
        }
        endAnimator.setFloatValues(messageLayout.getY(), -messageLayout.getHeight());
        endAnimator.start();
    }
}
