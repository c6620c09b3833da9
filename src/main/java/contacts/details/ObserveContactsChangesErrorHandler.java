package contacts.details;

// Logs errors raised by the contacts-change flow.
@of.e_2(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$observeContactsChanges$2", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveContactsChangesErrorHandler extends of.i_2 implements uf.q {
    public Throwable error;

    public ObserveContactsChangesErrorHandler(mf.d_2<? super ObserveContactsChangesErrorHandler> continuation) {
        super(3, (mf.d_2) continuation);
    }

    // Called with the collector, the error and a continuation. A new instance holds the error, so
    // each failure is handled in its own state.
    @Override
    public final Object k(Object collector, Object throwableValue, Object continuationValue) {
        Throwable throwable = (Throwable) throwableValue;
        mf.d_2 continuation = (mf.d_2) continuationValue;
        ObserveContactsChangesErrorHandler observeContactsChangesErrorHandler = new ObserveContactsChangesErrorHandler(continuation);
        observeContactsChangesErrorHandler.error = throwable;
        return observeContactsChangesErrorHandler.t(jf.r_2.a);
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        Throwable error = this.error;
        // The error is only logged, not rethrown or shown. A failing contacts-change flow leaves
        // the UI as it was.
        gp.a_2.a.c(error);
        return jf.r_2.a;
    }
}
