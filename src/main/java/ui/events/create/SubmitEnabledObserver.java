/*
 * Enables or disables the create-event save button to match each observed flag; unboxing throws a
 * NullPointerException if the flag is null.
 */
package ui.events.create;

import androidx.lifecycle.Observer;

public final class SubmitEnabledObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public SubmitEnabledObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean enabled = (Boolean) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        createEventFragment.getBinding().saveButton.setEnabled(enabled);
    }
}
