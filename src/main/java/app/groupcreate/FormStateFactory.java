package app.groupcreate;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

/**
 * Each call returns a new PickPhotoBottomSheetDialog. It is the supplier behind the fragment's
 * formState.
 */
public final class FormStateFactory extends vf.k_2 implements uf.a_2 {
    public static final FormStateFactory instance = new FormStateFactory();

    public FormStateFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new PickPhotoBottomSheetDialog();
    }
}
