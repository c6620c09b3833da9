/*
 * Plays a video from a path passed in the arguments and lets the user either compress and send it
 * or cancel. The view model is built by a factory that receives that path first. Its view states
 * are rendered by RenderCompressStateLambda, and its UI events go to FinishWithResultLambda. Send
 * starts VideoCompressor with a timestamped destination file and a VideoCompressListener tied to
 * the view model. The player is created lazily, stopped in onStop and released in onDestroy, so it
 * lives longer than any single view.
 */
package app.videocompress

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.c
import app.ui.d
import app.ui3.BaseFragment
import video.compression.VideoCompressor
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.VideoCompressFragmentBinding
import java.io.File
import h7.d0_2

class VideoCompressFragment : BaseFragment(R.layout.video_compress_fragment) {
    companion object {
        /**
         * This argument is required: the viewModels factory lambda throws IllegalStateException
         * when it is absent.
         */
        const val VIDEO_PATH =
            "o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.VIDEO_PATH"
    }

    val binding by FragmentViewBindingDelegate(this, VideoCompressFragmentBinding::class)

    @Inject
    lateinit var videoCompressVmFactory: VideoCompressViewModelFactory

    private val viewModel by viewModels<VideoCompressViewModel> {
        // The path is stored in the factory's delegated property before the factory is returned,
        // so it is in place before the view model is first created; the first entry of
        // propertyDelegates serves as the property descriptor.
        videoCompressVmFactory.apply {
            filePathState.setValue(this, VideoCompressViewModelFactory.propertyDelegates[0],
                requireArguments().getString(VIDEO_PATH) ?: error("filePath must be presented"))
        }
    }

    /**
     * Held by the fragment rather than the view, so it is built on first access and survives when
     * the view is recreated.
     */
    private val videoPlayer by lazy {
        ExoPlayer.Builder(requireContext()).apply {
            setMediaSourceFactory(DefaultMediaSourceFactory(requireContext()))
            setLoadControl(DefaultLoadControl())
        }.build()
    }

    /** The player RenderCompressStateLambda prepares: videoPlayer under the short names it calls. */
    val player by lazy { d0_2(videoPlayer) }

    override fun dispatchInsets(insetsParams: InsetsParams) = with(binding) {
        compressVideoPlayer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(bottom = insetsParams.c)
        }
        compressTvCancel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = insetsParams.d)
        }
        compressTvSend.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = insetsParams.d)
        }
    }

    override fun onBackPressed() = viewModel.flowRouter.c()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isDarkMode = true

        // Each new view is attached to the same player instance.
        binding.compressVideoPlayer.setPlayer(videoPlayer)

        // Observed with viewLifecycleOwner, so rendering stops when the view is destroyed and
        // starts again with the next view.
        RenderCompressStateLambda(this).let { render -> viewModel.viewStates.observe(viewLifecycleOwner) { render(it) } }
        viewModel.observeUiEvents(this, FinishWithResultLambda(this))
    }

    override fun onViewReady() = with(binding) {
        compressTvCancel.setOnClickListener { viewModel.flowRouter.c() }
        compressTvSend.setOnClickListener {
            val context = requireContext()
            val file = File(viewModel.filePath)
            // For example, a source named clip.mp4 sent at 1234 ms gives 1234_clip.mp4 in the
            // chap_files external directory, so repeated sends do not overwrite each other.
            val dstFile = File(
                context.getExternalFilesDir("chap_files"),
                System.currentTimeMillis().toString() + "_" + file.name
            )
            // The listener receives the view model and the destination file, so the compression
            // result is reported through the view model rather than this fragment.
            VideoCompressor.start(
                viewModel.filePath,
                dstFile.path,
                VideoCompressListener(viewModel, dstFile)
            )
        }
    }

    /**
     * The player outlives the view that displays it and is released with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        // Playback halts whenever the screen leaves view. Full release waits for onDestroy.
        videoPlayer.stop()
    }
}
