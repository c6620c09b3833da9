/*
 * Applies the create-event toolbar insets once, after the root's next layout. It is used for roots
 * that were not yet laid out when the view was created.
 */
package ui.events.create;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.InsetsUtils;

import o.chappme.chapp.android.databinding.FragmentCreateEventBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarLayoutListener implements View.OnLayoutChangeListener {
    public final FragmentCreateEventBinding binding;

    public ToolbarLayoutListener(FragmentCreateEventBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        vf.j_2.f(view, "view");
        // The listener removes itself before applying the insets, so later layout passes do not
        // apply them again.
        view.removeOnLayoutChangeListener(this);
        LinearLayoutCompat toolbar = binding.toolbar;
        vf.j_2.e(toolbar, "createEventToolbar");
        InsetsUtils.applyInsets(toolbar, new InsetsApplier(binding));
    }
}
