/*
 * Stateless factory that inflates the removed-from-group row binding from a layout inflater and a
 * parent. The single INSTANCE is shared by every caller.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import o.chappme.chapp.android.databinding.ListItemRemovedFromGroupBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemovedFromGroupItemInflater extends Lambda implements Function2 {
    public static final RemovedFromGroupItemInflater INSTANCE = new RemovedFromGroupItemInflater();

    public RemovedFromGroupItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false since RecyclerView itself attaches item views. The parent only
        // lends its layout params to the inflated root.
        ListItemRemovedFromGroupBinding listItemRemovedFromGroupBindingInflate = ListItemRemovedFromGroupBinding.inflate(layoutInflater, viewGroup, false);
        // Throws if inflate produced null, so callers never receive a null binding.
        Intrinsics.checkNotNullExpressionValue(listItemRemovedFromGroupBindingInflate, "inflate(\n               …      false\n            )");
        return listItemRemovedFromGroupBindingInflate;
    }
}
