/*
 * A coroutine block applied to each emission of a group-details flow. Each emitted Either is
 * stored by create in a fresh instance, and invokeSuspend runs GroupDetailsHandler on a right
 * value only, so left values are dropped here. It never suspends, so each emission finishes in one
 * step.
 */
package app.chat.groupinfo;

import kotlin.ResultKt;
import app.either.Either;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.info.GroupInfoViewModel$observeGroupDetails$1", f = "GroupInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveGroupDetailsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object groupResult;
    public final GroupInfoViewModel viewModel;

    /** The collector as the view model hands it to onEach, before any emission. */
    public ObserveGroupDetailsCollector(GroupInfoViewModel groupInfoViewModel) {
        // This instance, without a continuation, serves as a template; invoke builds a new
        // instance for every emission.
        this(groupInfoViewModel, null);
    }

    public ObserveGroupDetailsCollector(GroupInfoViewModel groupInfoViewModel, Continuation<? super ObserveGroupDetailsCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = groupInfoViewModel;
    }

    @Override
    public final Object invoke(Object either, Object continuation) {
        // Calls create and then invokeSuspend, resuming with Unit.
        return ((ObserveGroupDetailsCollector) (Object) create(either, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveGroupDetailsCollector observeGroupDetailsCollector = new ObserveGroupDetailsCollector(this.viewModel, (Continuation) continuation);
        // The value goes on the new instance, so the template itself never holds an emission.
        observeGroupDetailsCollector.groupResult = obj;
        return (Continuation<Unit>) (Continuation) observeGroupDetailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ((Either) this.groupResult).ifRight(new GroupDetailsHandler(this.viewModel));
        return Unit.INSTANCE;
    }
}
