/*
 * Shows the fragment's progress bar while the loading flag is true and removes it when the flag is
 * false.
 */
package app.obrilio;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final ObriLioFragment fragment;

    public LoadingObserver(ObriLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        ObriLioFragment obriLioFragment = this.fragment;
        ObriLioFragment.Companion companion = ObriLioFragment.Companion;
        View progressBar = obriLioFragment.getBinding().cropImagePb;
        vf.j_2.e(progressBar, "binding.cropImagePb");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no space in the layout.
        progressBar.setVisibility(booleanValue ? 0 : 8);
    }
}
