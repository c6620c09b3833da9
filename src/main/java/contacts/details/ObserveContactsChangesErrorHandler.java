/*
 * Three-argument suspend block used as a flow error handler. k ignores its collector argument and
 * builds a new instance holding the throwable. It then hands Unit to that instance's t. The body
 * writes the stored error to Timber at error level and returns Unit.
 */
package contacts.details;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

// Logs errors raised by the contacts-change flow.
@DebugMetadata(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$observeContactsChanges$2", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveContactsChangesErrorHandler extends of.i_2 implements uf.q {
    // Only k sets this, and only on the new instance it creates; the instance k is called on keeps
    // it null.
    public Throwable error;

    public ObserveContactsChangesErrorHandler(Continuation<? super ObserveContactsChangesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object k(Object collector, Object throwableValue, Object continuationValue) {
        Throwable throwable = (Throwable) throwableValue;
        Continuation continuation = (Continuation) continuationValue;
        ObserveContactsChangesErrorHandler observeContactsChangesErrorHandler = new ObserveContactsChangesErrorHandler(continuation);
        observeContactsChangesErrorHandler.error = throwable;
        return observeContactsChangesErrorHandler.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        // Timber writes only through the trees that have been planted; with no tree planted, this
        // call logs nothing.
        timber.log.Timber.e(error);
        return Unit.INSTANCE;
    }
}
