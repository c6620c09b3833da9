/*
 * Key selector for distinctUntilChangedBy in the fragment. It reduces CombinedLoadStates to its
 * refresh LoadState, so emissions whose refresh state matches the previous one are dropped.
 */
package app.events.group;

import function.UnaryFunction;

import androidx.paging.CombinedLoadStates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultValueSelector extends Lambda implements UnaryFunction {
    public static final ResultValueSelector INSTANCE = new ResultValueSelector();

    public ResultValueSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "it");
        return combinedLoadStates.getRefresh();
    }
}
