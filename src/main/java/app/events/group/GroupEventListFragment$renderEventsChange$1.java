package app.events.group;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.paging.PagingData;

/**
 * Launch block of each emission of eventsData: hands the paging data to the list (renderEventsChange).
 */
public final class GroupEventListFragment$renderEventsChange$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupEventListFragment fragment;
    public final PagingData pagingData;
    public int label;

    public GroupEventListFragment$renderEventsChange$1(GroupEventListFragment fragment, PagingData pagingData, Continuation<? super GroupEventListFragment$renderEventsChange$1> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.pagingData = pagingData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GroupEventListFragment$renderEventsChange$1(fragment, pagingData, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupEventListFragment$renderEventsChange$1) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (RenderEventsChangeContinuationKt.renderEventsChange(fragment, pagingData, this) == suspended) {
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
