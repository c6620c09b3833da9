/*
 * Suspend lambda that handles one value from the observed contacts stream. Each value gets its own
 * instance: invoke calls create, which stores the value in result, and then runs invokeSuspend on
 * that instance. invokeSuspend passes the value, as an Either, to ifRight with a
 * ContactsChangedCallback bound to the same view model. Only the stored view model is shared
 * across instances.
 */
package app.group.pickcontacts;

import app.either.Either;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.pick_contacts.PickGroupContactsViewModel$observeContactsChanges$1", f = "PickGroupContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveContactsChangesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The stream value this instance handles; create sets it before invokeSuspend reads it.
    public Object result;
    public final PickGroupContactsViewModel viewModel;

    public ObserveContactsChangesCollector(PickGroupContactsViewModel pickGroupContactsViewModel, Continuation<? super ObserveContactsChangesCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pickGroupContactsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Continuation, or a first that is not an Either, fails
        // the casts here.
        return ((ObserveContactsChangesCollector) (Object) create((Either) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The passed continuation belongs to the new instance, not to this one, so one template
        // instance can serve every emitted value.
        ObserveContactsChangesCollector observeContactsChangesCollector = new ObserveContactsChangesCollector(this.viewModel, (Continuation) continuation);
        observeContactsChangesCollector.result = obj;
        return (Continuation<Unit>) (Continuation) observeContactsChangesCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; with no suspension point, the rest
        // of the body then runs in a single step.
        ResultKt.throwOnFailure(obj);
        ((Either) this.result).ifRight(new ContactsChangedCallback(this.viewModel));
        return Unit.INSTANCE;
    }
}
