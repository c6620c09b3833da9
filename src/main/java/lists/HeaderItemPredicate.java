/*
 * Matches an adapter item to the header delegate only when it is a SharingTitleEntity; the list
 * and position arguments play no part in the decision.
 */
package lists;

import java.util.List;

import app.sharing.SharingTitleEntity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItemPredicate extends Lambda implements Function3 {
    public HeaderItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // The list is cast and the position unboxed, but neither affects the result.
        List list = (List) items;
        ((Number) position).intValue();
        vf.j_2.f(list, "$noName_1");
        return item instanceof SharingTitleEntity;
    }
}
