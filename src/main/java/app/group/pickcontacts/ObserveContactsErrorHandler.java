/*
 * Handles a Throwable from the contacts stream. invoke builds a fresh instance, stores its second
 * argument as the error, and runs invokeSuspend at once. That run sends HideProgressAction to the
 * view model and then logs the throwable through Timber.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import timber.log.Timber;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsViewModel$observeContactsChanges$2", f = "PickGroupContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveContactsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; invokeSuspend never writes it.
    public Throwable error;
    public final PickGroupContactsViewModel viewModel;

    public ObserveContactsErrorHandler(PickGroupContactsViewModel pickGroupContactsViewModel, Continuation<? super ObserveContactsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = pickGroupContactsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored, and the third becomes the new instance's continuation.
        ObserveContactsErrorHandler observeContactsErrorHandler = new ObserveContactsErrorHandler(this.viewModel, (Continuation) obj3);
        observeContactsErrorHandler.error = (Throwable) obj2;
        return observeContactsErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // Progress is cleared before logging, so the screen leaves its loading state whatever
        // Timber does with the error.
        this.viewModel.sendAction(PickGroupContactsViewModel.ViewAction.HideProgressAction.INSTANCE);
        Timber.e(th);
        return Unit.INSTANCE;
    }
}
