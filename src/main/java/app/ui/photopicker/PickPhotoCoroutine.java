/*
 * Runs the attachments sheet's photo callback and then dismisses the sheet, as a three-argument
 * suspend lambda registered on the photo row.
 */
package app.ui.photopicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.PickAttachmentsBottomSheetDialog$initListeners$1$1", f = "PickAttachmentsBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickPhotoCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final PickAttachmentsBottomSheetDialog dialog;

    public PickPhotoCoroutine(PickAttachmentsBottomSheetDialog dialog, Continuation<? super PickPhotoCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }



    @Override
    public final Object invoke(Object listener, Object owner, Object continuation) {
        // Ignores the listener and owner arguments; each click yields a new instance on the passed
        // continuation whose body runs immediately.
        return (new PickPhotoCoroutine(dialog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result; with no suspension point the body always completes
        // and returns Unit.
        ResultKt.throwOnFailure(obj);
        dialog.onPhotoClick.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
