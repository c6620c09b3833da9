/*
 * Click handler for the reply preview of a document message; it hands replyMessageId to the
 * holder's onReplyClick callback.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendDocumentMessageUiEntity;

public final class DocumentReplyClickListener implements View.OnClickListener {

    public final DocumentMessageViewHolder holder;
    public final SendDocumentMessageUiEntity message;

    public DocumentReplyClickListener(SendDocumentMessageUiEntity message, DocumentMessageViewHolder holder) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        holder.onReplyClick.invoke(message.replyMessageId);
    }
}
