/*
 * Binds received audio messages into a chat row and keeps the play button, seek bar and
 * remaining-time label in step with shared MessagePlayback state. Each bind reports the message as
 * read when isEdited is false, seeds attachment progress from MessageCallbackRegistry, registers a
 * callback for later updates, then picks the play icon from the send-status ordinal. In status 1
 * the holder also attaches a PlayingStateListener to the playback, tracked in playingStateListener
 * so the next bind can detach it. updatePlaybackState derives icon, progress and time label from
 * either the live playback state or stored progress for the file.
 */
package app.chat.interlocutor;

import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.SimpleDateFormat;
import java.util.Objects;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.IntercolutorAudioMessageBinding;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.ui.BaseMessageViewHolder;
import app.upload.MessageCallbackRegistry;
import app.util.UiHelpers;
import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import playback.MessagePlayback;
import enums.ActionType;

public final class InterlocutorAudioViewHolder extends BaseMessageViewHolder {
    public final IntercolutorAudioMessageBinding binding;
    public final MessagePlayback messagePlayback;
    public final SimpleDateFormat durationDateFormat;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    public final Function2<Long, String, Unit> onReadCallback;
    public final MessageCallbackRegistry loadAttachmentHandler;
    /**
     * One point object per holder, mutated in place rather than replaced, so anything holding a
     * reference sees later presses too.
     */
    public final PointF touchPoint = new PointF();
    /**
     * The listener this holder currently has in messagePlayback.listeners, or null when the last
     * bind was not in status 1.
     */
    private PlayingStateListener playingStateListener;

    public InterlocutorAudioViewHolder(
            IntercolutorAudioMessageBinding binding,
            MessagePlayback messagePlayback,
            SimpleDateFormat durationDateFormat,
            Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction,
            Function1<? super String, Unit> onReplyClick,
            Function2<? super Long, ? super String, Unit> onReadCallback,
            MessageCallbackRegistry loadAttachmentHandler
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.messagePlayback = messagePlayback;
        this.durationDateFormat = durationDateFormat;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.onReadCallback = (Function2<Long, String, Unit>) onReadCallback;
        this.loadAttachmentHandler = loadAttachmentHandler;
    }

    @Override
    public final View getMessageCell() {
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public final void bind(BaseMessageUiEntity data) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = data;
        ReceivedQuoteFileMessageUiEntity item = (ReceivedQuoteFileMessageUiEntity) data;
        IntercolutorAudioMessageBinding binding = this.binding;
        binding.messageSentTime.setText(item.sendTime);

        // Reports read on every bind while isEdited is false, passing the timestamp and message
        // id; a rebind before the flag flips reports again.
        if (!item.isEdited) {
            onReadCallback.invoke(item.timestamp, item.messageId);
        }

        // The download progress bar and the play button are exclusive: one visible and the other
        // gone, decided by isLoading.
        View progressBar = binding.interlocutorAudioProgress;
        progressBar.setVisibility(item.isLoading ? View.VISIBLE : View.GONE);

        ImageView playButton = binding.interlocutorAudioPlayBtn;
        playButton.setVisibility(!item.isLoading ? View.VISIBLE : View.GONE);

        // Seeds the bar with the registry's current value, cast to int, so it is right before the
        // next progress callback arrives.
        binding.interlocutorAudioProgress.setProgress((int) loadAttachmentHandler.getMessageValue(item.messageId));
        registerProgress(loadAttachmentHandler, item.messageId, new AudioProgressCallback(binding));

        // Detaching must happen before the switch: the old listener was built with this holder and
        // the previous item, so leaving it attached after recycling would keep it tied to a
        // message this row no longer shows.
        if (playingStateListener != null) {
            messagePlayback.listeners.remove(playingStateListener);
            playingStateListener = null;
        }

        // Ordinals 0 and 2 apply the playback state and then force the play icon, replacing any
        // pause icon updatePlaybackState chose; 3 only shows the reload icon, leaving seek bar and
        // time text as they were; any other ordinal changes neither.
        int actionType = ActionType.ordinal(item.sendStatus);
        switch (actionType) {
            case 0:
                updatePlaybackState(this.messagePlayback.playbackState, item.filePath, item.iconRes);
                binding.interlocutorAudioPlayBtn.setImageResource(R.drawable.ic_play);
                break;
            case 2:
                updatePlaybackState(this.messagePlayback.playbackState, item.filePath, item.iconRes);
                binding.interlocutorAudioPlayBtn.setImageResource(R.drawable.ic_play);
                break;
            case 3:
                binding.interlocutorAudioPlayBtn.setImageResource(R.drawable.ic_photo_placeholder_reload);
                break;
            case 1:
                View audioProgress = binding.interlocutorAudioProgress;
                audioProgress.setVisibility(View.GONE);
                updatePlaybackState(this.messagePlayback.playbackState, item.filePath, item.iconRes);

                MessagePlayback messagePlayback = this.messagePlayback;
                playingStateListener = new PlayingStateListener(item, this);
                // Each bind in this state adds a listener; the one from the previous bind is removed above.
                messagePlayback.listeners.add(playingStateListener);
                break;
        }

        View messageCard = binding.messageCellCv;
        messageCard.setOnClickListener(new AudioRetryClickListener(item, this));

        AppCompatSeekBar playProgress = binding.interlocutorAudioPlayProgress;
        UiHelpers.setSeekListener(playProgress, new AudioSpeedProgressListener(item, binding, this));

        View messageCardTouch = binding.messageCellCv;
        View itemView = this.itemView;
        messageCardTouch.setOnTouchListener(new MessageTouchListener(this, messageCardTouch, itemView, 0));

        View messageCardLong = binding.messageCellCv;
        messageCardLong.setOnLongClickListener(new AudioLongClickListener(this, binding, item));

        View replyLayout = binding.interlocutorAudioReplyLl;
        // The reply block shows when isRead is true, and the forward name only when isRead is
        // false and text is non-null, so the two never appear together.
        replyLayout.setVisibility(item.isRead ? View.VISIBLE : View.GONE);
        View forwardName = binding.interlocutorAudioForwardName;
        boolean visible = !item.isRead && item.text != null;
        forwardName.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.interlocutorAudioForwardName.setText(item.text);
        binding.replyName.setText(item.replyAuthorName);
        binding.replyQuote.setText(item.replyQuoteText);
        View replyLayoutClick = binding.interlocutorAudioReplyLl;
        replyLayoutClick.setOnClickListener(new AudioForwardClickListener(item, this));
    }

    public final void updatePlaybackState(
            MessagePlayback.PlaybackState playbackState, String path, int iconRes) {
        // Objects.equals treats two null paths as equal, so a message without a file path counts
        // as active when the playback state's path is also null.
        boolean isActive = Objects.equals(playbackState.path, path);
        // Pause shows only for the active file while playing; every other case shows play.
        binding.interlocutorAudioPlayBtn.setImageResource(isActive && playbackState.playing ? R.drawable.ic_pause : R.drawable.ic_play);

        int progress;
        if (isActive) {
            progress = playbackState.progress;
        } else {
            // An inactive file falls back to the stored progress for its path, or 0 when none is
            // stored.
            MessagePlayback.ProgressInfo progressInfo = this.messagePlayback.getProgressInfo(path);
            progress = progressInfo != null ? progressInfo.progress : 0;
        }
        binding.interlocutorAudioPlayProgress.setProgress(progress);

        long duration;
        if (isActive) {
            duration = playbackState.duration;
        } else {
            MessagePlayback.ProgressInfo progressInfo = this.messagePlayback.getProgressInfo(path);
            duration = progressInfo != null ? progressInfo.duration : 0L;
        }
        // The label shows iconRes minus the duration, computed as a long and formatted as a
        // millisecond instant: iconRes 90000 with duration 30000 gives 60000.
        binding.timeDuration.setText(durationDateFormat.format(Long.valueOf(iconRes - duration)));
    }
}
