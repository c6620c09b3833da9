/*
 * Runs the delete choice of the photo picker sheet as a three-argument suspend lambda. Each call
 * makes a new copy bound to the same dialog and runs its body at once. The body calls the dialog's
 * delete callback and then closes the sheet.
 */
package app.ui.photopicker;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import function.TernaryFunction;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.PickPhotoBottomSheetDialog$initListeners$3", f = "PickPhotoBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickPhotoSecondOptionClick extends SuspendLambda implements TernaryFunction<CoroutineScope, View, Continuation<? super Unit>, Object> {

    public final PickPhotoBottomSheetDialog dialog;

    public PickPhotoSecondOptionClick(PickPhotoBottomSheetDialog dialog, Continuation<? super PickPhotoSecondOptionClick> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(CoroutineScope cachedScope, View view, Continuation<? super Unit> continuation) {
        // The scope and view arguments are ignored. Since the body never suspends, it has
        // completed by the time Unit is returned, and the value it returns is discarded.
        PickPhotoSecondOptionClick pickPhotoSecondOptionClick = new PickPhotoSecondOptionClick(dialog, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pickPhotoSecondOptionClick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The delete callback runs before dismissal, so it fires while the sheet is still open;
        // swapping these two calls would change that order.
        dialog.onDeleteClick.invoke();
        dialog.dismissSafely();
        return Unit.INSTANCE;
    }
}
