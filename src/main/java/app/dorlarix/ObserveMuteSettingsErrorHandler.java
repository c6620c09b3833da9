/*
 * Suspend lambda shaped as (collector, throwable, continuation), which the view model hands to its
 * flow wrapper alongside the settings flow. It logs the throwable through Timber and emits nothing
 * to the collector.
 */
package app.dorlarix;

import kotlin.ResultKt;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixViewModel$observeMuteSettings$2", f = "DorlaRixViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMuteSettingsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable throwable;

    public ObserveMuteSettingsErrorHandler(Continuation<? super ObserveMuteSettingsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps the throwable field specific to that failure.
        ObserveMuteSettingsErrorHandler observeMuteSettingsErrorHandler = new ObserveMuteSettingsErrorHandler(continuation);
        observeMuteSettingsErrorHandler.throwable = th;
        return observeMuteSettingsErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.throwable;
        // Timber.e with only a throwable logs it at error level with its stack trace.
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
