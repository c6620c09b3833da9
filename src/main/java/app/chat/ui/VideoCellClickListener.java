/*
 * Click handler for a video message cell. It resends the message when its send status maps to case
 * 1; otherwise it opens the media attachment.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendVideoMessageUiEntity;
import enums.ActionType;

public final class VideoCellClickListener implements View.OnClickListener {

    public final SendVideoMessageUiEntity message;
    public final VideoMessageViewHolder holder;

    public VideoCellClickListener(SendVideoMessageUiEntity message, VideoMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int messageState = message.sendStatus;
        // For every status except ordinal 3, the default branch passes imagePath, the constant
        // true and the message timestamp to onMediaAttachmentClick.
        switch (VideoMessageViewHolder.ActionTypeMap.indexMap[ActionType.ordinal(messageState)]) {
            case 1: {
                holder.resendCallback.invoke(message.id);
                break;
            }
            default: {
                holder.onMediaAttachmentClick.invoke(message.imagePath, true, message.timestamp);
                break;
            }
        }
    }
}
