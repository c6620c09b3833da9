/*
 * Shows the crop screen's progress bar while loading is true and hides it otherwise; it is fed by
 * the view model's loadingLiveData.
 */
package app.cropper;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final CropFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CropFragment cropFragment = this.fragment;
        CropFragment.Companion companion = CropFragment.Companion;
        View view = cropFragment.getBinding().cropImagePb;
        Intrinsics.checkNotNullExpressionValue(view, "binding.cropImagePb");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar takes no layout space.
        view.setVisibility(booleanValue ? 0 : 8);
    }

    public LoadingObserver(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }
}
