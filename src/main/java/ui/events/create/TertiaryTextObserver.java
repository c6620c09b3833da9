/*
 * Writes each observed string into the start-time text view of the bound create-event fragment, so
 * the displayed start time follows the value posted by the view model.
 */
package ui.events.create;

import androidx.lifecycle.Observer;

public final class TertiaryTextObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public TertiaryTextObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String str = (String) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        createEventFragment.getBinding().startTime.setText(str);
    }
}
