package lists;

import java.util.List;

import app.sharing.SharingTitleEntity;

import function.q;

public final class HeaderItemPredicate extends vf.k_2 implements q {
    public HeaderItemPredicate() {
        super(3);
    }

    /**
     * True only for SharingTitleEntity. The list and position do not affect the result.
     */
    @Override
    public final Object k(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        vf.j_2.f(list, "$noName_1");
        return item instanceof SharingTitleEntity;
    }
}
