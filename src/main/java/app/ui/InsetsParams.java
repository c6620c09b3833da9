package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder whose equals and hashCode cover all six fields, including the view.
 */
public final class InsetsParams {
    public final View view;
    public final int keyboardHeight;
    public final int navigationBarHeight;
    public final int statusBarHeight;
    public final InitialPadding initialPadding;
    public final InitialMargin initialMargin;
    /** The status bar's height, the top inset as the screens read it. */
    public final int top;
    /** The navigation bar's height, the bottom inset as the screens read it. */
    public final int bottom;
    /** The view's padding before any inset, as the screens read it. */
    public final InitialPadding padding;

    public InsetsParams(View view, int keyboardHeight, int navigationBarHeight, int statusBarHeight,
            InitialPadding initialPadding, InitialMargin initialMargin) {
        this.view = view;
        this.keyboardHeight = keyboardHeight;
        this.navigationBarHeight = navigationBarHeight;
        this.statusBarHeight = statusBarHeight;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
        this.top = statusBarHeight;
        this.bottom = navigationBarHeight;
        this.padding = initialPadding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsParams)) {
            return false;
        }
        InsetsParams other = (InsetsParams) o;
        if (!Intrinsics.areEqual(view, other.view)) {
            return false;
        }
        if (keyboardHeight != other.keyboardHeight) {
            return false;
        }
        if (navigationBarHeight != other.navigationBarHeight) {
            return false;
        }
        if (statusBarHeight != other.statusBarHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(initialPadding, other.initialPadding)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialMargin, other.initialMargin)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals, multiplying by 31 in field order. view, initialPadding and
     * initialMargin must be non-null here because their hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int result = (((view.hashCode() * 31 + keyboardHeight) * 31 + navigationBarHeight) * 31 + statusBarHeight)
                * 31;
        int withPadding = (initialPadding.hashCode() + result) * 31;
        return initialMargin.hashCode() + withPadding;
    }

    @Override
    public final String toString() {
        return "InsetsParams(view=" + view + ", keyboardHeight=" + keyboardHeight + ", navigationBarHeight="
                + navigationBarHeight + ", statusBarHeight=" + statusBarHeight + ", initialPadding="
                + initialPadding + ", initialMargin=" + initialMargin + ")";
    }
}
