/*
 * Singleton inflater that creates the ListItemLinkEventBinding for a new row from a LayoutInflater
 * and the parent ViewGroup.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.ListItemLinkEventBinding;

public final class LinkInflater extends Lambda implements Function2 {
    public static final LinkInflater INSTANCE = new LinkInflater();

    public LinkInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        // Passing false keeps the view unattached, leaving the RecyclerView to add it.
        return ListItemLinkEventBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) parent, false);
    }
}
