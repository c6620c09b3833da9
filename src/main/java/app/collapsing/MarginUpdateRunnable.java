/*
 * Sets margins on the given MarginLayoutParams. The top margin becomes the behavior's maxOffset,
 * left and right come from the constructor, and the bottom stays as it is.
 */
package app.collapsing;

import android.view.ViewGroup;

import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior;

import util.j_2;

public final class MarginUpdateRunnable implements Runnable {
    @Override
    public final void run() {
        // maxOffset is read when run executes, not when the runnable is built. A value stored in
        // between, for example by CollapsingInsetsListener, is the one that gets applied.
        final CollapsingToolbarBehavior behavior = this.behavior;
        final ViewGroup.MarginLayoutParams margins = this.margins;
        final int left = this.left;
        final int right = this.right;
        j_2.f(behavior, "this$0");
        j_2.f(margins, "$this_apply");
        // Example: left 16, right 16, maxOffset 48 and a current bottom of 8 give margins 16, 48,
        // 16, 8.
        margins.setMargins(left, behavior.maxOffset, right, margins.bottomMargin);
    }

    public final CollapsingToolbarBehavior behavior;
    public final ViewGroup.MarginLayoutParams margins;
    public final int left;
    public final int right;

    public MarginUpdateRunnable(
        final CollapsingToolbarBehavior behavior,
        final ViewGroup.MarginLayoutParams margins,
        final int left,
        final int right
    ) {
        this.behavior = behavior;
        this.margins = margins;
        this.left = left;
        this.right = right;
    }
}
