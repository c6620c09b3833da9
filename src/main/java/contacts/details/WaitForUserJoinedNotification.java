/*
 * Suspend block run once for each Either value it is given. It passes the value's ifRight a
 * UserJoinedListener bound to the same view model, which may resync contacts. invoke builds a new
 * instance through create, stores the value in flowValue, and runs that instance's body directly.
 * The body never suspends, so each value is handled within that single call.
 */
package contacts.details;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$waitForUserJoinedNotification$1", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class WaitForUserJoinedNotification extends of.i_2 implements uf.p_2 {
    public Object flowValue;
    public final ContactsViewModel viewModel;

    public WaitForUserJoinedNotification(ContactsViewModel contactsViewModel, Continuation<? super WaitForUserJoinedNotification> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((WaitForUserJoinedNotification) (Object) create((Either) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        WaitForUserJoinedNotification waitForUserJoinedNotification = new WaitForUserJoinedNotification(this.viewModel, (Continuation) completion);
        // Storing the value on a new instance rather than on this one means repeated calls never
        // overwrite one another's flowValue.
        waitForUserJoinedNotification.flowValue = value;
        return (Continuation<Unit>) (Continuation) waitForUserJoinedNotification;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failed result is passed in, its exception is rethrown here before the listener is
        // attached.
        ResultKt.throwOnFailure(result);
        ((Either) this.flowValue).ifRight(new UserJoinedListener(this.viewModel));
        return Unit.INSTANCE;
    }
}
