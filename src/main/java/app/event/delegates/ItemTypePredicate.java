package app.event.delegates;

import java.util.List;

import ui.entity.PlaceholderUiEntity;

/**
 * Matches only PlaceholderUiEntity items; the list and index arguments never change the result.
 */
public final class ItemTypePredicate extends vf.k_2 implements uf.q {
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
