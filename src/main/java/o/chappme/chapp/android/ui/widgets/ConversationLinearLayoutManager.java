/*
 * Links the soft keyboard to list scrolling in a vertical list laid out in normal order. When a
 * drag begins while the keyboard is visible, onScrollStateChanged records the keyboard's bottom
 * inset and asks the host view's insets controller for manual control of the keyboard animation.
 * Each upward scroll step in scrollVerticallyBy then shrinks that stored inset and pushes it to
 * insetsController, and returning to idle finishes the animation. imeInset, imeShown and
 * insetsController are shared between the two methods, and scroll steps move the keyboard only
 * once insetsController is non-null.
 */
package o.chappme.chapp.android.ui.widgets;

import android.content.Context;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import listeners.InsetsListenerFactory;
import kotlin.LazyKt;

/**
 * Layout manager that lets the user scroll up and move the keyboard along with the scroll.
 */
public final class ConversationLinearLayoutManager extends LinearLayoutManager {
    /**
     * The view whose root window insets and insets controller are read; the constructor receives
     * the RecyclerView itself.
     */
    public final View hostView;
    /**
     * Created on first use; its value is passed as the listener when keyboard animation control is
     * requested.
     */
    public final Lazy animationListener$delegate = LazyKt.lazy(new InsetsListenerFactory(this));
    public boolean imeShown;
    /**
     * Keyboard bottom inset in pixels applied during a drag; clamped so it never goes below zero.
     */
    public int imeInset;
    /**
     * Stays null until assigned, and both methods skip controller calls while it is null.
     */
    public WindowInsetsAnimationController insetsController;

    public ConversationLinearLayoutManager(Context context, RecyclerView hostView) {
        // Orientation 1 is vertical, and false keeps the layout in normal, non-reversed order.
        super(context, 1, false);
        this.hostView = hostView;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        boolean ime;
        // 8 is the IME insets type
        WindowInsets rootWindowInsets = this.hostView.getRootWindowInsets();
        ime = rootWindowInsets != null ? rootWindowInsets.isVisible(8) : false;
        // State 0 is idle and 1 is dragging; any other state returns without change, as does a
        // drag while the keyboard is hidden.
        if (state != 0) {
            if (state != 1 || !ime) {
                return;
            }

            WindowInsets currentInsets = this.hostView.getRootWindowInsets();
            // Starts from the keyboard's current height so the first scroll step moves it from
            // where it already is.
            this.imeInset = currentInsets != null ? currentInsets.getInsets(8).bottom : 0;
            this.imeShown = true;
            WindowInsetsController wic = this.hostView.getWindowInsetsController();
            if (wic != null) {
                // A duration of -1 leaves the animation open-ended, so scroll steps can drive it
                // until finish is called.
                wic.controlWindowInsetsAnimation(8, -1L, new LinearInterpolator(), new CancellationSignal(), (WindowInsetsAnimationControlListener)this.animationListener$delegate.getValue());
            }
        } else {
            // On idle the inset is reset and any controlled animation ends; finish(imeShown)
            // leaves the keyboard shown when true and hidden when false.
            this.imeInset = 0;
            WindowInsetsAnimationController controller = this.insetsController;
            if (controller != null) {
                controller.finish(this.imeShown);
            }
        }

    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolling up pulls the keyboard down together with the list
        if (dy < 0) {
            int previousInset = this.imeInset;
            // dy is negative here, so the inset shrinks by the scrolled distance: 300 with dy -40
            // gives 260, while 20 with dy -50 gives -30, which is clamped to 0 below.
            int addedInset = previousInset + dy;
            this.imeShown = previousInset < addedInset;
            this.imeInset = addedInset;
            if (addedInset < 0) {
                this.imeInset = 0;
            }

            WindowInsetsAnimationController controller = this.insetsController;
            if (controller != null) {
                // Only the bottom inset moves; alpha stays at 1.
                controller.setInsetsAndAlpha(Insets.of(0, 0, 0, this.imeInset), 1.0F, 0.0F);
            }
        }

        // The list still scrolls by the full dy in every case.
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
