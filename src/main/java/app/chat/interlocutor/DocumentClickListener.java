/*
 * Handles taps on a received document card: the message's send status, reduced to an ordinal,
 * decides whether the holder's callbacks open the stored file by path and MIME type or request a
 * download by message id.
 */
package app.chat.interlocutor;

import android.view.View;

import chat.message.ui.ReceivedDocumentMessageUiEntity;
import enums.ActionType;

public final class DocumentClickListener implements View.OnClickListener {
    public final ReceivedDocumentMessageUiEntity item;
    public final InterlocutorDocumentViewHolder holder;

    public DocumentClickListener(ReceivedDocumentMessageUiEntity item, InterlocutorDocumentViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        int actionType = ActionType.ordinal(item.sendStatus);
        // States 0 and 3 have no local file yet, so the click starts the download
        if (actionType != 0 && actionType != 3) {
            holder.openDocFileCallback.invoke(item.filePath, item.mimeType);
        } else {
            holder.onDownloadDocFileCallback.invoke(item.messageId);
        }
    }
}
