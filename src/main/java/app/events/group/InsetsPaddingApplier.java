/*
 * Insets callback that keeps the view's left, top and right padding and sets its bottom padding to
 * the bottom inset plus the padding the view started with. Adding to initialPaddingBottom, not to
 * the current padding, stops repeated insets from stacking: with 16 px initial padding and a 48 px
 * inset, every call sets 64.
 */
package app.events.group;

import android.view.View;

import function.UnaryFunction;

import kotlin.Unit;

import app.ui.InsetsParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsPaddingApplier extends Lambda implements UnaryFunction {
    public static final InsetsPaddingApplier INSTANCE = new InsetsPaddingApplier();

    public InsetsPaddingApplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        InsetsParams insetsParams = (InsetsParams) obj;
        Intrinsics.checkNotNullParameter(insetsParams, "insetsParams");
        View view = insetsParams.view;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insetsParams.insets.bottom + insetsParams.initialPaddingBottom);
        return Unit.INSTANCE;
    }
}
