/*
 * Click handler for a document message cell. It resends the message when its send status maps to
 * case 1; otherwise it opens the file using its path and MIME type.
 */
package app.chat.ui;

import android.view.View;

import app.chat.mapping.SendDocumentMessageUiEntity;
import enums.ActionType;

public final class DocumentCellClickListener implements View.OnClickListener {

    public final SendDocumentMessageUiEntity message;
    public final DocumentMessageViewHolder holder;

    public DocumentCellClickListener(SendDocumentMessageUiEntity message, DocumentMessageViewHolder holder) {
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int messageState = message.sendStatus;
        // Status and map are read at click time. Only ordinal 3 is marked as case 1; every other
        // ordinal falls to the default branch and opens the document.
        switch (DocumentMessageViewHolder.ActionTypeMap.indexMap[ActionType.ordinal(messageState)]) {
            case 1: {
                holder.resendCallback.invoke(message.id);
                break;
            }
            default: {
                holder.openDocFileCallback.invoke(message.filePath, message.mimeType);
                break;
            }
        }
    }
}
