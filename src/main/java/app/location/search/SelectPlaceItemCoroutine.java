package app.location.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.place.PlaceItem;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of a tapped place: runs selectPlaceItemCoroutine.
 */
public final class SelectPlaceItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchPlacesViewModel viewModel;
    public final PlaceItem placeItem;
    public int label;

    public SelectPlaceItemCoroutine(SearchPlacesViewModel viewModel, PlaceItem placeItem, Continuation<? super SelectPlaceItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.placeItem = placeItem;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SelectPlaceItemCoroutine(viewModel, placeItem, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((SelectPlaceItemCoroutine) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (SelectPlaceItemCoroutineKt.selectPlaceItemCoroutine(viewModel, placeItem, this) == suspended) {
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
