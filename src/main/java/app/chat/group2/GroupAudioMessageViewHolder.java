/*
 * Binds a group audio message row and keeps its play button, seek bar and remaining-time label in
 * step with the shared MessagePlayback. bind marks the message read, shows download progress
 * through the attachment registry, fills in sender and reply details, and picks the play-button
 * state from the message's send status; in one status it also subscribes a PlayingStateListener to
 * playback. The listeners it installs share this holder's touchPoint and callbacks. updatePlayback
 * reads live playback state when this message's file is the one playing, and stored progress for
 * that file otherwise.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupAudioRecordMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.upload.MessageCallbackRegistry;
import app.util.UiHelpers;
import enums.ActionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.GroupAudioMessageBinding;
import playback.MessagePlayback;

public final class GroupAudioMessageViewHolder extends BaseMessageViewHolder {

  public final GroupAudioMessageBinding binding;
  public final MessagePlayback messagePlayback;
  public final SimpleDateFormat durationFormat;
  public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
  public final Function1<String, Unit> onReplyClick;
  public final Function2<Long, String, Unit> onReadCallback;
  public final MessageCallbackRegistry loadAttachmentHandler;

  /**
   * One point owned by this holder and reused across binds; the long-click listener reads it to
   * decide whether to open message actions.
   */
  @NonNull
  public final PointF touchPoint;

  /**
   * Kept so the next bind can unsubscribe it from messagePlayback.listeners before the row shows
   * another message; null when the last bind subscribed none.
   */
  @Nullable
  private PlayingStateListener playingStateListener;

  public GroupAudioMessageViewHolder(@NonNull GroupAudioMessageBinding binding,
                                     @NonNull MessagePlayback messagePlayback,
                                     @NonNull SimpleDateFormat durationDateFormat,
                                     @NonNull Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
                                     @NonNull Function1<? super String, Unit> onReplyClick,
                                     @NonNull Function2<? super Long, ? super String, Unit> onReadCallback,
                                     @NonNull MessageCallbackRegistry loadAttachmentHandler) {
    super(binding.getRoot());
    this.binding = binding;
    this.messagePlayback = messagePlayback;
    this.durationFormat = durationDateFormat;
    // The wildcard Kotlin function types are narrowed with unchecked casts; generics are erased,
    // so nothing is checked at runtime.
    this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
    this.onReplyClick = (Function1<String, Unit>) onReplyClick;
    this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
    this.loadAttachmentHandler = loadAttachmentHandler;

    touchPoint = new PointF();
  }

  @Override
  public final View getMessageCell() {
    return binding.getRoot();
  }

  @Override
  public final void bind(BaseMessageUiEntity baseMessage) {

    // The cast throws ClassCastException if this holder is handed any other message type.
    GroupAudioRecordMessageUiEntity message2 = (GroupAudioRecordMessageUiEntity) baseMessage;

    if (!message2.isRead) {

      onReadCallback.invoke(message2.getDestinationId(), message2.getMessageId());
    }

    // While the attachment loads, the progress spinner replaces the play button; the registry's
    // stored value seeds it and registerProgress wires later updates for this message id.
    binding.groupAudioProgress.setVisibility(message2.isLoading() ? View.VISIBLE : View.GONE);
    binding.groupAudioPlayBtn.setVisibility(message2.isLoading() ? View.GONE : View.VISIBLE);
    binding.groupAudioProgress.setProgress((int) loadAttachmentHandler.getMessageValue(message2.getMessageId()));
    registerProgress(loadAttachmentHandler, message2.getMessageId(),
            new AudioProgressSetter(binding));

    binding.messageProfileAvatar.setData(message2.getSenderImage(), message2.getSenderName(),
        message2.getSenderId(), message2.senderDeleted());
    binding.groupAudioProfileName.setText(message2.getSenderName());
    binding.interlocutorMessageSentTime.setText(message2.getSendTime());

    // Unsubscribing first means a recycled row never keeps reacting to playback of the message it
    // showed before.
    if (playingStateListener != null) {
      messagePlayback.listeners.remove(playingStateListener);
      playingStateListener = null;
    }

    // Ordinal 1 hides the progress bar even if loading showed it; ordinals 0 and 2 run
    // updatePlayback and then force the play icon over any pause icon it set; ordinal 3 shows the
    // reload icon and leaves progress and time as they were; other ordinals change neither.
    switch (ActionType.ordinal(message2.getSendStatus17())) {
      case 1: {
        binding.groupAudioProgress.setVisibility(View.GONE);
        updatePlayback(messagePlayback.playbackState, message2.getFilePath(), message2.duration);

        // A listener is added on every bind in this state; the one from the previous bind is removed above.
        playingStateListener = new PlayingStateListener(message2, this);
        messagePlayback.listeners.add(playingStateListener);
        break;
      }
      case 0: {
        updatePlayback(messagePlayback.playbackState, message2.getFilePath(), message2.duration);
        binding.groupAudioPlayBtn.setImageResource(R.drawable.ic_play);
        break;
      }
      case 2: {
        updatePlayback(messagePlayback.playbackState, message2.getFilePath(), message2.duration);
        binding.groupAudioPlayBtn.setImageResource(R.drawable.ic_play);
        break;
      }
      case 3: {
        binding.groupAudioPlayBtn.setImageResource(R.drawable.ic_photo_placeholder_reload);
        break;
      }
    }

    binding.messageCellCv.setOnTouchListener(new MessageTouchListener(this, itemView, 0));
    binding.messageCellCv.setOnClickListener(new AudioPlayClickListener(message2, this));
    UiHelpers.setSeekListener(binding.groupAudioPlayProgress, new AudioSeekListener(message2,
        binding, this));
    binding.messageCellCv.setOnLongClickListener(new AudioMessageLongClickListener(this, binding, message2));


    binding.groupAudioReplyLl.setVisibility(message2.isReply ? View.VISIBLE : View.GONE);
    // The forward name shows only for a non-reply whose author name is non-null; a reply shows the
    // reply block instead.
    binding.groupAudioForwardName.setVisibility(!message2.isReply && message2.getAuthorName() != null ?
            View.VISIBLE : View.GONE);
    binding.groupAudioForwardName.setText(message2.getAuthorName());
    binding.groupAudioReplyName.setText(message2.getReplyAuthorName());
    binding.interlocutorIAudioReplyQuote.setText(message2.getReplyQuoteText());

    binding.groupAudioReplyLl.setOnClickListener(new AudioActionClickListener(message2, this));
  }

  /**
   * isPlaying is true when the playback state's id equals playingId, which bind passes as the file
   * path; Intrinsics.areEqual also counts two nulls as equal.
   */
  public final void updatePlayback(@NonNull MessagePlayback.PlaybackState playbackState, @Nullable String playingId,
                              int playButtonIconRes) {
    boolean isPlaying = Intrinsics.areEqual(playbackState.id,
        playingId);

    // Pause shows only while this file is current and playback is running; a paused current file
    // shows play.
    int playIconRes = isPlaying && playbackState.playing ?
        R.drawable.ic_pause : R.drawable.ic_play;
    binding.groupAudioPlayBtn.setImageResource(playIconRes);

    int progress;
    if (isPlaying) {
      progress = playbackState.progress;
    } else {
      // For a file that is not current, saved progress info is used, or 0 when there is none.
      MessagePlayback.ProgressInfo progressInfo = messagePlayback.getProgressInfo(playingId);
      progress = progressInfo != null ? progressInfo.progress : 0;
    }
    binding.groupAudioPlayProgress.setProgress(progress);

    long playedDuration;
    if (isPlaying) {
      playedDuration = playbackState.duration;
    } else {
      MessagePlayback.ProgressInfo progressInfo = messagePlayback.getProgressInfo(playingId);
      playedDuration = progressInfo != null ? progressInfo.duration : 0L;
    }
    // Shows the time left: the third argument, which bind fills with the message duration, minus
    // the played time; e.g. 90000 minus 30000 formats 60000 with durationFormat.
    binding.groupAudioTimeDuration.setText(durationFormat.format(playButtonIconRes - playedDuration));
  }
}
