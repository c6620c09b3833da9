package o.chappme.chapp.android.ui.widgets;

import o2.g_2;

import function.a_2;

import util.k_2;

import x2.h_2;
import x2.j_2;

/**
 * A single shared instance. e() builds a new transformation pair on every call.
 */
public final class Transformations extends k_2 implements a_2 {
    public static final Transformations INSTANCE = new Transformations();

    public Transformations() {
        super(0);
    }

    @Override
    public final Object e() {
        return new g_2<>(new j_2(), new h_2());
    }
}
