/*
 * Stateless factory that inflates the delete-group row binding from an inflater and a parent. The
 * single INSTANCE can be shared by every caller.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import o.chappme.chapp.android.databinding.ListItemDeleteGroupBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteGroupItemInflater extends Lambda implements Function2 {
    public static final DeleteGroupItemInflater INSTANCE = new DeleteGroupItemInflater();

    public DeleteGroupItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds item views itself. The parent is
        // passed only so the root view's layout params are resolved against it.
        ListItemDeleteGroupBinding listItemDeleteGroupBindingInflate = ListItemDeleteGroupBinding.inflate(layoutInflater, viewGroup, false);
        // Throws if inflate returned null, so the adapter never receives a null binding.
        Intrinsics.checkNotNullExpressionValue(listItemDeleteGroupBindingInflate, "inflate(\n               …      false\n            )");
        return listItemDeleteGroupBindingInflate;
    }
}
