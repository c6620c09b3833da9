package app.ui.photopicker;

import jf.r_2;

import function.q;

@of.e_2(c = "o.chappme.chapp.android.ui.common.dialogs.MuteUserBottomSheetDialog$initListeners$1$1", f = "MuteUserBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class MuteEnableCoroutine extends of.i_2 implements q {

    public final MuteUserBottomSheetDialog dialog;

    public MuteEnableCoroutine(MuteUserBottomSheetDialog dialog, mf.d_2<? super MuteEnableCoroutine> continuation) {
        super(3, (mf.d_2) continuation);
        this.dialog = dialog;
    }



    @Override
    public final Object k(Object listener, Object owner, Object continuation) {
        return (new MuteEnableCoroutine(dialog, (mf.d_2) continuation)).t(r_2.a);
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        dialog.onEnableClick.e();
        dialog.j();
        return r_2.a;
    }
}
