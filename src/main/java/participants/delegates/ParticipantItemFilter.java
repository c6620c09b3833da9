/*
 * Tells the delegate machinery whether an item is a participant row: true only for ParticipantItem
 * instances.
 */
package participants.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import ui.participants.ParticipantItem;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ParticipantItemFilter extends Lambda implements Function3 {

    @Override
    public final Object invoke(final Object item, final Object itemsObject, final Object position) {
        final List<?> items = (List<?>) itemsObject;
        ((Number) position).intValue();
        j_2.f(items, "$noName_1");
        // The list and position play no part; a null item yields false because instanceof is false
        // for null.
        return item instanceof ParticipantItem;
    }

    public ParticipantItemFilter() {
        super(3);
    }
}
