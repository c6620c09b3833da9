package app.audio.recording;

import android.media.MediaRecorder;

import kotlinx.coroutines.channels.BufferOverflow;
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
    public final MutableEventFlow events = androidx.emoji2.text.b_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1);

    public AudioRecorder(FileStore fileGenerator) {
        Intrinsics.checkNotNullParameter(fileGenerator, "fileGenerator");
        this.fileGenerator = fileGenerator;
    }

    // Can be called when nothing is recording. Once stop and release return, mediaRecorder is
    // null, so a repeated call does nothing.
    public void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
        }
        mediaRecorder = null;
    }

    public static final class Companion {}

}
