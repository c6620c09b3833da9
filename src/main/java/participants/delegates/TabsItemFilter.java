package participants.delegates;

import java.util.List;

import function.q;
import ui.participants.ParticipantsTabsItem;
import util.j_2;
import util.k_2;

/**
 * Three-argument item test. It returns true only for ParticipantsTabsItem, whatever the list or
 * position.
 */
public final class TabsItemFilter extends k_2 implements q {

    @Override
    public final Object k(final Object item, final Object itemsObject, final Object position) {
        final List<?> items = (List<?>) itemsObject;
        ((Number) position).intValue();
        j_2.f(items, "$noName_1");
        return item instanceof ParticipantsTabsItem;
    }

    public TabsItemFilter() {
        super(3);
    }
}
