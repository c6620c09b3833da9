/*
 * Runs the attachments sheet's file callback and then dismisses the sheet, as a three-argument
 * suspend lambda registered on the file row.
 */
package app.ui.photopicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.PickAttachmentsBottomSheetDialog$initListeners$1$2", f = "PickAttachmentsBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickFileCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final PickAttachmentsBottomSheetDialog dialog;

    public PickFileCoroutine(PickAttachmentsBottomSheetDialog dialog, Continuation<? super PickFileCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }



    @Override
    public final Object invoke(Object listener, Object owner, Object continuation) {
        // Ignores its first two arguments, builds a new instance on the third, which must be a
        // Continuation, and runs the body right away.
        return (new PickFileCoroutine(dialog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback runs before dismiss, so an exception from it leaves the sheet open.
        dialog.onFileClick.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
