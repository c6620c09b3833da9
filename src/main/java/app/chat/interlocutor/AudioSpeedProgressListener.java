package app.chat.interlocutor;

import chat.message.ui.ReceivedQuoteFileMessageUiEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o.chappme.chapp.android.databinding.IntercolutorAudioMessageBinding;

/**
 * The seek bar of a received audio message: shows the time left from the chosen point and seeks
 * the shared player there.
 */
public final class AudioSpeedProgressListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ReceivedQuoteFileMessageUiEntity message;
    public final IntercolutorAudioMessageBinding binding;
    public final InterlocutorAudioViewHolder holder;

    public AudioSpeedProgressListener(ReceivedQuoteFileMessageUiEntity message, IntercolutorAudioMessageBinding binding, InterlocutorAudioViewHolder holder) {
        super(1);
        this.message = message;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Integer progress) {
        // progress is a percentage of the length (iconRes); multiplying first keeps integer
        // precision.
        int duration = message.iconRes;
        int left = duration - (progress * duration) / 100;
        binding.timeDuration.setText(holder.durationDateFormat.format(Integer.valueOf(left)));
        holder.messagePlayback.seek(progress, duration, message.filePath);
        return Unit.INSTANCE;
    }
}
