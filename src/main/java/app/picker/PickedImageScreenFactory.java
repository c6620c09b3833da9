package app.picker;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.obrilio.ObriLioFragment;
import kotlin.Pair;

/**
 * Opens the image crop screen for a picked photo; needPreUploading starts the upload of the crop
 * while the screen is shown. The callers pass variant 2, the crop screen.
 */
public final class PickedImageScreenFactory implements com.github.terrakok.cicerone.androidx.Creator {
    public final int variant;
    public final String imagePath;
    public final boolean needPreUploading;

    public PickedImageScreenFactory(int variant, String imagePath, boolean needPreUploading) {
        this.variant = variant;
        this.imagePath = imagePath;
        this.needPreUploading = needPreUploading;
    }

    @Override
    public final Object create(Object factory) {
        Fragment fragment = new ObriLioFragment();
        Pair[] arguments = new Pair[2];
        arguments[0] = new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.DESTINATION_IMAGE_PATH", imagePath);
        arguments[1] = new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.NEED_PRE_UPLOADING", needPreUploading);
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }
}
