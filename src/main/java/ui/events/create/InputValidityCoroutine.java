package ui.events.create;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Launch block of the form's validity check: runs collectInputFieldsValidity over the four
 * validity flows of the inputs, in the order title, description, link, streaming link.
 */
public final class InputValidityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow<Boolean> title;
    public final Flow<Boolean> description;
    public final Flow<Boolean> link;
    public final Flow<Boolean> linkStreaming;
    public final CreateEventsViewModel viewModel;
    public int label;

    public InputValidityCoroutine(Flow<Boolean> title, Flow<Boolean> description, Flow<Boolean> link, Flow<Boolean> linkStreaming, CreateEventsViewModel viewModel, Continuation<? super InputValidityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.title = title;
        this.description = description;
        this.link = link;
        this.linkStreaming = linkStreaming;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InputValidityCoroutine(title, description, link, linkStreaming, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((InputValidityCoroutine) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (InputValidityCoroutineKt.collectInputFieldsValidity(viewModel, title, description, link, linkStreaming, this) == suspended) {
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
