/*
 * A click handler on the crop screen that goes back through the view model's flowRouter without
 * saving and without sending a crop result.
 */
package app.cropper;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackListener implements View.OnClickListener {
    public final CropFragment fragment;

    @Override
    public final void onClick(View view) {
        CropFragment cropFragment = this.fragment;
        CropFragment.Companion companion = CropFragment.Companion;
        Intrinsics.checkNotNullParameter(cropFragment, "this$0");
        cropFragment.getViewModel().flowRouter.back();
    }

    public NavigateBackListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }
}
