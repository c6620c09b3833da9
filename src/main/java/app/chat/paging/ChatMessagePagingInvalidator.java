/*
 * Adapts ChatMessagePagingSource.invalidate to a no-argument Kotlin function returning Unit, so a
 * Room invalidation observer can invalidate the given source when watched tables change.
 */
package app.chat.paging;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChatMessagePagingInvalidator extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((ChatMessagePagingSource) receiver).invalidate();
        return Unit.INSTANCE;
    }

    public ChatMessagePagingInvalidator(Object receiver) {
        super(0, receiver, ChatMessagePagingSource.class, "invalidate", "invalidate()V", 0);
    }
}
