/*
 * A one-shot layout listener. On the first layout change it unregisters itself from the view and
 * then applies insets to the binding's toolbar through an InsetsPaddingListener built on the same
 * binding.
 */
package app.gartelix;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import o.chappme.chapp.android.databinding.FragmentGarteLixBinding;

import app.ui.InsetsUtils;

import util.j_2;

public final class GarteLixToolbarListener implements View.OnLayoutChangeListener {

    public final FragmentGarteLixBinding binding;

    public GarteLixToolbarListener(FragmentGarteLixBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(
        final View view,
        final int left,
        final int top,
        final int right,
        final int bottom,
        final int oldLeft,
        final int oldTop,
        final int oldRight,
        final int oldBottom
    ) {
        j_2.f(view, "view");
        // Removing the listener before applying the insets keeps later layout passes of this view
        // from applying them again.
        view.removeOnLayoutChangeListener(this);
        LinearLayoutCompat toolbar = binding.toolbar;
        j_2.e(toolbar, "insertLinkToolbar");
        InsetsUtils.applyInsets(toolbar, new InsetsPaddingListener(binding));
    }
}
