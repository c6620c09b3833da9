package app.host;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs getAccountsData(): reads the stored accounts and opens the first screen for them.
 */
public final class GetAccountsDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HostViewModel viewModel;


    public GetAccountsDataCoroutine(HostViewModel viewModel, Continuation<? super GetAccountsDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = GetAccountsDataCoroutineKt.getAccountsData(viewModel, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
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

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetAccountsDataCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetAccountsDataCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
