/*
 * A stateless arity-2 factory shared through INSTANCE. From a LayoutInflater and a parent
 * ViewGroup it inflates and returns a ListItemSearchContactBinding.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemSearchContactBinding;

import function.BinaryFunction;

import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class SearchContactBindingInflater extends Lambda implements BinaryFunction {
    public static final SearchContactBindingInflater INSTANCE = new SearchContactBindingInflater();

    public SearchContactBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LayoutInflater layoutInflater = (LayoutInflater) o;
        final ViewGroup viewGroup = (ViewGroup) o2;
        j_2.f(layoutInflater, "layoutInflater");
        j_2.f(viewGroup, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself. The parent
        // here only supplies the layout params.
        final ListItemSearchContactBinding inflate = ListItemSearchContactBinding.inflate(layoutInflater, viewGroup, false);
        j_2.e(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
