/*
 * Seek callback for an audio message. It takes a percentage of the track, shows the time that
 * remains from that point and moves playback there.
 */
package app.chat.ui;

import app.chat.mapping.SendAudioRecorderMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.MyAudioMessageBinding;

public final class AudioSpeedListener extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final SendAudioRecorderMessageUiEntity audioMessage;
    public final MyAudioMessageBinding binding;
    public final AudioMessageViewHolder holder;

    public AudioSpeedListener(MyAudioMessageBinding binding, SendAudioRecorderMessageUiEntity audioMessage, AudioMessageViewHolder holder) {
        super(1);
        this.audioMessage = audioMessage;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Integer progress) {
        // Integer arithmetic drops the fraction. For example, duration 60 and progress 25 give 60
        // - 1500/100 = 45 left.
        int totalDuring = audioMessage.duration - (progress * audioMessage.duration) / 100;
        binding.durationText.setText(holder.durationFormat.format(Integer.valueOf(totalDuring)));
        // Seek receives the raw percentage with the duration and file path, not the computed
        // remaining time.
        holder.messagePlayback.seek(progress, audioMessage.duration, audioMessage.filePath);
        return Unit.INSTANCE;
    }
}
