package app.conversation.domain;

import app.audio.recording.AudioRecorder;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the recorder's events as a Flow. The Unit params carry no data and are only null-checked
 * before the flow is built.
 */
public final class AudioRecordingUseCase extends android.support.v4.media.a_2 {
    public final AudioRecorder audioRecorder;

    public AudioRecordingUseCase(AudioRecorder audioRecorder) {
        Intrinsics.checkNotNullParameter(audioRecorder, "audioRecorder");
        this.audioRecorder = audioRecorder;
    }

    @Override
    public final Flow u0(Object object) {
        Intrinsics.checkNotNullParameter((Unit) object, "params");
        return FlowKt.asSharedFlow(audioRecorder.events);
    }

    /**
     * Whether the recorder is recording, as the conversation view models read it: true once a
     * recording starts, false once it is stopped or released.
     */
    public final Flow<Boolean> observe(Unit params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return FlowKt.asStateFlow(audioRecorder.recording);
    }

    /** Whether the recorder is recording, as the 1:1 chat view model calls it. */
    public final Flow<Boolean> invoke(Unit params) {
        return observe(params);
    }
}
