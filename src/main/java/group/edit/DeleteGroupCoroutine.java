package group.edit;

import app.chat.group.GroupUiEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the confirmed group deletion. The group was captured by the dialog from the view
 * model's state, which deleteGroup reads as well.
 */
public final class DeleteGroupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditGroupViewModel viewModel;
    public final GroupUiEntity groupUiEntity;

    public DeleteGroupCoroutine(EditGroupViewModel viewModel, GroupUiEntity groupUiEntity, Continuation<? super DeleteGroupCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.groupUiEntity = groupUiEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteGroupCoroutine(viewModel, groupUiEntity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteGroupCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.deleteGroup();
        return Unit.INSTANCE;
    }
}
