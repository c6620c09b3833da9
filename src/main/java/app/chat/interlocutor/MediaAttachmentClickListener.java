/*
 * Reports a tap on a received image message's card to the holder's media click callback.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedImageMessageUiEntity;

public final class MediaAttachmentClickListener implements View.OnClickListener {
    public MediaAttachmentClickListener(ImageMessageViewHolder holder, ReceivedImageMessageUiEntity item) {
        this.holder = holder;
        this.item = item;
    }

    public final ImageMessageViewHolder holder;
    public final ReceivedImageMessageUiEntity item;

    @Override
    public final void onClick(View view) {
        // The arguments are the image path, a constant false and the message timestamp, in that
        // order.
        holder.mediaAttachmentClick.k(item.imagePath, Boolean.FALSE, item.timestamp);
    }
}
