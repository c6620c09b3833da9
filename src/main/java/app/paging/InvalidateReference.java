/*
 * Bound function reference that calls invalidate() on its GroupMessagePagingSource receiver; the
 * source hands it to its table observer as the change callback.
 */
package app.paging;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class InvalidateReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((GroupMessagePagingSource) getBoundReceiver()).invalidate();
        return Unit.INSTANCE;
    }

    public InvalidateReference(Object receiver) {
        super(0, receiver, GroupMessagePagingSource.class, "invalidate", "invalidate()V", 0);
    }
}
