/*
 * Supplies the LayoutInflater for a parent view group, taken from the parent's context, so a list
 * delegate inflates rows with that context's theme.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupBinder extends Lambda implements Function1 {

    public static final ViewGroupBinder INSTANCE = new ViewGroupBinder();

    public ViewGroupBinder() {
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
