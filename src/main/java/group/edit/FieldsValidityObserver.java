package group.edit;

/**
 * Copies each emitted validity flag into the view model's initialPreFilling field. Only the latest
 * emission is kept, because each one overwrites the previous value.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.edit.EditGroupViewModel$observeFieldsValidity$2", f = "EditGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityObserver extends of.i_2 implements uf.p_2 {
    public boolean isValid;

    @Override
    public final Object A(Object o, Object p) {
        boolean p1 = (Boolean) o;
        mf.d_2 completion = (mf.d_2) p;
        return ((FieldsValidityObserver) (Object) p(p1, completion)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(Object value, mf.d_2<?> completion) {
        // A new instance is built for every value, so each emission carries its own isValid flag.
        FieldsValidityObserver observer = new FieldsValidityObserver(viewModel, (mf.d_2) completion);
        observer.isValid = (Boolean) value;
        return (mf.d_2<jf.r_2>) (mf.d_2) observer;
    }

    @Override
    public final Object t(Object value) {
        d6.b_2.o(value);
        boolean isValid = this.isValid;
        viewModel.initialPreFilling = isValid;
        return jf.r_2.a;
    }

    public FieldsValidityObserver(EditGroupViewModel viewModel, mf.d_2<? super FieldsValidityObserver> completion) {
        super(2, (mf.d_2) completion);
        this.viewModel = viewModel;
    }

    public final EditGroupViewModel viewModel;
}
