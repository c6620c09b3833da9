/*
 * Matches list entries for its delegate: k returns true only for a PlaceholderUiEntity, regardless
 * of list or position; casts throw ClassCastException on other argument types.
 */
package app.event.delegates;

import java.util.List;

import ui.entity.PlaceholderUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTypePredicate extends Lambda implements uf.q {
    public ItemTypePredicate() {
        super(3);
    }

    @Override
    public final Object k(Object item, Object items, Object index) {
        List list = (List) items;
        ((Number) index).intValue();
        vf.j_2.f(list, "$noName_1");
        return item instanceof PlaceholderUiEntity;
    }
}
