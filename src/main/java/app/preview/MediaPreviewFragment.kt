/*
 * Shows a preview of a file given by fragment arguments (path, sender name and timestamp) on a
 * dark toolbar screen that has an image view and a media player. The arguments are copied into the
 * view model factory the first time the view model is used. View states are rendered by
 * PreviewStateHandler, and UI events go to ShareFileHandler. The share button posts a
 * ShareFileEvent with the view model's path. Each view builds its own player, which is stopped in
 * onStop and released in onDestroyView, while system-bar insets move the toolbar, gradient, player
 * and image clear of the bars.
 */
package app.preview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.locale.LocaleResolver
import org.ocpsoft.prettytime.PrettyTime
import app.ui.photo.PhotoTapListener
import app.ui3.ToolbarFragment
import app.util.setDelayedClickListener
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import h7.d0_2
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FilePreviewFragmentBinding

class FilePreviewFragment :
    ToolbarFragment(R.layout.file_preview_fragment) {

    val binding by FragmentViewBindingDelegate(this, FilePreviewFragmentBinding::class)

    /**
     * Both this and exporter are lateinit, so they must be set before the view model or
     * onViewCreated first reads them, or access throws.
     */
    lateinit var mediaPreviewVmFactory: FilePreviewViewModelFactory

    lateinit var exporter: LocaleResolver

    lateinit var prettyTime: PrettyTime

    // The factory is filled from the fragment arguments before the view model is created
    private val imagePreviewViewModel: FilePreviewViewModel by viewModels {
        val factory = mediaPreviewVmFactory
        // A missing path or sender name throws IllegalStateException the first time the view model
        // is used, which is in onViewCreated; delegates entries 0, 1 and 2 pair with path, sender
        // and timestamp in that order.
        factory.imgPath.setValue(requireArguments().getString(FILE_PATH)
            ?: throw IllegalStateException("imagePath must be presented"), FilePreviewViewModelFactory.delegates[0])
        factory.senderName.setValue(requireArguments().getString(SENDER_NAME)
            ?: throw IllegalStateException("senderName must be presented"), FilePreviewViewModelFactory.delegates[1])
        // Bundle.getDouble returns 0.0 when TIME is absent, so a missing timestamp never throws
        // the way path and sender do.
        factory.timestamp.setValue(requireArguments().getDouble(TIME), FilePreviewViewModelFactory.delegates[2])
        factory
    }

    /**
     * Never reassigned here, so getBackIcon always returns the white back drawable.
     */
    private var backIcon = R.drawable.ic_back_btn_white

    /**
     * Both taps are no-ops, though onViewReady still attaches this callback to the image view.
     */
    private val tapCallback = object : PhotoTapListener.Callback {
        override fun onTap() {
            // do nothing special
        }

        override fun onLongTap() {
            // do nothing special
        }
    }

    override fun getBackIcon(): Int {
        return backIcon
    }

    override fun getToolbar(): Toolbar {
        return binding.mediaPreviewToolbar
    }

    lateinit var exoPlayer: d0_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDarkMode = true
        // Rebuilt from exporter.locale every time the view is created.
        prettyTime = PrettyTime(exporter.locale)
        // A fresh player per view, with the default track selector and load control, attached to
        // the player view on the next line.
        exoPlayer= d0_2(ExoPlayer.Builder(requireContext()).setTrackSelector(DefaultTrackSelector(requireContext()))
            .setLoadControl(DefaultLoadControl()).build())
        binding.mediaPreviewPlayer.player= exoPlayer
        // Observing with viewLifecycleOwner ends state and event delivery when the view is
        // destroyed.
        PreviewStateHandler(this).let { render -> imagePreviewViewModel.viewStates.observe(viewLifecycleOwner) { render(it) } }
        imagePreviewViewModel.observeUiEvents(viewLifecycleOwner, ShareFileHandler(this))
    }

    override fun onViewReady() {
        binding.mediaPreviewShareIv.setDelayedClickListener {
            // The path is read when the click happens, not when the listener is set.
            imagePreviewViewModel.postUiEvent(ShareFileEvent(imagePreviewViewModel.getFilePath()))
        }
        binding.mediaPreviewIv.setTapListener(PhotoTapListener(binding.mediaPreviewIv, tapCallback))
    }

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.mediaPreviewToolbarCl.updatePadding(top = insetsParams.top)
        // The gradient is exactly as tall as the bottom inset, for example 48 px of navigation bar
        // gives a 48 px gradient.
        binding.navigationGradientIv.updateLayoutParams<ViewGroup.LayoutParams> { height = insetsParams.bottom }

        binding.mediaPreviewPlayer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The player is moved up by a margin, while the image below keeps its size and only
            // gains bottom padding.
            updateMargins(bottom = insetsParams.bottom)
        }

        binding.mediaPreviewIv.updatePadding(bottom = insetsParams.bottom)
    }

    override fun onBackPressed() {
        imagePreviewViewModel.getFlowRouter().back()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player built in onViewCreated; the next view builds a new one.
        exoPlayer.release()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback each time the fragment leaves the screen.
        exoPlayer.stop()
    }

    companion object MediaPreviewCompanion {
        // The name its Java callers read the companion under.
        @JvmField
        val Companion = this

        /**
         * Argument keys read by the view model factory block above.
         */
        const val FILE_PATH = "o.chappme.chapp.android.ui.conversation.chat.imagepreview.FILE_PATH"
        const val SENDER_NAME = "o.chappme.chapp.android.ui.conversation.chat.imagepreview.SENDER_NAME"
        const val TIME = "o.chappme.chapp.android.ui.conversation.chat.imagepreview.TIME"
    }
}
