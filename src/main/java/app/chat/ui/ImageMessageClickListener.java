/*
 * Handles a tap on an image message cell. The send status is looked up in
 * ImageMessageViewHolder.ClickActionIndexMap, and the result either resends the message through
 * the holder's resend callback or opens the image through its media attachment callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendImageMessageUiEntity;
import enums.ActionType;

@SuppressWarnings("NullableProblems")
final class ImageMessageClickListener implements View.OnClickListener {

    final SendImageMessageUiEntity message;
    final ImageMessageViewHolder holder;

    ImageMessageClickListener(final SendImageMessageUiEntity message, final ImageMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int sendStatus = this.message.sendStatus;
        switch (ImageMessageViewHolder.ClickActionIndexMap.indexMap[ActionType.ordinal(sendStatus)]) {
            case 1: {
                this.holder.resendCallback.invoke(this.message.id);
            }
            break;
            // The table holds 0 in every slot except index 3, so every other status lands here and
            // opens imagePath with TRUE and the message timestamp.
            default: {
                this.holder.onMediaAttachmentClick.k(this.message.imagePath, Boolean.TRUE, this.message.timestamp);
            }
        }
    }
}
