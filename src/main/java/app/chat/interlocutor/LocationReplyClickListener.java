/*
 * Jumps to the quoted message when the reply preview of a received location message is clicked.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedLocationMessageUiEntity;

public final class LocationReplyClickListener implements View.OnClickListener {
    public LocationReplyClickListener(InterlocutorLocationViewHolder owner, ReceivedLocationMessageUiEntity message) {
        this.owner = owner;
        this.message = message;
    }

    public final InterlocutorLocationViewHolder owner;
    public final ReceivedLocationMessageUiEntity message;

    @Override
    public final void onClick(View it) {
        // Sends replyMessageId from the message captured at bind time to the owner's
        // replyClickCallback.
        owner.replyClickCallback.invoke(message.replyMessageId);
    }
}
