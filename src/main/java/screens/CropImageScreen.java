package screens;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.obrilio.ObriLioFragment;
import kotlin.Pair;

/**
 * Opens the image crop screen for a picked photo, without pre-uploading it. The crop is returned
 * under the cropper's RESULT_CROP_IMAGE key.
 */
public final class CropImageScreen implements com.github.terrakok.cicerone.androidx.Creator {
    public final String imagePath;

    public CropImageScreen(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public final Object create(Object factory) {
        Fragment fragment = new ObriLioFragment();
        Pair[] arguments = new Pair[2];
        arguments[0] = new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.DESTINATION_IMAGE_PATH", imagePath);
        arguments[1] = new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.NEED_PRE_UPLOADING", false);
        fragment.setArguments(BundleKt.bundleOf(arguments));
        return fragment;
    }
}
