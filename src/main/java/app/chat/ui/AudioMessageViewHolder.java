/*
 * Binds a sent voice-recording message into its chat row and keeps that row in step with two live
 * sources: the attachment loader's progress values and the shared audio playback state. bind fills
 * the views, seeds the loading bar from the loader and registers a ProgressUpdater for later
 * values. It then draws the play state once through updateProgress and adds an
 * AudioProgressCallback, so later playback changes call updateProgress again for this item. The
 * holder keeps at most one playback listener in the shared list, because it removes the old one
 * before adding the new one.
 */
package app.chat.ui;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;

import app.chat.interlocutor.MessageTouchListener2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import playback.MessagePlayback;
import app.ui.AndroidUtils;
import app.upload.MessageCallbackRegistry;
import app.util.UiHelpers;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.MyAudioMessageBinding;

public final class AudioMessageViewHolder
    extends BaseMessageViewHolder {

    /**
     * Lookup table from an action type's ordinal to a small case index; only slot 3 is set to 1,
     * and every other slot stays 0.
     */
    public static final class ActionTypeMap {
        public static final int[] indexMap;

        static {
            int indexes[] = new int[enums.ActionType.values(4).length];
            try {
                indexes[3] = 1;
            } catch (java.lang.NoSuchFieldError e) {}

            indexMap = indexes;
        }
    }

    public final MyAudioMessageBinding binding;

    public final MessagePlayback messagePlayback;

    /**
     * Formats the remaining play time. DateFormat.format reads a Number as epoch milliseconds, so
     * the value it receives must be in milliseconds.
     */
    public final SimpleDateFormat durationFormat;

    public final Function1<String, Unit> onResend;
    public final Function3<BaseMessageUiEntity, View, PointF, Unit> onMessageAction;
    public final Function1<String, Unit> onReplyClick;
    public final MessageCallbackRegistry attachmentLoader;
    public final PointF tmpPoint;
    /**
     * The playback listener this holder added last, kept so the next bind can take it out of the
     * shared listener list.
     */
    private AudioProgressCallback playbackListener;

    public static final int DEFAULT_PROGRESS = 0;

    /**
     * Every parameter except the binding is null-checked first, so a missing dependency fails at
     * construction rather than on the first tap.
     */
    public AudioMessageViewHolder(MyAudioMessageBinding binding, MessagePlayback messagePlayback, SimpleDateFormat durationDateFormat, Function1<? super String, Unit> resendCallback, Function3<? super BaseMessageUiEntity, ? super View, ? super PointF, Unit> onMessageAction, Function1<? super String, Unit> onReplyClick, MessageCallbackRegistry loadAttachmentHandler) {
        super(binding.rootLayout);
        Intrinsics.checkNotNullParameter(messagePlayback, "messagePlayback");
        Intrinsics.checkNotNullParameter(durationDateFormat, "durationDateFormat");
        Intrinsics.checkNotNullParameter(resendCallback, "resendCallback");
        Intrinsics.checkNotNullParameter(onMessageAction, "onMessageAction");
        Intrinsics.checkNotNullParameter(onReplyClick, "onReplyClick");
        Intrinsics.checkNotNullParameter(loadAttachmentHandler, "loadAttachmentHandler");

        this.binding = binding;
        this.messagePlayback = messagePlayback;
        this.durationFormat = durationDateFormat;
        // The casts narrow the wildcard function types to the exact argument types the listeners
        // invoke them with.
        this.onResend = (Function1<String, Unit>) resendCallback;
        this.onMessageAction = (Function3<BaseMessageUiEntity, View, PointF, Unit>) onMessageAction;
        this.onReplyClick = (Function1<String, Unit>) onReplyClick;
        this.attachmentLoader = loadAttachmentHandler;
        this.tmpPoint = new PointF();
    }

    @Override
    public final void bind(BaseMessageUiEntity message) {
        // Kept for SwipeReplyCallback, which reads the bound message from the holder.
        this.item = message;
        boolean loading;
        SendAudioRecorderMessageUiEntity e = (SendAudioRecorderMessageUiEntity) message;
        MyAudioMessageBinding binding = this.binding;
        binding.sentTimeText.setText(e.sendTime);
        View progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "myAudioProgress");
        loading = e.isLoading;
        // The loading bar and the play button take opposite visibility (0 shows a view, 8 removes
        // it from layout), so exactly one of them is visible.
        progressBar.setVisibility(loading ? 0 : 8);
        View playButton = binding.playButton;
        Intrinsics.checkNotNullExpressionValue(playButton, "myAudioPlayBtn");
        loading = !e.isLoading;
        playButton.setVisibility(loading ? 0 : 8);
        // Shows the loader's current value at once, narrowed from long to int. Without this, a
        // recycled row would keep the previous message's progress until the next update arrives.
        binding.progressBar.setProgress((int) attachmentLoader.getMessageValue(e.id));
        // Later values arrive through the ProgressUpdater; registerProgress also drops the
        // callback this row registered for the message it showed before.
        registerProgress(attachmentLoader, e.id, new ProgressUpdater(binding));

        MaterialCardView dataSource = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(dataSource, "messageCellCv");

        // Draws the current play state now, because the listener added below only reacts to later
        // changes.
        updateProgress(messagePlayback.currentState,
            e.filePath,
            e.duration);

        MessagePlayback playback = messagePlayback;
        // On a recycled row the old listener must go. Otherwise listeners pile up in the shared
        // list, and the old one keeps redrawing this row with the previous item's file and
        // duration.
        if (playbackListener != null) {
            playback.listeners.remove(playbackListener);
        }
        AudioProgressCallback dataSource2 = new AudioProgressCallback(binding, e, this);
        playbackListener = dataSource2;
        // Each bind replaces this holder's listener with one that redraws this item on later
        // playback changes.
        playback.listeners.add(dataSource2);

        dataSource = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(dataSource, "messageCellCv");
        // Tap, seek, touch and long-press listeners are all rebuilt around this item, and each set
        // call replaces what the previous bind installed.
        dataSource.setOnClickListener(new AudioCellClickListener(e, this));

        AppCompatSeekBar seekBar = binding.progressSeekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "myAudioPlayProgressSb");
        UiHelpers.setSeekListener(seekBar, new AudioSpeedListener(binding, e, this));

        dataSource = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(dataSource, "messageCellCv");
        View datatarget = this.itemView;
        Intrinsics.checkNotNullExpressionValue(datatarget, "itemView");
        dataSource.setOnTouchListener(new MessageTouchListener2(this, dataSource, datatarget, 2));
        dataSource = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(dataSource, "messageCellCv");
        dataSource.setOnLongClickListener(new AudioLongClickListener(this, binding, e));
        ImageView imageView = binding.readMarkImage;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // The send-status mark is loaded as a drawable resource; if it is animatable, it is
        // started so the animation plays while shown.
        imageView.setImageDrawable(AndroidUtils.getDrawable(context, e.sendStatusMark));
        Drawable drawable = imageView.getDrawable();
        if(drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            animatable.start();
        }

        View view = binding.replyLayout;
        Intrinsics.checkNotNullExpressionValue(view, "myMessageAudioReplyLl");
        // A reply shows the quoted block. The forward name shows only for a non-reply that has an
        // author name, so the two never appear together.
        view.setVisibility(e.isReply != false ? 0 : 8);
        View textViewSpecial = binding.forwardNameText;
        Intrinsics.checkNotNullExpressionValue(textViewSpecial, "myAudioForwardName");
        boolean isVisible = !e.isReply && e.authorName != null;
        textViewSpecial.setVisibility(isVisible == false ? 8 : 0);
        binding.forwardNameText.setText(e.authorName);
        binding.replyNameText.setText(e.replyAuthorName);
        binding.replyQuoteText.setText(e.replyQuoteText);
        view = binding.replyLayout;
        Intrinsics.checkNotNullExpressionValue(view, "myMessageAudioReplyLl");
        view.setOnClickListener(new AudioResendClickListener(e, this));
        datatarget = this.itemView;
        Intrinsics.checkNotNullExpressionValue(datatarget, "itemView");
        datatarget.setOnClickListener(new AudioReplyClickListener(e, this));
    }

    /**
     * Redraws the play button, seek bar and remaining-time text for one recording. A recording
     * counts as current when its path equals the playback state's path. A current recording takes
     * its progress and position from the state; any other takes them from what the playback stored
     * for its path, or 0 when nothing is stored.
     */
    public final void updateProgress(MessagePlayback.PlaybackState playingState, String path, int duration) {
        int playDrawableId;

        boolean isPlaying = Intrinsics.areEqual(playingState.path, path);
        boolean isAudioPlaying = playingState.playing;
        int progressInt = 0;

        // Pause shows only when this recording is current and playing; a current but paused
        // recording, or any other recording, shows play.
        playDrawableId = (isPlaying && isAudioPlaying) ? R.drawable.ic_pause : R.drawable.ic_play;

        binding.playButton.setImageResource(playDrawableId);

        if(isPlaying) {
            progressInt = playingState.progress;
        } else {
            MessagePlayback.ProgressInfo progressInfo = messagePlayback.findProgress(path);
            if(progressInfo != null)
                progressInt = progressInfo.progress;
        }

        binding.progressSeekBar.setProgress(progressInt);

        long millis;
        // Position follows the same rule as progress. For example, a duration of 65000 with a
        // stored position of 20000 leaves 45000 ms, which formats as 45 seconds remaining.
        if(isPlaying) {
            millis = playingState.position;
        } else {
            MessagePlayback.ProgressInfo positionInfo = messagePlayback.findProgress(path);
            millis = (positionInfo != null) ? positionInfo.position : 0L;
        }

        // Remaining time of the recording
        String durationStr = durationFormat.format(duration - millis);
        binding.durationText.setText(durationStr);
    }

    /**
     * Returns the card holding the bubble; SwipeReplyCallback uses it to place its icon beside the
     * message.
     */
    @Override
    public final View getMessageCell() {
        MaterialCardView cell = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(cell, "binding.messageCellCv");
        return cell;
    }
}
