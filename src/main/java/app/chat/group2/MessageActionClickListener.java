package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupDocumentMessageUiEntity;
import enums.ActionType;

/**
 * Ordinals 0 and 3 download the document by id; every other status opens the local file path
 * with its mime type.
 */
public final class MessageActionClickListener implements View.OnClickListener {

  public final GroupDocumentMessageUiEntity message;
  public final DocumentMessageViewHolder adapter;

  public MessageActionClickListener(@NonNull GroupDocumentMessageUiEntity message,
                                    @NonNull DocumentMessageViewHolder adapter) {
    this.message = message;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    switch (ActionType.ordinal(message.sendStatus)) {

      case 0:
      case 3:
        adapter.onDownloadDocFileCallback.invoke(message.id);
        break;

      default:

        adapter.openDocFileCallback.invoke(message.filePath,
                message.mimeType);
        break;
    }
  }
}
