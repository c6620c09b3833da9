package lists;

import java.util.List;

import app.sharing.SharingChatEntity;

import function.q;

public final class ChatItemPredicate extends vf.k_2 implements q {
    public ChatItemPredicate() {
        super(3);
    }

    /**
     * True only for SharingChatEntity. The list and position do not affect the result.
     */
    @Override
    public final Object k(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        vf.j_2.f(list, "$noName_1");
        return item instanceof SharingChatEntity;
    }
}
