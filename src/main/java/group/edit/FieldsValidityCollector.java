/*
 * Combining function for the two field validity flows of the edit-group screen: given the latest
 * Boolean from each, it yields true only when both are true. Each invoke copies the pair into a
 * fresh instance's Z$0 and Z$1 before running it, so no state carries over between emissions.
 */
package group.edit;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.edit.EditGroupViewModel$observeFieldsValidity$1", f = "EditGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class FieldsValidityCollector extends of.i_2 implements Function3 {
    public boolean Z$0;
    public boolean Z$1;

    public FieldsValidityCollector(Continuation<? super FieldsValidityCollector> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        FieldsValidityCollector editGroupViewModel = new FieldsValidityCollector(continuation);
        editGroupViewModel.Z$0 = zBooleanValue;
        editGroupViewModel.Z$1 = zBooleanValue2;
        return editGroupViewModel.t(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: a valid name (true) with an invalid description (false) gives false; only the
        // pair true, true gives true.
        return !this.Z$0 || !this.Z$1 ? false : true;
    }
}
