package app.collapsing;

import jf.r_2;

import app.ui.InsetsParams;

import o.chappme.chapp.android.ui.widgets.behavior.CollapsingToolbarBehavior;

import function.UnaryFunction;

import util.j_2;
import util.k_2;

public final class CollapsingInsetsListener extends k_2 implements UnaryFunction {

    public final CollapsingToolbarBehavior behavior;

    public CollapsingInsetsListener(final CollapsingToolbarBehavior behavior) {
        super(1);
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(Object o) {
        final InsetsParams insetsParams = (InsetsParams) o;
        j_2.f(insetsParams, "insetsParams");
        // maxOffset tracks the top inset; for example, a 24px top inset gives maxOffset 24. Each
        // new insets pass overwrites it.
        this.behavior.maxOffset = insetsParams.top;
        return r_2.a;
    }
}
