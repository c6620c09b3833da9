/*
 * Connects views to window insets. setupWindowInsets records a view's padding and margins once and
 * installs an ApplyInsetsListener around a four-argument lambda. On each dispatch it turns the
 * insets and those recorded values into an InsetsParams for the caller. The one-line methods are
 * aliases of setupWindowInsets or of calculateBottomOffset. setupInsetsAnimation wires
 * InsetsListener, and from API 30 also InsetsAnimationCallback, to one layout with three shared
 * IntRef holders. calculateBottomOffset measures the vertical room between a button's padded
 * bottom and the keyboard inset's top edge.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import function.NullaryFunction;
import function.QuaternaryFunction;
import function.UnaryFunction;
import app.ui.InsetsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class InsetsUtils {

    // Reports keyboard, navigation bar and status bar sizes together with the view's initial padding and margins.
    public static final void setupWindowInsets(View view, UnaryFunction<? super InsetsParams, Unit> onInsets) {
        // The first argument is not read. The view comes from setupWindowInsets' own parameter,
        // and the padding and margins arrive as the values recorded at setup.
        final class InsetsLambda extends Lambda implements QuaternaryFunction {
            @Override
            public final Object invoke(Object o, Object o1, Object o2, Object o3) {
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) o1;
                InitialPadding initialPadding = (InitialPadding) o2;
                InitialMargin initialMargin = (InitialMargin) o3;
                // Type masks 8, 2 and 1 are read fresh on every dispatch, so each call builds a
                // new InsetsParams, while the padding and margins stay the ones recorded at setup.
                int keyboardHeight = windowInsetsCompat.getInsets(8).bottom;
                int navigationBarHeight = windowInsetsCompat.getInsets(2).bottom;
                int statusBarHeight = windowInsetsCompat.getInsets(1).top;
                InsetsParams insetsParams = new InsetsParams(view, keyboardHeight, navigationBarHeight,
                        statusBarHeight, initialPadding, initialMargin);
                onInsets.invoke(insetsParams);
                return Unit.INSTANCE;
            }

            public InsetsLambda() {
                super(4);
            }
        }
        InsetsLambda listener = new InsetsLambda();
        // The padding is recorded once, before the listener is installed, so every dispatch
        // reports the padding the view had before any inset was applied, even after onInsets has
        // changed it.
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        InitialPadding initialPadding = new InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Each margin is read from the layout params only when they are MarginLayoutParams,
        // otherwise it is 0. A view with no layout params yet, or with plain LayoutParams, records
        // all four margins as 0.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams bottomParams = null;
        ViewGroup.MarginLayoutParams leftParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            leftParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            leftParams = null;
        }
        int leftMargin = leftParams != null ? leftParams.leftMargin : 0;
        ViewGroup.LayoutParams topLayoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams topParams;
        if (topLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            topParams = (ViewGroup.MarginLayoutParams) topLayoutParams;
        } else {
            topParams = null;
        }
        int topMargin = topParams != null ? topParams.topMargin : 0;
        ViewGroup.LayoutParams rightLayoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams rightParams;
        if (rightLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            rightParams = (ViewGroup.MarginLayoutParams) rightLayoutParams;
        } else {
            rightParams = null;
        }
        int rightMargin = rightParams != null ? rightParams.rightMargin : 0;
        ViewGroup.LayoutParams bottomLayoutParams = view.getLayoutParams();
        if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            bottomParams = (ViewGroup.MarginLayoutParams) bottomLayoutParams;
        }
        int bottomMargin = bottomParams != null ? bottomParams.bottomMargin : 0;
        InitialMargin initialMargin = new InitialMargin(leftMargin, topMargin, rightMargin, bottomMargin);

        ApplyInsetsListener insetsListener = new ApplyInsetsListener(listener, initialPadding, initialMargin);

        // A view holds only one such listener, so calling this again on the same view replaces the
        // earlier onInsets.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);

        // On a detached view the request is left to AttachInsetsListener, which makes it on the
        // first attach.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachInsetsListener());
        }
    }

    /** The same as setupWindowInsets, for callers that hand in a Kotlin function. */
    public static final void setInsetsListener(View view, Function1<? super InsetsParams, Unit> onInsets) {
        // The method reference adapts the Kotlin Function1 to UnaryFunction.
        setupWindowInsets(view, onInsets::invoke);
    }

    /** The same as setInsetsListener, under the name the screens call. */
    public static final void applyInsets(View view, Function1<? super InsetsParams, Unit> onInsets) {
        setupWindowInsets(view, onInsets::invoke);
    }

    /** The same as setInsetsListener, under the name the info popup calls. */
    public static final void applyTo(View view, Function1<? super InsetsParams, Unit> onInsets) {
        setupWindowInsets(view, onInsets::invoke);
    }

    /** The same as setInsetsListener, under the name the request screens call. */
    public static final void doOnApplyInsets(View view, Function1<? super InsetsParams, Unit> onInsets) {
        setupWindowInsets(view, onInsets::invoke);
    }

    /** The same as setupWindowInsets, under the name the screens call. */
    public static final void applyInsets(View view, UnaryFunction<? super InsetsParams, Unit> onInsets) {
        setupWindowInsets(view, onInsets);
    }

    /** The same as setupWindowInsets, under the name the collapsing toolbar behaviour calls. */
    public static final void addInsetsListener(View view, UnaryFunction<? super InsetsParams, Unit> onInsets) {
        setupWindowInsets(view, onInsets);
    }

    public static final void setupInsetsAnimation(ConstraintLayout layout, RecyclerView recyclerView,
            NullaryFunction onImeHidden) {
        // All three holders start at 0 and go to both listeners, so a value one of them stores is
        // the value the other reads.
        IntRef maxBottomInset = new IntRef();
        IntRef navigationBottomInset = new IntRef();
        IntRef lastBottomInset = new IntRef();

        InsetsListener insetsListener = new InsetsListener(layout, recyclerView, onImeHidden,
                maxBottomInset, lastBottomInset, navigationBottomInset);
        // This replaces any apply-insets listener already set on the layout.
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30 no animation callback is set, so only InsetsListener reacts to insets.
        if (sdkInt >= 30) {
            InsetsAnimationCallback insetsAnimationCallback = new InsetsAnimationCallback(layout, recyclerView,
                    onImeHidden, maxBottomInset, lastBottomInset, navigationBottomInset);
            ViewCompat.setWindowInsetsAnimationCallback(layout, insetsAnimationCallback);
        }
    }

    /**
     * Returns 0 when no window height is available. On API 30 and later this happens whenever the
     * button's context is not an Activity.
     */
    public static final int calculateBottomOffset(AppCompatButton button, int keyboardBottomInset,
            int keyboardSize) {
        int sdkInt = Build.VERSION.SDK_INT;
        Activity activity = null;
        int offset = 0;
        int windowHeight;
        if (sdkInt >= 30) {
            Context context = button.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                windowHeight = WindowUtils.getWindowHeight(activity);
            } else {
                windowHeight = 0;
            }
        } else {
            Context context = button.getContext();
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            // Below API 30, keyboardSize is added to the window height. With a non-Activity
            // context, windowHeight is just keyboardSize, which still gives an offset unless
            // keyboardSize is 0.
            windowHeight = keyboardSize + (activity != null ? WindowUtils.getWindowHeight(activity) : 0);
        }

        if (windowHeight != 0) {
            int[] btnLocation = {0, 0};
            button.getLocationOnScreen(btnLocation);
            // btnLocation[1] is the button's top edge on screen, so this sum is its bottom edge in
            // screen coordinates.
            int btnBottom = button.getHeight() + btnLocation[1];
            int bottomOffset = button.getPaddingTop() + btnBottom;
            // Example: window height 2000, keyboardBottomInset 800, button top 1000, height 100,
            // and top and bottom padding of 10 each give 2000 - 800 - (10 + 1110) = 80. A negative
            // result means the padded button reaches below that line.
            offset = windowHeight - keyboardBottomInset - (button.getPaddingBottom() + bottomOffset);
        }

        return offset;
    }

    /** calculateBottomOffset under the name the code screen calls. */
    public static final int calculateOffset(AppCompatButton button, int keyboardBottomInset, int keyboardSize) {
        return calculateBottomOffset(button, keyboardBottomInset, keyboardSize);
    }

    /** calculateBottomOffset under the name the phone screen calls. */
    public static final int computeOffset(AppCompatButton button, int keyboardBottomInset, int keyboardSize) {
        return calculateBottomOffset(button, keyboardBottomInset, keyboardSize);
    }
}
