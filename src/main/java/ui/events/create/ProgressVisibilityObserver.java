/*
 * Shows the create-event progress indicator while the observed flag is true and removes it from
 * the layout (View.GONE, 8) while it is false.
 */
package ui.events.create;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public ProgressVisibilityObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Unboxing throws a NullPointerException if the observed Boolean is null.
        boolean visible = (Boolean) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        View createEventPb = createEventFragment.getBinding().progress;
        Intrinsics.checkNotNullExpressionValue(createEventPb, "binding.createEventPb");
        createEventPb.setVisibility(visible ? 0 : 8);
    }
}
