package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import o.chappme.chapp.android.databinding.ListItemDeleteGroupBinding;
import function.Function2;
import util.Intrinsics;
import util.Lambda;

public final class DeleteGroupItemInflater extends Lambda implements Function2 {
    public static final DeleteGroupItemInflater INSTANCE = new DeleteGroupItemInflater();

    public DeleteGroupItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.f(layoutInflater, "layoutInflater");
        Intrinsics.f(viewGroup, "parent");
        // With attachToParent false, the parent only supplies layout params and the returned view
        // is not added to it.
        ListItemDeleteGroupBinding listItemDeleteGroupBindingInflate = ListItemDeleteGroupBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.e(listItemDeleteGroupBindingInflate, "inflate(\n               …      false\n            )");
        return listItemDeleteGroupBindingInflate;
    }
}
