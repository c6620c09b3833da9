/*
 * Decides whether the entry at an adapter position is a date header, so that only those rows go to
 * the header delegate.
 */
package app.notifications;

import java.util.List;

import app.notifications.model.ItemMarker;
import app.notifications.model.ListEntry;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IsDateLabelPredicate extends Lambda implements uf.q {

    public static final IsDateLabelPredicate INSTANCE = new IsDateLabelPredicate();

    public IsDateLabelPredicate() {
        super(3);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        ListEntry item = (ListEntry) obj;
        List items = (List) obj2;
        int pos = ((Number) obj3).intValue();
        vf.j_2.f(item, "item");
        vf.j_2.f(items, "items");

        // Only the list and the position are checked; the item argument itself is not examined.
        return items.get(pos) instanceof ItemMarker;
    }
}
