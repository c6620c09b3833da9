package app.audio

import android.app.Application
import app.audio.recording.AudioRecorder
import app.audio.recording.RecorderErrorListener
import app.conversation.domain.AudioRecordingUseCase
import app.conversation.domain.RecordAudioUseCase
import app.either.Either
import app.files.FileStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Recording a voice note: the recording state the conversation timers follow, and the cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordVoiceNoteTest {

    private val files = FileStore(RuntimeEnvironment.getApplication())
    private val recorder = AudioRecorder(files)
    private val recordAudio = RecordAudioUseCase(recorder)
    private val recordingState = AudioRecordingUseCase(recorder).observe(Unit)

    @Test
    fun startingRecordsAndCancellingDropsTheFile() = runBlocking {
        assertEquals(false, recordingState.first())

        assertTrue(recordAudio.execute(RecordAudioUseCase.RecordAudioParams(1, "group_7")) is Either.Right)
        assertEquals(true, recordingState.first())

        val file = files.getAudioFile("group_7")
        file.parentFile!!.mkdirs()
        file.writeText("voice")
        assertTrue(recordAudio.execute(RecordAudioUseCase.RecordAudioParams(3, "group_7")) is Either.Right)
        assertEquals(false, recordingState.first())
        assertFalse(file.exists())
    }

    @Test
    fun aRecorderErrorEndsTheRecording() = runBlocking {
        recordAudio.execute(RecordAudioUseCase.RecordAudioParams(1, "group_7"))

        RecorderErrorListener(recorder).onError(recorder.mediaRecorder, 1, 0)

        assertEquals(false, recordingState.first())
        assertEquals(null, recorder.mediaRecorder)
    }
}
