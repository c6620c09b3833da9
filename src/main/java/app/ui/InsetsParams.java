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
    /** The top inset as the Java listeners read it: the status bar's height. */
    public final int topInset;
    /** The view's own bottom padding before any inset, added to the bottom inset. */
    public final int extraBottom;
    /** The system bar insets: the status bar on top, the navigation bar at the bottom. */
    public final androidx.core.graphics.Insets systemInsets;
    /** systemInsets under androidx Insets' shrunk field names, as InsetsListener reads them. */
    public final ShrunkInsets systemBars;
    /** systemInsets and the view's own bottom padding under the names the event list's listener reads. */
    public final androidx.core.graphics.Insets insets;
    public final int initialPaddingBottom;
    /** The navigation bar's height under the name the chat search list reads it by. */
    public final int navigationBarInset;

    /** The keyboard's height under the names the group screens read it by. */
    public final int ime;
    public final int imeBottom;
    /** The navigation bar's height under the names the group screens read it by. */
    public final int navigationBar;
    public final int navBottom;
    /** The status bar's height under the names the group screens read it by. */
    public final int statusBar;
    public final int topPadding;
    /** The view's own top padding before any inset, added to the top inset by the dialogs. */
    public final int offsetTop;
    /** The view's margins before any inset and the navigation bar's height, as the group picker reads them. */
    public final InitialMargin initialMargins;
    public final int bottomInset;
    /** The keyboard's height under the name the work profile form reads it by. */
    public final int imeInset;
    /** The status bar's height under the name the pick-contact pager pads its app bar by. */
    public final int d;

    /** androidx Insets with its fields under their shrunk names: a left, b top, c right, d bottom. */
    public static final class ShrunkInsets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public ShrunkInsets(androidx.core.graphics.Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }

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
        this.topInset = statusBarHeight;
        this.extraBottom = initialPadding.bottom;
        this.systemInsets = androidx.core.graphics.Insets.of(0, statusBarHeight, 0, navigationBarHeight);
        this.systemBars = new ShrunkInsets(this.systemInsets);
        this.insets = this.systemInsets;
        this.initialPaddingBottom = initialPadding.bottom;
        this.navigationBarInset = navigationBarHeight;
        this.ime = keyboardHeight;
        this.imeInset = keyboardHeight;
        this.d = statusBarHeight;
        this.imeBottom = keyboardHeight;
        this.navigationBar = navigationBarHeight;
        this.navBottom = navigationBarHeight;
        this.statusBar = statusBarHeight;
        this.topPadding = statusBarHeight;
        this.offsetTop = initialPadding.top;
        this.initialMargins = initialMargin;
        this.bottomInset = navigationBarHeight;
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
