/*
 * Handles the one-off events the crop view model posts to the fragment. A saved-image event puts
 * the saved file's path and the uploaded attachment into a bundle under fixed keys, passes it on
 * with a fixed result key and closes the fragment. An error event shows its message through the
 * fragment's message controller. A save request asks the crop view to write the cropped image, and
 * CropCallback receives the outcome. Other events are ignored, and every call returns Unit.
 */
package app.obrilio;

import android.graphics.Bitmap;
import android.net.Uri;

import app.livedata.ValueHolder;
import messages.MessageHelper;
import app.ui3.BaseFragment;
import app.upload.UploadedAttachment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class EventHandler extends Lambda implements Function1 {
    public final ObriLioFragment fragment;

    public EventHandler(ObriLioFragment obriLioFragment) {
        super(1);
        this.fragment = obriLioFragment;
    }

    @Override // uf.l_2
    public final Object invoke(Object value) {
        ValueHolder valueHolder = (ValueHolder) value;
        vf.j_2.f(valueHolder, "event");
        if (valueHolder instanceof ImageSavedEvent) {
            ObriLioFragment obriLioFragment = this.fragment;
            Uri uri = ((ImageSavedEvent) valueHolder).imageUri;
            UploadedAttachment uploadedAttachment = ((ImageSavedEvent) valueHolder).uploadedAttachment;
            ObriLioFragment.Companion companion = ObriLioFragment.Companion;
            obriLioFragment.getClass();
            String path = uri.getPath();
            Pair[] pairs = new Pair[]{
                    new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH", path),
                    new Pair<>("o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_UPLOADED_ATTACHMENT", uploadedAttachment)};
            androidx.activity.i_2.j(BundleKt.bundleOf(pairs), obriLioFragment, "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE");
            obriLioFragment.close();
        } else if (valueHolder instanceof ShowErrorEvent) {
            BaseFragment baseFragment = this.fragment;
            ObriLioFragment.Companion companion2 = ObriLioFragment.Companion;
            MessageHelper.showError(baseFragment.getMessageController(), ((ShowErrorEvent) valueHolder).errorMessage);
        } else if (valueHolder instanceof SaveImageEvent) {
            ObriLioFragment obriLioFragment2 = this.fragment;
            ObriLioFragment.Companion companion3 = ObriLioFragment.Companion;
            // Compresses as JPEG at quality 50 on a 0 to 100 scale; the result or error goes to a
            // new CropCallback bound to this same fragment.
            obriLioFragment2.getCropImageView().saveCroppedImage(Bitmap.CompressFormat.JPEG, 50, new CropCallback(obriLioFragment2));
        }
        return Unit.INSTANCE;
    }
}
