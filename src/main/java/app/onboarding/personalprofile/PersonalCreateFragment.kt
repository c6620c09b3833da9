/*
 * Runs the personal profile screen: it reads the trimmed first and last name, lets the user pick,
 * crop or remove an avatar, and launches profile creation in the view model's scope. Dependencies
 * sit in lateinit fields and are used inside lazies, so the factory, compressor and file store
 * must be set before onCreate builds the picker. View model state and events go to
 * PersonalCreateStateRenderer and PersonalCreateEventHandler. A picked file opens the cropper, and
 * the cropped path comes back as a fragment result.
 */
package app.onboarding.personalprofile

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import image.BitmapCompressor
import app.contact.Account
import app.event.EventFactory
import app.files.FileStore
import app.flow.collectIn
import app.cropper.CropFragment
import app.onboarding.personalprofile.PersonalCreateViewModel.ViewAction
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui3.viewState
import app.onboarding.personalprofile.named.FieldsValidityFunction
import app.ui.allPermissionsGranted
import app.ui.photopicker.PickPhotoBottomSheetDialog
import app.ui3.ToolbarFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentCreatePersonalProfileBinding
import o.chappme.chapp.android.utils.file.FilePicker
import app.onboarding.personalprofile.named.*
import app.screens.CropperScreenCreator
import messages.show
import o.chappme.chapp.android.ui.widgets.named.*

class PersonalCreateFragment : ToolbarFragment(R.layout.fragment_create_personal_profile) {
    override fun getToolbar(): Toolbar = binding.createPersonalToolbar

    override fun getBackEnabled(): Boolean = false

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.createPersonalToolbarCl.updatePadding(top = insetsParams.top)
        // The keyboard inset wins when it is nonzero, or else the system bar inset is used. For
        // example, imeBottom 0 and systemBottom 48 give a bottom padding of 72.
        binding.createPersonalProfileCl.updatePadding(
            bottom = (insetsParams.imeBottom.takeIf { it != 0 } ?: insetsParams.systemBottom) +
                    24,
        )
    }

    override fun onViewReady() = with(binding) {
        createPersonalBtnCreate.setOnClickListener {
            val firstName = firstNameEdit.text.toString().trim()
            val lastName = lastNameEdit.text.toString().trim()
            // The work runs in viewModelScope rather than the view's lifecycle scope, so it is not
            // cancelled when the fragment's view is destroyed.
            viewModel.viewModelScope.launch(
                block = CheckAndCreatePersonalProfile(firstName, lastName, viewModel),
            )
        }
        createPersonalTvAddPhoto.setOnClickListener { requestCameraAndPick() }
        createPersonalIvPhoto.setOnClickListener { requestCameraAndPick() }
        // Reading value builds the dialog on first use, and the same instance is exposed as
        // pickPhotoDialog.
        stateLazy.value.apply {
            onTakePhotoClick = { picker.launchCamera() }
            onGalleryClick = { picker.launchGallery() }
            onDeleteClick = {
                viewModel.sendAction(ViewAction.AvatarRemoved)
            }
        }
        // On success the picked file's path opens the cropper screen; on error the picker's
        // message is shown.
        picker.setResultCallback { result ->
            when (result) {
                is FilePicker.Result.Success -> {
                    viewModel.flowRouter.dispatch(
                        EventFactory.create(CropperScreenCreator(result.path)),
                    )
                }

                is FilePicker.Result.Error -> messageController.show(result.error)
            }
        }
    }


    // Read from the SCREEN_ACTION argument. CREATE sends back navigation to the router's delegate,
    // and any other value uses flowRouter itself.
    enum class Actions {
        CREATE,
        EDIT,
    }

    // The delegate is expected to give the binding only for the current view's lifetime.
    val binding by FragmentViewBindingDelegate(
        this,
        FragmentCreatePersonalProfileBinding::class,
    )

    lateinit var bitmapCompressor: BitmapCompressor

    lateinit var fileGenerator: FileStore

    override fun onBackPressed() = when (viewModel.screenAction) {
        Actions.CREATE -> viewModel.flowRouter.delegate.goBack()
        else -> viewModel.flowRouter.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both field error flows are combined with FieldsValidityFunction and collected only while
        // the view lifecycle is active.
        combine(
            binding.createPersonalTlFirstName.errorFlow(),
            binding.createPersonalTlLastName.errorFlow(),
            FieldsValidityFunction(),
        ).collectIn(viewLifecycleOwner.lifecycleScope)
        viewModel.observeState(viewLifecycleOwner, PersonalCreateStateRenderer(this))
        // The crop result is posted to the parent's child fragment manager, so it is heard there.
        // A missing image string is ignored.
        requireParentFragment().childFragmentManager.setFragmentResultListener(
            "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE",
            viewLifecycleOwner,
        ) { _, result ->
            binding.createPersonalIvPhoto.post {
                result.getString(CropFragment.ARG_CROPPED_IMAGE)?.let {
                    viewModel.sendAction(ViewAction.SelectedCroppedPhoto(it))
                }
            }
        }
        viewModel.observeUiEvents(viewLifecycleOwner, PersonalCreateEventHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading picker here runs pickerLazy, which needs bitmapCompressor and fileGenerator to
        // be assigned already.
        lifecycle.addObserver(picker)
    }

    // Only when both camera and storage permissions are held does this go straight to the dialog
    // event; otherwise it asks for both.
    private fun requestCameraAndPick() {
        if (allPermissionsGranted(
                requireContext(),
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            viewModel.setUiEvent(PermissionGrantedEvent(viewModel.viewState.photoPath))
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
            )
        }
    }

    // Registered in a property initializer so registration happens before the fragment is created,
    // as the Activity Result API requires.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        if (results.values.all { it }) {
            viewModel.setUiEvent(PermissionGrantedEvent(viewModel.viewState.photoPath))
        }
    }

    private val stateLazy = lazy {
        PickPhotoBottomSheetDialog()
    }

    /** The photo dialog as the Java event handler and renderer read it. */
    @JvmField val pickPhotoDialog = stateLazy

    private val pickerLazy = lazy {
        FilePicker(
            requireActivity().activityResultRegistry,
            requireContext(),
            requireContext().contentResolver,
            bitmapCompressor,
            fileGenerator,
        )
    }

    private val picker by pickerLazy

    // The factory must be assigned before the first viewModel read. A missing SCREEN_ACTION
    // argument makes the non-null cast throw, while a missing ACCOUNT leaves account null.
    private val viewModelLazy = lazy {
        factory.screenAction =
            arguments?.getSerializable("o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.SCREEN_ACTION") as Actions
        factory.account =
            arguments?.getParcelable("o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.ACCOUNT") as? Account
        ViewModelProvider(this, factory)[PersonalCreateViewModel::class.java]
    }
    val viewModel by viewModelLazy

    lateinit var factory: PersonalCreateViewModelFactory

    companion object
}
