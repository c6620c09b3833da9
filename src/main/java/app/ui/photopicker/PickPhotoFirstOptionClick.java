/*
 * Runs the gallery choice of the photo picker sheet as a three-argument suspend lambda. Each call
 * makes a new copy bound to the same dialog and runs its body at once. The body calls the dialog's
 * gallery callback and then closes the sheet.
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

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.PickPhotoBottomSheetDialog$initListeners$2", f = "PickPhotoBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickPhotoFirstOptionClick extends SuspendLambda implements TernaryFunction<CoroutineScope, View, Continuation<? super Unit>, Object> {

    public final PickPhotoBottomSheetDialog dialog;

    public PickPhotoFirstOptionClick(PickPhotoBottomSheetDialog dialog, Continuation<? super PickPhotoFirstOptionClick> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(CoroutineScope cachedScope, View view, Continuation<? super Unit> continuation) {
        // The scope and view arguments are not used; only the dialog matters. The body has no
        // suspension point, so it finishes before Unit is returned, and its own return value is
        // dropped.
        PickPhotoFirstOptionClick pickPhotoFirstOptionClick = new PickPhotoFirstOptionClick(dialog, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pickPhotoFirstOptionClick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback runs before the sheet is dismissed, so it fires while the dialog is still
        // showing.
        dialog.onGalleryClick.invoke();
        dialog.dismissSafely();
        return Unit.INSTANCE;
    }
}
