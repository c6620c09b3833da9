package app.ui.photopicker;

import android.view.View;

import app.coroutines.CachedScope;

import coroutines.context.Continuation;

import function.TernaryFunction;

import suspension.DebugMetadata;

import suspension.SuspendLambda;

import core.Unit;

import result.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.PickPhotoBottomSheetDialog$initListeners$2", f = "PickPhotoBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickPhotoFirstOptionClick extends SuspendLambda implements TernaryFunction<CachedScope, View, Continuation<? super Unit>, Object> {

    public final PickPhotoBottomSheetDialog dialog;

    public PickPhotoFirstOptionClick(PickPhotoBottomSheetDialog dialog, Continuation<? super PickPhotoFirstOptionClick> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(CachedScope cachedScope, View view, Continuation<? super Unit> continuation) {
        PickPhotoFirstOptionClick pickPhotoFirstOptionClick = new PickPhotoFirstOptionClick(dialog, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pickPhotoFirstOptionClick.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.o(obj);
        dialog.onDeleteClick.invoke();
        dialog.dismissSafely();
        return Unit.INSTANCE;
    }
}
