package app.onboarding.personalprofile;

import jf.r_2;

import function.q;

/**
 * Combines two validity flags into one, true only when both fields are valid.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateViewModel$observeFieldsValidity$1", f = "PersonalCreateViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityFunction extends of.i_2 implements q {
    public boolean firstValid;
    public boolean secondValid;

    public FieldsValidityFunction(mf.d_2<? super FieldsValidityFunction> continuation) {
        super(3, (mf.d_2) continuation);
    }

    @Override
    public final Object k(Object first, Object second, Object completion) {
        boolean firstValue = (Boolean) first;
        boolean secondValue = (Boolean) second;
        mf.d_2 continuation = (mf.d_2) completion;
        // Each call builds a fresh instance, so the flags from one combination never carry into
        // the next.
        FieldsValidityFunction function = new FieldsValidityFunction(continuation);
        function.firstValid = firstValue;
        function.secondValid = secondValue;
        return function.t(r_2.a);
    }

    @Override
    public final Object t(Object result) {
        d6.b_2.o(result);
        boolean first = this.firstValid;
        boolean second = this.secondValid;
        return first && second;
    }
}
