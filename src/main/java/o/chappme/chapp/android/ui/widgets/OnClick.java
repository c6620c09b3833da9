package o.chappme.chapp.android.ui.widgets;

import d6.b_2;

import jf.r_2;

import coroutines.context.d_2;

import of.e_2;
import of.i_2;

import function.a_2;
import function.q;

@e_2(
        c = "o.chappme.chapp.android.ui.widgets.PlaceHolder$onClick$1",
        f = "PlaceHolder.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnClick extends i_2 implements q {
    public final a_2<r_2> onClick;

    public OnClick(a_2<r_2> onClick, d_2<? super OnClick> continuation) {
        super(3, (d_2) continuation);
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object scope, Object view, Object continuation) {
        // Each click builds a fresh instance bound to the same callback and runs t at once.
        OnClick click = new OnClick(this.onClick, (d_2) continuation);
        return click.t(r_2.a);
    }

    @Override
    public final Object t(Object result) {
        b_2.o(result);
        // Scope and view arguments are ignored. Only the stored callback runs.
        this.onClick.e();
        return r_2.a;
    }
}
