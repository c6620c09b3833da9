/*
 * Singleton inflater that builds a ListItemLocationAddressEventBinding for a new row from a
 * LayoutInflater and the parent ViewGroup.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemLocationAddressEventBinding;

public final class AddressInflater extends Lambda implements Function2 {
    public static final AddressInflater INSTANCE = new AddressInflater();

    public AddressInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // With false, the parent only supplies layout parameters. The RecyclerView adds the view
        // itself, which would fail if the view were already attached to a parent.
        return ListItemLocationAddressEventBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
