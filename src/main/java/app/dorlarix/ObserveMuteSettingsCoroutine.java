/*
 * Suspend lambda passed to onEach in the view model. For each flow element, it builds a fresh
 * instance holding that Either and runs it at once, handing the element to ifRight with an
 * ObserveMuteSettingsCollector. It has no suspension points, so invokeSuspend finishes in a single
 * call.
 */
package app.dorlarix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.either.Either;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixViewModel$observeMuteSettings$1", f = "DorlaRixViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMuteSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DorlaRixViewModel viewModel;

    public ObserveMuteSettingsCoroutine(DorlaRixViewModel dorlaRixViewModel, Continuation<? super ObserveMuteSettingsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dorlaRixViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the element to Either, so an element of any other type throws ClassCastException
        // here.
        return ((ObserveMuteSettingsCoroutine) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveMuteSettingsCoroutine observeMuteSettingsCoroutine = new ObserveMuteSettingsCoroutine(this.viewModel, (Continuation) continuation);
        // result holds the flow element, not a coroutine result. Each element gets its own
        // instance, so nothing is shared between emissions.
        observeMuteSettingsCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) observeMuteSettingsCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. invoke always passes Unit, so this matters only for
        // a failed resume.
        ResultKt.throwOnFailure(obj);
        ((Either) this.result).ifRight(new ObserveMuteSettingsCollector(this.viewModel));
        return Unit.INSTANCE;
    }
}
