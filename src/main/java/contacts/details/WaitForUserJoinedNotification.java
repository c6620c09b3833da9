package contacts.details;

import app.either.Either;

@of.e_2(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$waitForUserJoinedNotification$1", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class WaitForUserJoinedNotification extends of.i_2 implements uf.p_2 {
    public Object flowValue;
    public final ContactsViewModel viewModel;

    public WaitForUserJoinedNotification(ContactsViewModel contactsViewModel, mf.d_2<? super WaitForUserJoinedNotification> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object A(Object value, Object continuation) {
        return ((WaitForUserJoinedNotification) (Object) p((Either) value, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> completion) {
        // Each emission gets its own instance holding that value, so values cannot overwrite one
        // another's flowValue.
        WaitForUserJoinedNotification waitForUserJoinedNotification = new WaitForUserJoinedNotification(this.viewModel, (mf.d_2) completion);
        waitForUserJoinedNotification.flowValue = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) waitForUserJoinedNotification;
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        ((Either) this.flowValue).ifRight(new UserJoinedListener(this.viewModel));
        return jf.r_2.a;
    }
}
