package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemSearchHeaderBinding;

import function.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchHeaderBindingInflater extends Lambda implements BinaryFunction {
    public static final SearchHeaderBindingInflater INSTANCE = new SearchHeaderBindingInflater();

    public SearchHeaderBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final LayoutInflater layoutInflater = (LayoutInflater) obj;
        final ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the list adds each row view itself, and a view that
        // already has a parent cannot be added again.
        final ListItemSearchHeaderBinding inflate = ListItemSearchHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
