/*
 * Opens the map for a received location message when its row is clicked.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedLocationMessageUiEntity;

public final class LocationClickListener implements View.OnClickListener {
    public LocationClickListener(InterlocutorLocationViewHolder owner, ReceivedLocationMessageUiEntity message) {
        this.owner = owner;
        this.message = message;
    }

    public final InterlocutorLocationViewHolder owner;
    public final ReceivedLocationMessageUiEntity message;

    @Override
    public final void onClick(View it) {
        // Coordinates come from the message captured at bind time, latitude first, not from the
        // clicked view.
        owner.openMapCallback.invoke(message.latitude, message.longitude);
    }
}
