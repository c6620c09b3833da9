package ui.events.create;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the save button when a new event is filled in: runs createEventCoroutine.
 */
public final class CreateEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateEventsViewModel viewModel;
    public final String title;
    public final String description;
    public final String link;
    public final String streamingLink;
    public int label;

    public CreateEventCoroutine(CreateEventsViewModel viewModel, String title, String description, String link, String streamingLink, Continuation<? super CreateEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.title = title;
        this.description = description;
        this.link = link;
        this.streamingLink = streamingLink;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CreateEventCoroutine(viewModel, title, description, link, streamingLink, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((CreateEventCoroutine) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (CreateEventCoroutineKt.createEventCoroutine(viewModel, title, description, link, streamingLink, this) == suspended) {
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
