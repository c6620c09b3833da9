/*
 * Suspend lambda that holds a plain callback and runs it when invoked; PlaceHolder builds one per
 * call to setActionClickListener and hands it to UiHelpers.setDelayedClickListener for the action
 * button.
 */
package o.chappme.chapp.android.ui.widgets;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

@DebugMetadata(
        c = "o.chappme.chapp.android.ui.widgets.PlaceHolder$onClick$1",
        f = "PlaceHolder.kt",
        l = {},
        m = "invokeSuspend"
)
public final class OnClick extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0<Unit> onClick;

    public OnClick(Function0<Unit> onClick, Continuation<? super OnClick> continuation) {
        super(3, (Continuation) continuation);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object view, Object continuation) {
        // Each call builds a fresh instance tied to the caller's continuation and runs its body at
        // once; the scope and view arguments are ignored.
        OnClick click = new OnClick(this.onClick, (Continuation) continuation);
        return click.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, so the callback runs only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
