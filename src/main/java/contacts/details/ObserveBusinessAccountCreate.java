/*
 * Suspend block run once for each Either value it is given. It passes the value's ifRight a
 * BusinessAccountCreatedListener bound to the same view model. invoke builds a new instance
 * through create, stores the value in flowValue, and runs that instance's body at once. The body
 * never suspends, so each value is handled within that single call.
 */
package contacts.details;

import app.either.Either;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$observeBusinessAccountCreate$1", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveBusinessAccountCreate extends of.i_2 implements uf.p_2 {
    public Object flowValue;
    public final ContactsViewModel viewModel;

    public ObserveBusinessAccountCreate(ContactsViewModel contactsViewModel, Continuation<? super ObserveBusinessAccountCreate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new instance per value means repeated calls never overwrite one another's flowValue.
        return ((ObserveBusinessAccountCreate) (Object) create((Either) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ObserveBusinessAccountCreate observeBusinessAccountCreate = new ObserveBusinessAccountCreate(this.viewModel, (Continuation) completion);
        observeBusinessAccountCreate.flowValue = value;
        return (Continuation<Unit>) (Continuation) observeBusinessAccountCreate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failed result is passed in, its exception is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        ((Either) this.flowValue).ifRight(new BusinessAccountCreatedListener(this.viewModel));
        return Unit.INSTANCE;
    }
}
