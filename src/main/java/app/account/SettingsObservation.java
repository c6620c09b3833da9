package app.account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block of the mute-settings job that AccountViewModel starts on creation: runs
 * MuteSettingsAction, which sends the fetched settings and then observes later changes.
 */
public final class SettingsObservation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;
    public int label;

    public SettingsObservation(AccountViewModel viewModel, Continuation<? super SettingsObservation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SettingsObservation(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((SettingsObservation) (Continuation) create(scope, (Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (new MuteSettingsAction(viewModel).invoke(this) == suspended) {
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
