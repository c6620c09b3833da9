/*
 * Writes each observed string into the title text view of the bound create-event fragment, reading
 * the view through getBinding on every change; a null value is passed straight to setText.
 */
package ui.events.create;

import androidx.lifecycle.Observer;

public final class NameObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public NameObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String str = (String) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        createEventFragment.getBinding().title.setText(str);
    }
}
