/*
 * Writes each observed string into the end-date text view of the bound create-event fragment, so
 * the displayed end date follows the value posted by the view model.
 */
package ui.events.create;

import androidx.lifecycle.Observer;

public final class SecondaryTextObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public SecondaryTextObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String str = (String) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        createEventFragment.getBinding().endDate.setText(str);
    }
}
