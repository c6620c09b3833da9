/*
 * Returns a LayoutInflater built from the given parent's context, so the rows a list delegate
 * creates share the list's theme and resources.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupBinderAlt extends Lambda implements Function1 {

    public static final ViewGroupBinderAlt INSTANCE = new ViewGroupBinderAlt();

    public ViewGroupBinderAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        vf.j_2.f(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        vf.j_2.e(from, "from(parent.context)");
        return from;
    }
}
