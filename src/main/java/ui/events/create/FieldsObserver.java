/*
 * Fills the create-event text inputs from an edit-state object: title, description, link and
 * streaming link. A null state is ignored and leaves every input unchanged.
 */
package ui.events.create;

import androidx.lifecycle.Observer;

public final class FieldsObserver<T> implements Observer {
    public final CreateEventFragment fragment;

    public FieldsObserver(CreateEventFragment createEventFragment) {
        this.fragment = createEventFragment;
    }

    @Override
    public final void onChanged(Object value) {
        CreateEventsViewModel.EditInputFieldsState state = (CreateEventsViewModel.EditInputFieldsState) value;
        CreateEventFragment createEventFragment = this.fragment;
        CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        if (state == null) {
            createEventFragment.getClass();
            return;
        }
        // The title is written even when its value is null. Description, link and streaming link
        // are written only when non-null, so a missing value keeps whatever text the input already
        // holds.
        createEventFragment.getBinding().titleEdit.setText(state.getTitle());
        String description = state.getDescription();
        if (description != null) {
            createEventFragment.getBinding().descriptionEdit.setText(description);
        }
        String additionalInfo = state.getLink();
        if (additionalInfo != null) {
            createEventFragment.getBinding().linkEdit.setText(additionalInfo);
        }
        String streamingLink = state.getLinkForStreaming();
        if (streamingLink != null) {
            createEventFragment.getBinding().streamingLinkEdit.setText(streamingLink);
        }
    }
}
