/*
 * Loads each new image URI from uriImageLiveData into the crop view. The starting state has no
 * URI, so null values are passed over, and the same URI is given as both arguments of setImageUri.
 */
package app.cropper;

import android.net.Uri;

import androidx.lifecycle.Observer;

public final class UriObserver<T> implements Observer {
    public final CropFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        CropFragment cropFragment = this.fragment;
        CropFragment.Companion companion = CropFragment.Companion;
        if (uri != null) {
            cropFragment.getBinding().cropView.getCropImageView().setImageUri(uri, uri);
        } else {
            cropFragment.getClass();
        }
    }

    public UriObserver(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }
}
