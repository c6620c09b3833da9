/*
 * Click handler for an audio message cell that either resends the message or plays its audio file,
 * chosen from the message's send status at the moment of the click.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import enums.ActionType;

public final class AudioCellClickListener implements View.OnClickListener {

    public final SendAudioRecorderMessageUiEntity message;
    public final AudioMessageViewHolder holder;

    public AudioCellClickListener(SendAudioRecorderMessageUiEntity message, AudioMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int messageState = message.sendStatus;
        // The send status is turned into an ActionType ordinal and looked up in the holder's map:
        // case 1 resends by message id, and any other value, including every unmarked ordinal,
        // plays the file at filePath.
        switch (AudioMessageViewHolder.ActionTypeMap.indexMap[ActionType.ordinal(messageState)]) {
            case 1: {
                holder.onResend.invoke(message.id);
                break;
            }
            default: {
                holder.messagePlayback.play(message.filePath);
                break;
            }
        }
    }
}
