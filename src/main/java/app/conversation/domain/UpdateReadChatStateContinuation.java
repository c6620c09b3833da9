/*
 * Continuation that keeps the suspended state of
 * UpdateGroupMessageReadStateUseCase.updateReadChatState between resumptions, with fields for the
 * use case, the account type and the account id. On resume, invokeSuspend records the result, sets
 * the sign bit of resumeFlags, and calls updateReadChatState again with this continuation.
 */
package app.conversation.domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

@DebugMetadata(
        f = "UpdateGroupMessageReadStateUseCase.kt",
        l = {36, 58},
        m = "updateReadChatState",
        c = "o.chappme.chapp.android.ui.conversation.common.domain.UpdateGroupMessageReadStateUseCase"
)
public final class UpdateReadChatStateContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public UpdateGroupMessageReadStateUseCase useCase;
    public AccountType accountType;
    public long accountId;

    public final UpdateGroupMessageReadStateUseCase outer;

    public UpdateReadChatStateContinuation(UpdateGroupMessageReadStateUseCase outerUseCase, Continuation<? super UpdateReadChatStateContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = outerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The set high bit tells updateReadChatState that this is a resumption rather than a first
        // call, following the usual Kotlin coroutine convention.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.outer.updateReadChatState(0L, this, null);
    }
}
