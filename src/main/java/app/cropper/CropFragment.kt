/*
 * Crops a picked image in a circular frame. The source path arrives in the arguments and reaches
 * the view model through its factory, and choosing the photo hands the view's current cropped
 * bitmap to the view model to save. Observers are bound to the view lifecycle, and system insets
 * are applied by hand to the toolbar and the bottom controls.
 */
package app.cropper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.ToolbarFragment
import javax.inject.Inject
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.CropFragmentBinding

class CropFragment : ToolbarFragment(R.layout.crop_fragment) {
    val binding by FragmentViewBindingDelegate(this, CropFragmentBinding::class)

    @Inject
    lateinit var cropVmFactory: CropImageViewModelFactory
    val viewModel by viewModels<CropImageViewModel> {
        // The lambda runs only when viewModel is first read, so the factory gets the IMAGE_PATH
        // value just before it builds the view model; requireArguments throws if no arguments were
        // set.
        cropVmFactory.pathImage = requireArguments().getString(IMAGE_PATH, "")
        cropVmFactory
    }

    override fun onBackPressed() {
        viewModel.flowRouter.navigateBack()
    }

    override fun getBackEnabled(): Boolean =
        false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDarkMode = true

        viewModel.uriImageLiveData.observe(viewLifecycleOwner, UriObserver<Any>(this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        viewModel.observeUiEvents(this, ViewEventHandler(this))

        // A dimmed circle with no frame or grid gives a round crop area.
        with(binding.cropView.overlayView) {
            setCircleDimmedLayer(true)
            setShowCropFrame(false)
            setShowCropGrid(false)
        }
        // Lets gestures scale and rotate the image under the overlay.
        with(binding.cropView.cropImageView) {
            setScaleEnabled(true)
            setRotateEnabled(true)
        }
    }

    override fun onViewReady() {
        binding.run {
            cropTvCancelPhoto.setOnClickListener(NavigateBackListener(this@CropFragment))
            cropTvChoosePhoto.setOnClickListener {
                // The bitmap is read at click time, so it reflects the latest scale and rotation.
                viewModel.saveImage(binding.cropView.croppedBitmap)
            }
        }
    }

    override fun getToolbar(): Toolbar =
        binding.cropToolbar

    /**
     * The top inset pads the toolbar container. The bottom inset becomes the bottom margin of the
     * crop view and of both buttons, and the overlay's bottom padding. Each value replaces the old
     * bottom rather than adding to it, so repeated dispatches with a bottom of 48 still leave 48.
     */
    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.run {
            cropToolbarCl.setPadding(
                cropToolbarCl.paddingLeft,
                insetsParams.top,
                cropToolbarCl.paddingRight,
                cropToolbarCl.paddingBottom
            )
            with(cropView) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insetsParams.bottom)
                // Reassigning layoutParams makes the view request a new layout with the changed
                // margin.
                layoutParams = params
            }
            cropView.overlayView.setPadding(
                cropView.overlayView.paddingLeft,
                cropView.overlayView.paddingTop,
                cropView.overlayView.paddingRight,
                insetsParams.bottom
            )
            with(cropTvCancelPhoto) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insetsParams.bottom)
                layoutParams = params
            }
            with(cropTvChoosePhoto) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, insetsParams.bottom)
                layoutParams = params
            }
        }
    }

    companion object {
        const val IMAGE_PATH = "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.IMAGE_PATH"

        /** The key the cropped image's path is posted under in the RESULT_CROP_IMAGE result. */
        const val ARG_CROPPED_IMAGE = "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.ARG_CROPPED_IMG_PATH"
    }
}
