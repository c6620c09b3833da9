/*
 * Singleton inflater that creates the ListItemLocationEventBinding for a new row from a
 * LayoutInflater and the parent ViewGroup.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemLocationEventBinding;

public final class LocationInflater extends Lambda implements Function2 {
    public static final LocationInflater INSTANCE = new LocationInflater();

    public LocationInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // Passing false leaves the view unattached so the RecyclerView can add it. The parent only
        // supplies layout parameters.
        return ListItemLocationEventBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
