/*
 * Releases the recorder when MediaRecorder reports an error, then emits ErrorEvent on the
 * recorder's events flow, so the recording flag is already false by the time collectors see the
 * error.
 */
package app.audio.recording;

import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    public final AudioRecorder recorder;

    public RecorderErrorListener(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        AudioRecorder recorder = this.recorder;
        Intrinsics.checkNotNullParameter(recorder, "this$0");
        recorder.releaseRecorder();
        recorder.events.emit(RecorderEvent.ErrorEvent.INSTANCE);
    }

}
