/*
 * Click handler that passes the bound audio message's replyMessageId to the holder's onReplyClick
 * callback, so a tap hands the quoted message's id to whoever built the holder.
 */
package app.chat.group2;

import android.view.View;

import app.chat.model2.GroupAudioRecordMessageUiEntity;

public final class AudioActionClickListener implements View.OnClickListener {
  public final GroupAudioMessageViewHolder holder;
  public final GroupAudioRecordMessageUiEntity message;

  public AudioActionClickListener(GroupAudioRecordMessageUiEntity message, GroupAudioMessageViewHolder holder) {
    this.holder = holder;
    this.message = message;
  }

  @Override
  public final void onClick(View view) {
    this.holder.onReplyClick.invoke(this.message.replyMessageId);
  }
}
