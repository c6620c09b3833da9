/*
 * Continuation for AccountSearchUseCase.executeOnBackground: on resume it stores the incoming
 * value, flags its label and calls that method again with itself. The public fields carry the
 * call's step and values between suspensions.
 */
package app.chat.accountsearch;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.share.search.domain.SearchSharingChatUseCase", f = "SearchSharingChatUseCase.kt", l = {
        23, 27, 33, 33, 37}, m = "executeOnBackground")
public final class SearchSharingChatContinuation extends ContinuationImpl {
    public final AccountSearchUseCase useCase;
    public int label;
    public Object previousState;
    public Object query;
    public List matches;
    public Object result;

    public SearchSharingChatContinuation(AccountSearchUseCase useCase, Continuation<? super SearchSharingChatContinuation> f) {
        super((Continuation) f);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call rather than a fresh one, while the lower bits
        // keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return useCase.executeOnBackground(null, this);
    }
}
