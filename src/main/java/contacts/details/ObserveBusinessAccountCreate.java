package contacts.details;

import app.either.Either;

@of.e_2(c = "o.chappme.chapp.android.ui.main.contacts.details.ContactsViewModel$observeBusinessAccountCreate$1", f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveBusinessAccountCreate extends of.i_2 implements uf.p_2 {
    public Object flowValue;
    public final ContactsViewModel viewModel;

    public ObserveBusinessAccountCreate(ContactsViewModel contactsViewModel, mf.d_2<? super ObserveBusinessAccountCreate> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object A(Object value, Object continuation) {
        return ((ObserveBusinessAccountCreate) (Object) p((Either) value, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> completion) {
        // A fresh instance per value keeps each flow emission in its own coroutine state.
        ObserveBusinessAccountCreate observeBusinessAccountCreate = new ObserveBusinessAccountCreate(this.viewModel, (mf.d_2) completion);
        observeBusinessAccountCreate.flowValue = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) observeBusinessAccountCreate;
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        ((Either) this.flowValue).ifRight(new BusinessAccountCreatedListener(this.viewModel));
        return jf.r_2.a;
    }
}
