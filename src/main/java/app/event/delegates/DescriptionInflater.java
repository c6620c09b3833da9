/*
 * Singleton inflater that produces a ListItemDescriptionEventBinding for a new row from a
 * LayoutInflater and the parent ViewGroup.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemDescriptionEventBinding;

public final class DescriptionInflater extends Lambda implements Function2 {
    public static final DescriptionInflater INSTANCE = new DescriptionInflater();

    public DescriptionInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // Passing false leaves the view unattached so the RecyclerView can add it. The parent only
        // provides layout parameters.
        return ListItemDescriptionEventBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
