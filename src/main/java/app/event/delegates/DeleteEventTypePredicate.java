/*
 * Claims list entries for the delete-row delegate: k returns true only when the item is a
 * DatePeriodUiEntity, whatever the list and position; mismatched argument types throw
 * ClassCastException.
 */
package app.event.delegates;

import java.util.List;

import ui.entity.DatePeriodUiEntity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteEventTypePredicate extends Lambda implements uf.q {
    public DeleteEventTypePredicate() {
       super(3);
    }

    @Override
    public final Object k(Object object, Object object2, Object object3) {
        List list = (List)object2;
        ((Number)object3).intValue();
        vf.j_2.f(list, "$noName_1");
        return object instanceof DatePeriodUiEntity;
    }
}
