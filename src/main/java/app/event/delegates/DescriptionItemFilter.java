/*
 * Item test for the description row. It returns true exactly when the item is a
 * DescriptionUiEntity, and the result depends on the item's type alone.
 */
package app.event.delegates;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.entity.DescriptionUiEntity;

public final class DescriptionItemFilter extends Lambda implements Function3 {
    public DescriptionItemFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof DescriptionUiEntity;
    }
}
