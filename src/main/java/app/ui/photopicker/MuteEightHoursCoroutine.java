/*
 * Runs the mute dialog's eight-hour callback and then dismisses the dialog, as a three-argument
 * suspend lambda that the dialog registers as a row click handler.
 */
package app.ui.photopicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

@DebugMetadata(c = "o.chappme.chapp.android.ui.common.dialogs.MuteUserBottomSheetDialog$initListeners$1$3", f = "MuteUserBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class MuteEightHoursCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final MuteUserBottomSheetDialog dialog;

    public MuteEightHoursCoroutine(MuteUserBottomSheetDialog dialog, Continuation<? super MuteEightHoursCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }



    @Override
    public final Object invoke(Object listener, Object owner, Object continuation) {
        // The first two arguments are ignored; each call makes a fresh instance bound to the third
        // argument, which must be a Continuation, and runs the body at once.
        return (new MuteEightHoursCoroutine(dialog, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback runs before dismiss, so if it throws the dialog stays open.
        dialog.onEightHoursClick.invoke();
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
