/*
 * A singleton inset callback: given an InsetsParams, it sets the view's top padding and keeps the
 * other three sides unchanged.
 */
package app.dialog;

import android.view.View;

import app.ui.InsetsParams;

import function.UnaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

// Sets the view's top padding to the top inset plus the extra top offset.
public final class TopInsetApplier extends Lambda implements UnaryFunction {
    public static final TopInsetApplier INSTANCE;

    static {
        TopInsetApplier dialogBase = new TopInsetApplier();
        INSTANCE = dialogBase;
    }

    public TopInsetApplier() {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
    }

    @Override
    public final Object invoke(final Object insetsParams) {
        final View view = ((InsetsParams) insetsParams).view;
        // With insets.top 24 and offsetTop 8, the padding becomes 32. Padding is set rather than
        // added, so repeated calls don't accumulate.
        final int topPadding = ((InsetsParams) insetsParams).insets.top + ((InsetsParams) insetsParams).offsetTop;
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());

        return Unit.INSTANCE;
    }
}
