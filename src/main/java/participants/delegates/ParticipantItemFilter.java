package participants.delegates;

import java.util.List;

import function.q;
import ui.participants.ParticipantItem;
import util.j_2;
import util.k_2;

/**
 * Three-argument item test. It returns true only for ParticipantItem, and the list and position do
 * not change the result.
 */
public final class ParticipantItemFilter extends k_2 implements q {

    @Override
    public final Object k(final Object item, final Object itemsObject, final Object position) {
        final List<?> items = (List<?>) itemsObject;
        ((Number) position).intValue();
        j_2.f(items, "$noName_1");
        return item instanceof ParticipantItem;
    }

    public ParticipantItemFilter() {
        super(3);
    }
}
