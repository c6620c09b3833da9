/*
 * Holds the suspended state of ClearAccountsUseCase.clearAccounts so that call can be resumed
 * later: result stores the value it resumes with, and label tracks where it paused.
 */
package accounts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.domain.accounts.DeleteAccountUseCase", f = "DeleteAccountUseCase.kt", l = {9}, m = "executeOnBackground")
public final class DeleteAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClearAccountsUseCase useCase;

    public DeleteAccountContinuation(ClearAccountsUseCase useCase, Continuation<? super DeleteAccountContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back into clearAccounts as its continuation and returns whatever that
        // call returns, unchanged.
        return this.useCase.clearAccounts(this);
    }
}
