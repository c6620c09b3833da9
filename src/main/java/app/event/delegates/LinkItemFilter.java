/*
 * Item test that returns true exactly when the item is a LinkUiEntity, based on its type alone.
 */
package app.event.delegates;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.entity.LinkUiEntity;

public final class LinkItemFilter extends Lambda implements Function3 {
    public LinkItemFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        return item instanceof LinkUiEntity;
    }
}
