/*
 * Suspend lambda that folds two Boolean values into one. invoke makes a fresh instance holding
 * both flags and runs it at once, and the result is true only when both flags are true. It never
 * suspends, so invoke always returns the Boolean itself.
 */
package app.groupcreate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.conversation.group.create.CreateGroupViewModel$observeFieldsValidity$1", f = "CreateGroupViewModel.kt", l = {

        }, m = "invokeSuspend")
public final class FieldsValidityCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean firstValid;
    public boolean secondValid;

    public FieldsValidityCollector(Continuation<? super FieldsValidityCollector> f) {
        super(3, (Continuation) f);
    }

    @Override
    public final Object invoke(Object f1, Object f2, Object f) {
        // Unboxing casts: a null or non-Boolean value throws here.
        final boolean boolean1 = (Boolean) f1;
        final boolean boolean2 = (Boolean) f2;
        final Continuation continutation = (Continuation) f;
        // A new instance per call keeps each pair of flags separate, so calls share no state.
        FieldsValidityCollector fieldsValidityCollector = new FieldsValidityCollector(continutation);
        fieldsValidityCollector.firstValid = boolean1;
        fieldsValidityCollector.secondValid = boolean2;
        return fieldsValidityCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With the Unit passed by invoke this does nothing; it rethrows only when handed a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        return this.firstValid && this.secondValid;
    }
}
