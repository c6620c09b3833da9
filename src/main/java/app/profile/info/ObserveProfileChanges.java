/*
 * Suspend lambda that forwards each profile value received from a flow to the view model's
 * updateProfile mapping. invoke builds a fresh instance through create, holding the value in flow,
 * and runs it at once. The body makes no suspending calls, so it finishes within that call.
 */
package app.profile.info;

import app.either.Either;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import function.BinaryFunction;

import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.profile.ProfileInfoViewModel$observeProfileChanges$1", f = "ProfileInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveProfileChanges extends SuspendLambda implements BinaryFunction {
    public Object flow;
    public final ProfileInfoViewModel viewModel;
    public ObserveProfileChanges(ProfileInfoViewModel profileInfoViewModel, Continuation<? super ObserveProfileChanges> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileInfoViewModel;
    }
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ObserveProfileChanges) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveProfileChanges observeProfileChanges = new ObserveProfileChanges(this.viewModel, (Continuation) continuation);
        // Each call gets its own instance, so values from successive emissions never share the
        // flow field.
        observeProfileChanges.flow = obj;
        return (Continuation<Unit>) (Continuation) observeProfileChanges;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        new UpdateProfileReference(this.viewModel).invoke(this.flow);
        return Unit.INSTANCE;
    }
}
