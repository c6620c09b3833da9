/*
 * Combines two boolean validity flags into one result as a three-argument suspend function. invoke
 * builds a fresh instance for each call and stores both flags on it. invokeSuspend then returns
 * true only when both flags are true.
 */
package app.onboarding.personalprofile;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateViewModel$observeFieldsValidity$1", f = "PersonalCreateViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityFunction extends of.i_2 implements Function3 {
    public boolean firstValid;
    public boolean secondValid;

    public FieldsValidityFunction(Continuation<? super FieldsValidityFunction> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        boolean firstValue = (Boolean) first;
        boolean secondValue = (Boolean) second;
        Continuation continuation = (Continuation) completion;
        // A new instance for each call keeps separate combinations from sharing the flag fields.
        FieldsValidityFunction function = new FieldsValidityFunction(continuation);
        function.firstValid = firstValue;
        function.secondValid = secondValue;
        return function.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the flags are read.
        ResultKt.throwOnFailure(result);
        boolean first = this.firstValid;
        boolean second = this.secondValid;
        // For example, (true, false) gives false and (true, true) gives true.
        return first && second;
    }
}
