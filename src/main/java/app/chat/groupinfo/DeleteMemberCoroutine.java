package app.chat.groupinfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the delete-member dialog: removes the member at the chosen list position
 * (deleteMemberFromGroup).
 */
public final class DeleteMemberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupInfoViewModel viewModel;
    public final int memberPosition;
    public int label;

    public DeleteMemberCoroutine(GroupInfoViewModel viewModel, int memberPosition, Continuation<? super DeleteMemberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.memberPosition = memberPosition;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteMemberCoroutine(viewModel, memberPosition, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteMemberCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DeleteMemberFromGroupCoroutineKt.deleteMemberFromGroup(viewModel, memberPosition, this) == suspended) {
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
