package app.location.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of a place search for query: runs searchPlacesCoroutine.
 */
public final class SearchPlacesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchPlacesViewModel viewModel;
    public final String query;
    public int label;

    public SearchPlacesCoroutine(SearchPlacesViewModel viewModel, String query, Continuation<? super SearchPlacesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SearchPlacesCoroutine(viewModel, query, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((SearchPlacesCoroutine) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (SearchPlacesCoroutineKt.searchPlacesCoroutine(viewModel, query, this) == suspended) {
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
