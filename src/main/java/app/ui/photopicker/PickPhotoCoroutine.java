package app.ui.photopicker;

import jf.r_2;

import function.q;

@of.e_2(c = "o.chappme.chapp.android.ui.common.dialogs.PickAttachmentsBottomSheetDialog$initListeners$1$1", f = "PickAttachmentsBottomSheetDialog.kt", l = {}, m = "invokeSuspend")
public final class PickPhotoCoroutine extends of.i_2 implements q {

    public final PickAttachmentsBottomSheetDialog dialog;

    public PickPhotoCoroutine(PickAttachmentsBottomSheetDialog dialog, mf.d_2<? super PickPhotoCoroutine> continuation) {
        super(3, (mf.d_2) continuation);
        this.dialog = dialog;
    }



    @Override
    public final Object k(Object listener, Object owner, Object continuation) {
        return (new PickPhotoCoroutine(dialog, (mf.d_2) continuation)).t(r_2.a);
    }

    @Override
    public final Object t(Object obj) {
        d6.b_2.o(obj);
        dialog.onPhotoClick.e();
        dialog.j();
        return r_2.a;
    }
}
