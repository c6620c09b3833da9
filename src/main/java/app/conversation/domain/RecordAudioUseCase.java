/*
 * Drives one MediaRecorder held by AudioRecorder through start, stop and release commands. doWork
 * maps the params' int command through ActionType.ordinal. The start branch builds, configures,
 * prepares and starts a recorder and only then stores it in AudioRecorder. The stop branch stops
 * and releases the stored recorder, clears it, and reports the file name to the file generator.
 * The release branch delegates to AudioRecorder. Any exception, checked or not, leaves doWork
 * unchanged through sneakyThrow.
 */
package app.conversation.domain;

import android.media.MediaRecorder;

import androidx.appcompat.widget.d1_2;

import app.data.entity.EntityHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.audio.recording.AudioRecorder;
import app.audio.recording.RecorderErrorListener;
import app.audio.recording.RecorderInfoListener;

import app.usecase2.UseCase;

import enums.ActionType;

/**
 * Provide management functions for recording audio files.
 */
public final class RecordAudioUseCase extends UseCase {

    public final AudioRecorder audioRecorder;

    public RecordAudioUseCase(AudioRecorder audioRecorder) {
        Intrinsics.checkNotNullParameter(audioRecorder, "audioRecorder");
        this.audioRecorder = audioRecorder;
    }

    /**
     * Parameters of this use case:
     *
     * @param recorderCommand command that should be executed: start, stop or release
     * @param audioFileName name of the audio file currently recording
     * */
    public static final class RecordAudioParams {

        public final int recorderCommand;

        public final String audioFileName;

        public RecordAudioParams(int recorderCommand, String audioFileName) {
            // A zero command code is refused before anything is stored.
            EntityHelper.requireNonZero(recorderCommand, "recorderCommand");
            Intrinsics.checkNotNullParameter(audioFileName, "audioFileName");
            this.recorderCommand = recorderCommand;
            this.audioFileName = audioFileName;
        }

        @Override
        public final String toString() {
            int command = this.recorderCommand;
            String fileName = this.audioFileName;
            return "Params(recorderCommand=" + d1_2.f(command) + ", audioFileName=" + fileName + ")";
        }

        @Override
        public final int hashCode() {
            // The command is hashed by its ordinal while equals compares raw codes, so equal
            // params still hash alike.
            int hash = ActionType.ordinal(this.recorderCommand);
            hash = hash * 31 + this.audioFileName.hashCode();
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            compare: {
                if (this != other) {
                    if (other instanceof RecordAudioParams) {
                        RecordAudioParams that = (RecordAudioParams)other;
                        if (this.recorderCommand == that.recorderCommand && Intrinsics.areEqual(this.audioFileName, that.audioFileName)) {
                            break compare;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        try {
            RecordAudioUseCase.RecordAudioParams recordAudioParams = (RecordAudioUseCase.RecordAudioParams)params;
            // An ordinal outside the three cases matches no branch, so the call has no effect and
            // returns Unit.
            int commandIndex = ActionType.ordinal(recordAudioParams.recorderCommand);
            // 0 starts a recording, 1 releases the recorder, 2 stops the recording
            switch(commandIndex) {
                case 0:
                    MediaRecorder recorder = new MediaRecorder();
                    // Both listeners are attached before configuration and are built around the
                    // same AudioRecorder.
                    recorder.setOnErrorListener(new RecorderErrorListener(this.audioRecorder));
                    recorder.setOnInfoListener(new RecorderInfoListener(this.audioRecorder));
                    // microphone source, MPEG-4 output
                    recorder.setAudioSource(1);
                    recorder.setOutputFormat(2);
                    // MediaRecorder needs the source and then the output format before these
                    // settings, the output file and the encoder; prepare must come after all of
                    // them, or it throws IllegalStateException.
                    recorder.setAudioChannels(2);
                    // Caps a recording at 600000 ms, which is 10 minutes; reaching the cap is
                    // reported through the info listener, not as an exception.
                    recorder.setMaxDuration(600000);
                    // 1572864 bits per second is 1536 × 1024, about 1.5 Mbit/s.
                    recorder.setAudioEncodingBitRate(1572864);
                    recorder.setAudioSamplingRate(44100);
                    // The output path comes from the file generator for this file name, the same
                    // name that the stop branch later passes to onRecordingFinished.
                    recorder.setOutputFile(this.audioRecorder.fileGenerator.getAudioFile(recordAudioParams.audioFileName).getAbsolutePath());
                    // AAC encoder
                    recorder.setAudioEncoder(3);
                    try {
                        recorder.prepare();
                        recorder.start();
                    } catch (Throwable startFailure) {
                        // A recorder that fails to prepare or start is released to free its native
                        // resources, and it is never handed to AudioRecorder.
                        recorder.release();
                        throw startFailure;
                    }
                    // The recorder is stored only after a successful start, so AudioRecorder never
                    // receives one that failed to start.
                    this.audioRecorder.setRecorder(recorder);
                    break;
                case 1:
                    // On this path the stored recorder is left to AudioRecorder, and
                    // onRecordingFinished is not called.
                    this.audioRecorder.releaseRecorder();
                    break;
                case 2:
                    MediaRecorder activeRecorder = this.audioRecorder.mediaRecorder;
                    // With no stored recorder, stop and release are skipped, but the field is
                    // still cleared and the file is still reported as finished.
                    if (activeRecorder != null) {
                        // If stop throws, the recorder is still released, but the field is not
                        // cleared and onRecordingFinished is not called.
                        try {
                            activeRecorder.stop();
                        } finally {
                            activeRecorder.release();
                        }
                    }
                    this.audioRecorder.setRecorder(null);
                    this.audioRecorder.fileGenerator.onRecordingFinished(recordAudioParams.audioFileName);
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions, such as an IOException from prepare, leave doWork without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /** The parameters under the name the 1:1 chat view model builds them by. */
    public static RecordAudioParams Params(int recorderCommand, String audioFileName) {
        return new RecordAudioParams(recorderCommand, audioFileName);
    }
}
