/*
 * Coroutine block that takes a Boolean validity value and writes it into the view model's
 * initialPreFilling field. invoke builds a fresh instance per value through create, which stores
 * the Boolean in isValid. It then runs invokeSuspend on that instance at once. The block never
 * suspends, so it finishes in that one call and returns Unit.
 */
package group.edit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.edit.EditGroupViewModel$observeFieldsValidity$2", f = "EditGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityObserver extends of.i_2 implements uf.p_2 {
    public boolean isValid;

    @Override
    public final Object invoke(Object o, Object p) {
        boolean p1 = (Boolean) o;
        Continuation completion = (Continuation) p;
        // A new instance per call keeps each emitted value in its own isValid.
        return ((FieldsValidityObserver) (Object) create(p1, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FieldsValidityObserver observer = new FieldsValidityObserver(viewModel, (Continuation) completion);
        observer.isValid = (Boolean) value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value carries a failure, before the view model is touched.
        ResultKt.throwOnFailure(value);
        boolean isValid = this.isValid;
        viewModel.initialPreFilling = isValid;
        return Unit.INSTANCE;
    }

    public FieldsValidityObserver(EditGroupViewModel viewModel, Continuation<? super FieldsValidityObserver> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    public final EditGroupViewModel viewModel;
}
