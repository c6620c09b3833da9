/*
 * Creates the view binding for one country row from a layout inflater and the parent list, as a
 * two-argument function; it holds no state, so the single INSTANCE serves every call.
 */
package countries;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.ListItemCountryBinding;

public final class CountryBindingInflater extends Lambda implements Function2 {

    public static final CountryBindingInflater INSTANCE = new CountryBindingInflater();

    public CountryBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // false leaves attaching the row to the list itself; the parent is used only for layout
        // parameters.
        ListItemCountryBinding inflate = ListItemCountryBinding.inflate(layoutInflater2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
