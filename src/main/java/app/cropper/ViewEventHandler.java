/*
 * Handles the view model's one-off events on the crop screen by type, ignores any other type and
 * returns Unit in every case. A CropRequestEvent starts the crop view writing a PNG, and
 * CropResultCallback turns the outcome into SavedSuccessfullyEvent or ErrorEvent. A success hands
 * the file path to i_2.j in a bundle under a result key, then goes back; an error is shown as a
 * message.
 */
package app.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

import app.livedata.ValueHolder;
import app.message.MessageUtils;
import app.ui3.BaseFragment;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewEventHandler extends Lambda implements function.UnaryFunction {
    public final CropFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ValueHolder event = (ValueHolder) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof SavedSuccessfullyEvent) {
            CropFragment cropFragment = this.fragment;
            CropFragment.Companion companion = CropFragment.Companion;
            Uri uri = ((SavedSuccessfullyEvent) event).uriImage;
            cropFragment.getClass();
            Pair[] pairs = new Pair[1];
            String path = uri.getPath();
            pairs[0] = new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH", path);
            androidx.activity.i_2.j(BundleKt.bundleOf(pairs), cropFragment, "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE");
            cropFragment.onBackPressed();
        } else if (event instanceof ErrorEvent) {
            BaseFragment cropFragment2 = this.fragment;
            CropFragment.Companion companion2 = CropFragment.Companion;
            MessageUtils.showError(cropFragment2.getMessageController(), ((ErrorEvent) event).error);
        } else if (event instanceof CropRequestEvent) {
            CropFragment cropFragment3 = this.fragment;
            CropFragment.Companion companion3 = CropFragment.Companion;
            // Quality 100 is passed, although PNG is lossless and ignores the quality setting.
            cropFragment3.getBinding().cropView.getCropImageView().saveCroppedImage(Bitmap.CompressFormat.PNG, 100, new CropResultCallback(cropFragment3));
        }
        return Unit.INSTANCE;
    }

    public ViewEventHandler(CropFragment cropFragment) {
        super(1);
        this.fragment = cropFragment;
    }
}
