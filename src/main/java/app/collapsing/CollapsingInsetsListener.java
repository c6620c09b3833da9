/*
 * An arity-1 callback that takes InsetsParams, stores the top inset as maxOffset on the held
 * CollapsingToolbarBehavior, and returns Unit. MarginUpdateRunnable later reads that field as a
 * top margin.
 */
package app.collapsing;

import kotlin.Unit;

import app.ui.InsetsParams;

import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior;

import function.UnaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class CollapsingInsetsListener extends Lambda implements UnaryFunction {

    public final CollapsingToolbarBehavior behavior;

    public CollapsingInsetsListener(final CollapsingToolbarBehavior behavior) {
        super(1);
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(Object o) {
        final InsetsParams insetsParams = (InsetsParams) o;
        j_2.f(insetsParams, "insetsParams");
        // Each call overwrites the value before it, so the latest insets win. For example, top 48
        // makes maxOffset 48.
        this.behavior.maxOffset = insetsParams.top;
        return Unit.INSTANCE;
    }
}
