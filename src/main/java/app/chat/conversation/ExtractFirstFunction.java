/*
 * Maps combined paging load states to the refresh state alone, ignoring prepend and append.
 */
package app.chat.conversation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.CombinedLoadStates;

public final class ExtractFirstFunction extends Lambda implements Function1 {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    public static final ExtractFirstFunction INSTANCE = new ExtractFirstFunction();

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates state = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        return state.getRefresh();
    }

    public ExtractFirstFunction() {
        super(1);
    }
}
