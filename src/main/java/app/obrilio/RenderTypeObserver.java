/*
 * Switches the fragment's views to match each render mode it observes. PREVIEW shows the preview
 * image and the text view and hides the crop view. CROP does the reverse but only makes the text
 * view invisible, then queues work on the crop view.
 */
package app.obrilio;

import android.view.View;

import androidx.lifecycle.Observer;

import o.chappme.chapp.android.databinding.ObriLioFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RenderTypeObserver<T> implements Observer {
    public final ObriLioFragment fragment;

    public RenderTypeObserver(ObriLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        CropRenderType cropRenderType = (CropRenderType) value;
        ObriLioFragment obriLioFragment = this.fragment;
        ObriLioFragment.Companion companion = ObriLioFragment.Companion;
        obriLioFragment.getClass();
        // Branches on the ordinal, so reordering the CropRenderType constants changes which branch
        // runs.
        int ordinal = cropRenderType.ordinal();
        if (ordinal == 0) {
            ObriLioFragmentBinding binding = obriLioFragment.getBinding();
            View view = binding.previewIv;
            vf.j_2.e(view, "previewIv");
            view.setVisibility(0);
            View view2 = binding.cropIv;
            vf.j_2.e(view2, "cropIv");
            view2.setVisibility(8);
            View view3 = binding.cropImageTv;
            vf.j_2.e(view3, "cropImageTv");
            view3.setVisibility(0);
        } else if (ordinal == 1) {
            ObriLioFragmentBinding binding2 = obriLioFragment.getBinding();
            View view4 = binding2.previewIv;
            vf.j_2.e(view4, "previewIv");
            view4.setVisibility(8);
            View view5 = binding2.cropIv;
            vf.j_2.e(view5, "cropIv");
            view5.setVisibility(0);
            View view6 = binding2.cropImageTv;
            vf.j_2.e(view6, "cropImageTv");
            // 4 is View.INVISIBLE: the text keeps its place in the layout, so the other views do
            // not move.
            view6.setVisibility(4);
            // post queues the runnable on the crop view's UI thread to run after the current
            // message, once the visibility changes above have been applied.
            obriLioFragment.getCropImageView().post(new androidx.activity.b_2(13, obriLioFragment));
        }
    }
}
