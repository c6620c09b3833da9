/*
 * Stateless one-argument function that takes a paging CombinedLoadStates and returns its refresh
 * load state; INSTANCE is the shared copy.
 */
package app.conversation.group;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CombinedLoadStates;

public final class ItemFieldSelector extends Lambda implements Function1 {
    public static final ItemFieldSelector INSTANCE = new ItemFieldSelector();

    public ItemFieldSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        CombinedLoadStates item = (CombinedLoadStates) value;
        vf.j_2.f(item, "");
        // Only refresh is returned; the append and prepend states are dropped.
        return item.getRefresh();
    }
}
