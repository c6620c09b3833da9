package app.audio.recording;

import android.media.MediaRecorder;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.files.FileStore;

import app.flow.MutableEventFlow;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"UnnecessaryInheritDoc", "ClassCanBeRecord"})
public final class AudioRecorder {

    public static final Companion Companion = new Companion();
    public final FileStore fileGenerator;
    public MediaRecorder mediaRecorder;
    // DROP_OLDEST overflow means a full buffer discards its oldest event instead of making emit
    // wait.
    public final MutableEventFlow<RecorderEvent> events = new MutableEventFlow<>(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST));
    // Whether a MediaRecorder is held, that is whether a recording runs: the conversation view
    // models' recording timer and screen-on flag follow it.
    public final MutableStateFlow<Boolean> recording = StateFlowKt.MutableStateFlow(false);

    public AudioRecorder(FileStore fileGenerator) {
        Intrinsics.checkNotNullParameter(fileGenerator, "fileGenerator");
        this.fileGenerator = fileGenerator;
    }

    // Can be called when nothing is recording. Once stop and release return, mediaRecorder is
    // null, so a repeated call does nothing.
    public void releaseRecorder() {
        try {
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } finally {
                    mediaRecorder.release();
                }
            }
        } finally {
            mediaRecorder = null;
            recording.setValue(false);
        }
    }

    // Holds the started recorder, or none once it is stopped, and tells the recording state.
    public void setRecorder(MediaRecorder recorder) {
        mediaRecorder = recorder;
        recording.setValue(recorder != null);
    }

    public static final class Companion {}

}
