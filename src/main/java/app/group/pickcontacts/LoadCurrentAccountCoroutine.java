package app.group.pickcontacts;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that loads the current account as the pending member: runs loadCurrentAccount.
 */
public final class LoadCurrentAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickGroupContactsViewModel viewModel;
    public int label;

    public LoadCurrentAccountCoroutine(PickGroupContactsViewModel viewModel, Continuation<? super LoadCurrentAccountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadCurrentAccountCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((LoadCurrentAccountCoroutine) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (LoadCurrentAccountCoroutineKt.loadCurrentAccount(viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
