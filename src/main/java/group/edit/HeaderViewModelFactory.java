package group.edit;

import app.ui.photopicker.PickPhotoBottomSheetDialog;

public final class HeaderViewModelFactory extends vf.k_2 implements uf.a_2 {
    public static final HeaderViewModelFactory INSTANCE = new HeaderViewModelFactory();

    public HeaderViewModelFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        // Each call builds a new sheet; the fragment keeps the one it receives.
        return new PickPhotoBottomSheetDialog();
    }
}
