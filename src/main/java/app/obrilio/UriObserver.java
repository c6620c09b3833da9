/*
 * Loads each new non-null image URI into both the preview image view and the crop view, so both
 * modes show the same picture. A null URI, as in the starting state, changes nothing.
 */
package app.obrilio;

import android.net.Uri;

import androidx.lifecycle.Observer;

public final class UriObserver<T> implements Observer {
    public final ObriLioFragment fragment;

    public UriObserver(ObriLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Uri uri = (Uri) value;
        ObriLioFragment obriLioFragment = this.fragment;
        ObriLioFragment.Companion companion = ObriLioFragment.Companion;
        if (uri != null) {
            obriLioFragment.getBinding().previewIv.setImageURI(uri);
            obriLioFragment.getCropImageView().setImageUri(uri, uri);
            return;
        }
        obriLioFragment.getClass();
    }
}
