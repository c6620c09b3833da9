package app.host;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs refreshAuthToken() after the session expired without a logout.
 */
public final class SessionExpiredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HostViewModel viewModel;


    public SessionExpiredCoroutine(HostViewModel viewModel, Continuation<? super SessionExpiredCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object value = RefreshAuthTokenCoroutineKt.refreshAuthToken(viewModel, this);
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
        return (Continuation<Unit>) (Continuation) new SessionExpiredCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionExpiredCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
