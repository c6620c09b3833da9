/*
 * Follows the inset frame by frame during a window insets animation and sets the layout's bottom
 * padding to the larger of the current inset and lastBottomInset. setupInsetsAnimation gives the
 * same three IntRef holders to InsetsListener, so both classes work on one set of values.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import function.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.IntRef;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final IntRef maxBottomInset;
    public final IntRef lastBottomInset;
    public final IntRef navigationBottomInset;
    public final RecyclerView recyclerView;
    public final NullaryFunction<Unit> onImeHidden;
    public final View layout;

    public InsetsAnimationCallback(ConstraintLayout layout, RecyclerView recyclerView, NullaryFunction onImeHidden,
            IntRef maxBottomInset, IntRef lastBottomInset, IntRef navigationBottomInset) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched on to the layout's child
        // views.
        super(DISPATCH_MODE_STOP);
        this.maxBottomInset = maxBottomInset;
        this.lastBottomInset = lastBottomInset;
        this.navigationBottomInset = navigationBottomInset;
        this.recyclerView = recyclerView;
        this.onImeHidden = onImeHidden;
        this.layout = layout;
    }

    // Keeps the layout's bottom padding in step with the keyboard while it animates.
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets,
            List<WindowInsetsAnimationCompat> runningAnimations) {
        // Type mask 8 is the one that setupWindowInsets reads as the keyboard height.
        int bottomInset = insets.getInsets(8).bottom;
        IntRef maxBottomInset = this.maxBottomInset;
        int lastBottomInset = this.lastBottomInset.element;
        // Taking the maximum keeps the padding from dropping below lastBottomInset during the
        // animation. With lastBottomInset 120, an inset of 600 gives 600 and an inset of 50 gives
        // 120.
        maxBottomInset.element = bottomInset > lastBottomInset ? bottomInset : lastBottomInset;

        if (this.navigationBottomInset.element > 0) {
            this.recyclerView.scrollToPosition(0);
        }

        // This runs on every frame whose inset is zero or less, so onImeHidden can be called more
        // than once in one animation.
        if (bottomInset <= 0) {
            this.onImeHidden.invoke();
        }

        View layout = this.layout;
        int bottomPadding = this.maxBottomInset.element;
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), bottomPadding);
        return insets;
    }
}
