/*
 * Shows an image for cropping or previewing and passes the chosen image on as a result. The view
 * model is built from an injected factory, which is first configured from the fragment arguments
 * with an image path and a pre-upload flag. View-model LiveData feeds observers that wrap this
 * fragment, and button clicks send actions and UI events back to the view model. UploadCallback
 * clears the pre-upload state when the image is discarded or reset.
 */
package app.obrilio

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.BaseFragment
import com.yalantis.ucrop.view.GestureCropImageView
import kotlinx.coroutines.launch
import loader.ImageLoader
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.ObriLioFragmentBinding
import android.os.Bundle
import app.ui3.named.*

class ObriLioFragment : BaseFragment(R.layout.chat_image_crop_fragment) {

    // Must be assigned before viewModel is first read, or the factoryProducer fails with
    // UninitializedPropertyAccessException.
    lateinit var obriLioVmFactory: CropImageViewModelFactory

    val binding by FragmentViewBindingDelegate(this, ObriLioFragmentBinding::class)

    private val cropImageViewLazy: GestureCropImageView
        get() = binding.cropIv.cropImageView

    // The factoryProducer runs on the first access and changes the shared factory in place.
    // requireArguments throws if the fragment has no arguments. Missing keys fall back to an empty
    // path and no pre-upload.
    val viewModel: CropImageViewModel by viewModels(
        factoryProducer = {
            obriLioVmFactory.apply {
                pathImage = requireArguments().getString(
                    "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.DESTINATION_IMAGE_PATH",
                    ""
                )
                needPreLoading = requireArguments().getBoolean(
                    "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.NEED_PRE_UPLOADING",
                    false
                )
            }
        }
    )

    // Top insets push the crop and preview views down, and bottom insets lift the three action
    // texts off the system bar.
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.cropIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = insetsParams.top)
        }

        binding.previewIv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(top = insetsParams.top)
        }

        binding.cropTvCancelPhoto.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(bottom = insetsParams.bottom)
        }

        binding.cropImageTv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(bottom = insetsParams.bottom)
        }

        binding.cropTvChoosePhoto.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMargins(bottom = insetsParams.bottom)
        }
    }

    // Back navigation leaves through the view model's router, and close() reuses this path.
    override fun onBackPressed() {
        viewModel.flowRouter.exit()
    }

    /** The crop view, as the Java observers and handlers of the screen read it. */
    val cropImageView: GestureCropImageView get() = cropImageViewLazy

    /** Leaves the screen once its result is posted (EventHandler). */
    fun close() = onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDarkMode = true

        with(viewModel) {
            // The observers are tied to viewLifecycleOwner, so they stop before the binding is
            // torn down.
            uriLiveData.observe(viewLifecycleOwner, UriObserver<Any>(this@ObriLioFragment))
            renderTypeLiveData.observe(viewLifecycleOwner, RenderTypeObserver<Any>(this@ObriLioFragment))
            loadingLiveData.observe(viewLifecycleOwner, LoadingObserver<Any>(this@ObriLioFragment))
            observeUiEvents(
                owner = viewLifecycleOwner,
                handler = EventHandler(this@ObriLioFragment)
            )
        }

        cropImageViewLazy.apply {
            isScaleEnabled = true
            isRotateEnabled = true
        }
    }

    override fun onViewReady() {
        with(binding) {
            cropTvChoosePhoto.setOnClickListener {
                with(viewModel) {
                    // The state is read once, so the render type and uri checked below come from
                    // the same snapshot.
                    val currentState = currentState
                    // In preview or without pre-uploading the image is passed on directly,
                    // otherwise the crop is saved first
                    if (currentState.renderType == RenderType.PREVIEW
                        || !needPreLoading
                    ) {
                        // Nothing is sent when the state has no uri. uploadedAttachment may still
                        // be null if pre-uploading was skipped or failed.
                        currentState.uri?.let { sendUiEvent(ImageSavedEvent(it, uploadedAttachment)) }
                    } else {
                        // The loading flag is raised before the save event, and the actual save is
                        // left to the event handler.
                        sendAction(CropImageViewModel.ViewAction.LoadingChangeAction(true))
                        sendUiEvent(SaveImageEvent.INSTANCE)
                    }
                }
            }

            cropImageTv.setOnClickListener {
                viewModel.sendAction(CropImageViewModel.ViewAction.ChangeRenderTypeAction())
            }

            cropTvCancelPhoto.setOnClickListener {
                with(viewModel) {
                    uploadedAttachment?.let {
                        // The deletion runs in applicationScope, so it can continue after the
                        // flowRouter.exit() below closes the screen.
                        applicationScope.launch { deleteUploadedAttachmentUseCase.executeOnBackground(it.id) }
                    }

                    flowRouter.exit()
                }
            }
        }
    }

    // onDiscard and onReset perform the same cleanup, and onReady and onError do nothing.
    inner class UploadCallback : ImageLoader.Listener {
        override fun onReady() {
        }

        override fun onDiscard() {
            with(viewModel) {
                uploadedAttachment?.let { attachment ->
                    applicationScope.launch {
                        deleteUploadedAttachmentUseCase.executeOnBackground(attachment.id)
                    }
                }

                // The pending preload is cancelled and the attachment dropped. Setting
                // needPreLoading back to true routes the next "choose" click through the save
                // path.
                preloadJob?.cancel()
                preloadJob = null
                uploadedAttachment = null
                needPreLoading = true
            }
        }

        override fun onReset() {
            with(viewModel) {
                uploadedAttachment?.let { attachment ->
                    applicationScope.launch {
                        deleteUploadedAttachmentUseCase.executeOnBackground(attachment.id)
                    }
                }

                preloadJob?.cancel()
                preloadJob = null
                uploadedAttachment = null
                needPreLoading = true
            }
        }

        override fun onError(e: Exception) {
        }
    }

    companion object
}
