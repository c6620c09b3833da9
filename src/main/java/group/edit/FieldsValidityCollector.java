package group.edit;

import jf.r_2;

import function.q;

/**
 * This combine step reports the fields as valid only when both input flags are true.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.conversation.group.edit.EditGroupViewModel$observeFieldsValidity$1", f = "EditGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityCollector extends of.i_2 implements q {
    public boolean Z$0;
    public boolean Z$1;

    public FieldsValidityCollector(mf.d_2<? super FieldsValidityCollector> continuation) {
        super(3, (mf.d_2) continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        mf.d_2 continuation = (mf.d_2) obj3;
        // Each call builds a new instance, so the flags from one emission never carry over to the
        // next.
        FieldsValidityCollector editGroupViewModel = new FieldsValidityCollector(continuation);
        editGroupViewModel.Z$0 = zBooleanValue;
        editGroupViewModel.Z$1 = zBooleanValue2;
        return editGroupViewModel.t(r_2.a);
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        // This equals Z$0 && Z$1. For example, true and false give false, and true and true give
        // true.
        return !this.Z$0 || !this.Z$1 ? false : true;
    }
}
