/*
 * Item test that returns true exactly when the item is a ParticipantsSectionUiEntity. The list and
 * position do not affect the answer.
 */
package app.event.delegates;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.entity.ParticipantsSectionUiEntity;

public final class ItemKindFilter extends Lambda implements Function3 {
    public ItemKindFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof ParticipantsSectionUiEntity;
    }
}
