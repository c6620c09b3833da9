/*
 * Handles a tap on a document message's reply area by passing the replied-to message id to the
 * holder's onReplyClick callback.
 */
package app.chat.group2;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.model2.GroupDocumentMessageUiEntity;

public final class TextMessageClickListener implements View.OnClickListener {

  public final DocumentMessageViewHolder adapter;
  public final GroupDocumentMessageUiEntity message;

  public TextMessageClickListener(@NonNull GroupDocumentMessageUiEntity message,
                                  @NonNull DocumentMessageViewHolder adapter) {
    this.adapter = adapter;
    this.message = message;
  }

  @Override
  public final void onClick(View v) {
    adapter.onReplyClick.invoke(message.replyMessageId);
  }
}
