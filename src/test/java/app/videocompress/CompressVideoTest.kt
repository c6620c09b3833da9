package app.videocompress

import android.app.Application
import android.os.Looper
import app.pipeline.CommandQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.compression.VideoCompressor
import java.io.File

/** Sending a video: the compressor reports through the screen's listener into its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompressVideoTest {

    /** A file in which the device's extractor finds no video is not compressed: the picked file is handed back as it is. */
    @Test
    fun aVideoTheDeviceCannotReadIsHandedBackAsPicked() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val src = File(dir, "clip.mp4").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }
        val dst = File(dir, "1_clip.mp4")
        val viewModel = VideoCompressViewModel(src.path, CommandQueue())

        VideoCompressor.start(src.path, dst.path, VideoCompressListener(viewModel, dst))
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.uiEvents.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(src.path, (viewModel.uiEvents.value as CompletedCompress).dstFilePath)
        val state = viewModel.state as VideoCompressViewModel.CompressViewState
        assertTrue(state.inProgress)
        assertEquals(src.path, state.srcFilePath)
    }
}
