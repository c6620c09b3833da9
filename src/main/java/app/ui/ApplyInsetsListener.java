package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import function.QuaternaryFunction;

/**
 * Hands each insets pass to the callback together with the padding and margins the view had
 * before any insets arrived; the insets go on unchanged.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final QuaternaryFunction listener;
    public final InitialPadding initialPadding;
    public final InitialMargin initialMargin;

    public ApplyInsetsListener(QuaternaryFunction listener, InitialPadding initialPadding,
            InitialMargin initialMargin) {
        this.listener = listener;
        this.initialPadding = initialPadding;
        this.initialMargin = initialMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        listener.invoke(view, insets, initialPadding, initialMargin);
        return insets;
    }
}
