/*
 * Type check that decides which list items this delegate handles: only HeaderItem instances,
 * whatever the list or position.
 */
package participants.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import ui.participants.HeaderItem;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class GoingItemFilter extends Lambda implements Function3 {

    @Override
    public final Object invoke(final Object item, final Object itemsObject, final Object position) {
        final List<?> items = (List<?>) itemsObject;
        ((Number) position).intValue();
        j_2.f(items, "$noName_1");
        // Neither the list nor the position is consulted; a null item gives false because
        // instanceof never matches null.
        return item instanceof HeaderItem;
    }

    public GoingItemFilter() {
        super(3);
    }
}
