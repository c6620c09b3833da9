/*
 * Holds the suspended state of MessageRepositoryImpl.testInsertMessageListInChat and re-enters it
 * with itself after storing the resumed value.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.MessageRepositoryImpl", f = "MessageRepositoryImpl.kt", l = {73}, m = "testInsertMessageListInChat")
public final class TestInsertMessageListContinuation extends ContinuationImpl {
    public int label;
    // chatId and messageRepository are public and never assigned here, so any values in them are
    // written by the code that runs with this continuation.
    public long chatId;
    public MessageRepositoryImpl messageRepository;
    public Object result;
    public final MessageRepositoryImpl repository;

    public TestInsertMessageListContinuation(MessageRepositoryImpl messageRepositoryImpl, Continuation<? super TestInsertMessageListContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = messageRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        // The continuation is the method's only argument.
        return this.repository.testInsertMessageListInChat(this);
    }
}
