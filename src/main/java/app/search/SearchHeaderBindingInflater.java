/*
 * A stateless arity-2 factory shared through INSTANCE. From a LayoutInflater and a parent
 * ViewGroup it inflates and returns a ListItemSearchHeaderBinding.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemSearchHeaderBinding;

import function.BinaryFunction;

import util.j_2;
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
        j_2.f(layoutInflater, "layoutInflater");
        j_2.f(viewGroup, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself. The parent
        // here only supplies the layout params.
        final ListItemSearchHeaderBinding inflate = ListItemSearchHeaderBinding.inflate(layoutInflater, viewGroup, false);
        j_2.e(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
