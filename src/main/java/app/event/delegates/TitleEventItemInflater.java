/*
 * Creates the title row binding from the delegate's inflater and parent; one stateless INSTANCE
 * serves every holder.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemTitleEventBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TitleEventItemInflater extends Lambda implements Function2 {
    public static final TitleEventItemInflater INSTANCE = new TitleEventItemInflater();

    public TitleEventItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 =  (LayoutInflater)layoutInflater;
        ViewGroup parent2 = (ViewGroup)parent;
        vf.j_2.f(layoutInflater2, "layoutInflater");
        vf.j_2.f(parent2, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the row's layout params are resolved against it.
        ListItemTitleEventBinding inflate = ListItemTitleEventBinding.inflate(layoutInflater2, parent2, false);
        vf.j_2.e(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
