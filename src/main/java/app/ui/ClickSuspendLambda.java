package app.ui;

import android.view.View;

import function.TernaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a debounced click launches: it runs the click handler with the launch scope and
 * the clicked view.
 */
public final class ClickSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TernaryFunction handler;
    public final View view;
    public CoroutineScope scope;
    public int label;

    public ClickSuspendLambda(TernaryFunction handler, View view, Continuation<? super ClickSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ClickSuspendLambda lambda = new ClickSuspendLambda(handler, view, (Continuation) continuation);
        lambda.scope = (CoroutineScope) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClickSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (handler.invoke(scope, view, this) == suspended) {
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
