/*
 * Turns MediaRecorder info callbacks into recorder events. Reaching the duration or file-size
 * limit stops and releases the recorder, which clears the recording flag, before the matching
 * event is emitted.
 */
package app.audio.recording;

import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"ClassCanBeRecord"})
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {

    public final AudioRecorder recorder;

    public RecorderInfoListener(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onInfo(MediaRecorder recorder, int what, int extra) {
        AudioRecorder device = this.recorder;
        Intrinsics.checkNotNullParameter(device, "this$0");
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                device.releaseRecorder();
                device.events.emit(RecorderEvent.MaxDurationReached.INSTANCE);
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                device.releaseRecorder();
                device.events.emit(RecorderEvent.MaxFileSizeReached.INSTANCE);
                break;
            // Other info codes leave the recorder running and only emit UnknownEvent.
            default:
                device.events.emit(RecorderEvent.UnknownEvent.INSTANCE);
                break;
        }
    }

}
