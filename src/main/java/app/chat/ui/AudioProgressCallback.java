/*
 * Playback-state listener that an AudioMessageViewHolder adds to the shared playback's listener
 * list on each bind. It captures the holder, the binding and the item bound at that moment. On
 * each state change it redraws the holder's play button, seek bar and time for that item's file
 * and duration.
 */
package app.chat.ui;

import com.google.android.material.card.MaterialCardView;

import o.chappme.chapp.android.databinding.MyAudioMessageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import playback.MessagePlayback;

public final class AudioProgressCallback extends Lambda implements Function1 {
    public final AudioMessageViewHolder holder;

    public final MyAudioMessageBinding binding;

    public final SendAudioRecorderMessageUiEntity item;

    public AudioProgressCallback(MyAudioMessageBinding myAudioMessageBinding, SendAudioRecorderMessageUiEntity sendAudioRecorderMessageUiEntity, AudioMessageViewHolder audioMessageViewHolder) {
        super(1);

        this.holder = audioMessageViewHolder;
        this.binding = myAudioMessageBinding;
        this.item = sendAudioRecorderMessageUiEntity;
    }

    @Override
    public final Object invoke(Object playingState) {
        MessagePlayback.PlaybackState state = (MessagePlayback.PlaybackState) playingState;

        // The cast comes before the null check: a value of the wrong type fails with
        // ClassCastException, and a null value fails at the check.
        Intrinsics.checkNotNullParameter(state, "playingState");

        AudioMessageViewHolder viewHolder = holder;
        MaterialCardView messageCell = binding.messageCell;
        Intrinsics.checkNotNullExpressionValue(messageCell, "messageCellCv");

        viewHolder.updateProgress(state, item.filePath,
            item.duration);

        // Kotlin's Function1 must return a value, and Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
