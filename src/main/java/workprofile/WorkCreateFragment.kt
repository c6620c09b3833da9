/*
 * Screen for entering a work profile: it checks five text fields on submit, redraws the avatar and
 * fields from the view model's loading state, and turns view-model UI events into navigation,
 * messages, a permission request or the photo bottom sheet. A photo comes from the sheet through
 * FilePicker, or from a permission check, and goes to the cropper screen. The cropper's fragment
 * result comes back as CropCompleted or as another AddPhotoClicked. A combined flow of field
 * errors feeds SendAction messages to the view model, which is built by an injected factory that
 * first receives the screen action and account from the arguments.
 */
package workprofile

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.files.MediaFileGenerator
import image.BitmapCompressor
import app.messages.showMessage
import app.navigation.NavScreen
import app.screens.CropperScreenCreator
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsUtils
import app.ui.allPermissionsGranted
import app.ui.photopicker.PickPhotoBottomSheetDialog
import app.ui3.ToolbarFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.CreateWorkProfileBinding
import o.chappme.chapp.android.ui.widgets.ValidateTextInputLayout
import o.chappme.chapp.android.utils.file.FilePicker
import workprofile.WorkCreateViewModel.Action.RemovePhoto

class WorkCreateFragment : ToolbarFragment(R.layout.create_work_profile) {

    enum class Actions { CREATE_FROM_ONBOARDING, CREATE_FROM_PROFILE, EDIT }

    private val binding: CreateWorkProfileBinding by FragmentViewBindingDelegate(this, CreateWorkProfileBinding::class)
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. If every requested permission is granted, the current photo
     * path is posted as PermissionGrantedEvent, which the event observer turns into cropper
     * navigation. If any is denied, the screen exits.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionState ->
        if (permissionState.all { it.value }) {
            viewModel.setUiEvent(PermissionGrantedEvent(viewModel.state.photoPath))

        } else {
            viewModel.router.exit()
        }
    }

    /**
     * Created on first use and then reused for each ShowBottomSheetEvent.
     */
    private val sheetState: PickPhotoBottomSheetDialog by lazy {
        PickPhotoBottomSheetDialog()
    }

    /**
     * Read when picker is first built in onCreate, so it must be injected before then; the same
     * holds for fileGenerator.
     */
    @Inject
    lateinit var bitmapCompressor: BitmapCompressor

    @Inject
    lateinit var fileGenerator: MediaFileGenerator

    /**
     * Lazy because requireActivity and requireContext only work once the fragment is attached. It
     * registers with the activity's result registry, not the fragment's.
     */
    private val picker: FilePicker by lazy {
        FilePicker(
            requireActivity().activityResultRegistry,
            requireContext(), requireContext().contentResolver, bitmapCompressor, fileGenerator
        )
    }

    @Inject
    lateinit var factory: WorkCreateViewModelFactory

    /**
     * The lambda runs on first access to viewModel, so screenAction and account are written into
     * the shared factory just before it creates the model.
     */
    private val viewModel: WorkCreateViewModel by viewModels {
        factory.screenAction = arguments?.getSerializable(
            "o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.SCREEN_ACTION"
        ) as Actions
        factory.account = arguments?.getParcelable(
            "o.chappme.chapp.android.ui.onboarding.createprofile.work.WorkCreateFragment.ACCOUNT"
        )
        factory
    }

    override val toolbar: Toolbar
        get() = binding.createWorkToolbar

    override fun onViewReady() {
        binding.skipButton.setOnClickListener { viewModel.router.exit() }
        binding.createButton.setOnClickListener {
            val first = binding.firstNameText.text.toString().trim()
            val last = binding.lastNameText.text.toString().trim()
            val email = binding.emailText.text.toString().trim()
            val company = binding.companyText.text.toString().trim()
            val title = binding.titleText.text.toString().trim()

            // The checks run in order and stop at the first failure, so each click marks at most
            // one field. For example, with both names empty only the first-name layout gets an
            // error, and the view model is called only when all five pass.
            when {
                first.isEmpty() -> binding.createWorkTlFirstName.error = resString(R.string.first_name_error)
                last.isEmpty() -> binding.createWorkTlLastName.error = resString(R.string.last_name_error)
                email.isValidEmail(false).not() -> binding.createWorkTlEmail.error = resString(R.string.email_error)
                company.isEmpty() -> binding.createWorkTlCompany.error = resString(R.string.company_name_error)
                title.isEmpty() -> binding.createWorkTlTitle.error = resString(R.string.title_error)
                else -> viewModel.onCreateOrEditClicked(first, last, company, title, email)

            }
        }

        // The text and the image start the same add-photo flow.
        binding.addPhotoText.setOnClickListener {
            viewModel.sendAction(AddPhotoClicked)
        }
        binding.photoImage.setOnClickListener {
            viewModel.sendAction(AddPhotoClicked)
        }

        sheetState.apply {
            onTakePhotoClick = {
                picker.launchCamera()
            }

            onGalleryClick = {
                picker.launchGallery()
            }

            onDeleteClick = {
                viewModel.sendAction(RemovePhoto)
            }
        }

        // A picked file's path goes straight to the cropper, and an error is shown through
        // messageController.
        picker.resultCallback = {
            when (it) {
                is FilePicker.Result.Error -> {
                    messageController.showMessage(it.error)
                }
                is FilePicker.Result.Success -> {
                    val path = it.path
                    viewModel.router.navigateTo(NavScreen.of(CropperScreenCreator(path)))
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the picker as an observer here means it follows the fragment lifecycle from
        // creation and not only while the view exists.
        lifecycle.addObserver(picker)
    }

    override fun onBackPressed() {
        viewModel.router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsUtils.applyInsets(binding.createWorkProfileCl, ToolbarInsetsHandler(this))
        viewModel.observeState(this) {
            when (it) {
                is Loading -> {
                    // The button stays disabled while loading, whatever buttonEnabled said before.
                    binding.progressBar.visible()
                    binding.createButton.isEnabled = false
                }
                is NotLoading -> {
                    binding.progressBar.gone()
                    binding.createButton.isEnabled = it.buttonEnabled

                    // An account avatar takes precedence over a locally chosen uri.
                    if (it.avatar != null) {
                        binding.photoImage.visible()
                        binding.shadeView.visible()
                        binding.addPhotoText.gone()
                        binding.photoImage.loadAvatar(it.avatar)
                    } else {
                        // With no uri, the photo and shade are hidden and the add-photo text shows
                        // again; isInvisible keeps the photo layout's space.
                        val bound = it.uri != null
                        binding.photoImage.isVisible = bound
                        binding.shadeView.isVisible = bound
                        binding.addPhotoText.isInvisible = bound
                        binding.photoImage.load(it.uri, Params(utils.circle, it.account?.gender), listener = {
                            if(it == CoilResult.Failure) {
                                viewModel.sendAction(RemovePhoto)
                            }
                        })
                    }

                    // Every NotLoading state rewrites all five fields from state, replacing any
                    // text typed since the last state.
                    binding.firstNameText.setText(it.firstName)
                    binding.lastNameText.setText(it.lastName)
                    binding.companyText.setText(it.company)
                    binding.titleText.setText(it.title)
                    binding.emailText.setText(it.email)
                }
            }
        }

        // Listens on the parent's child fragment manager, where the cropper result is delivered.
        // Tying it to viewLifecycleOwner removes the listener when the view is destroyed. With
        // RESULT_EDIT_IMAGE set, the photo choice starts over; otherwise the cropped path string
        // is turned into a Uri for CropCompleted.
        requireParentFragment().childFragmentManager.setFragmentResultListener(
            "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean(RESULT_EDIT_IMAGE, false)) {
                viewModel.sendAction(AddPhotoClicked)
            } else {
                viewModel.sendAction(CropCompleted((bundle[RESULT_CROPPED_PATH] as String).toUri()))
            }
        }

        viewModel.observeUiEvents(this) {
            when (it) {
                is o.chappme.chapp.android.ui.utils.NavAction -> {
                    viewModel.router.exit()
                }
                is o.chappme.chapp.android.ui.utils.MessageError -> {
                    messageController.showMessage(it.error)
                }
                GoBackEvent -> {
                    viewModel.router.exit()
                }
                // Permissions are checked only on request from the view model, not on every photo
                // click.
                RequestPermissionEvent -> {
                    requestPermissionsAndPick()
                }
                ShowBottomSheetEvent -> {
                    sheetState.show(requireActivity().supportFragmentManager, null)
                }
                is PermissionGrantedEvent -> {
                    viewModel.router.navigateTo(NavScreen.of(CropperScreenCreator(it.uri)))
                }
            }
        }

        // combine emits only after each of the five flows has emitted once, and then again on any
        // change. The first field whose value is empty, in the order first, last, company, title,
        // email, sends its StateChanged(false). EmailStateChanged(true) is sent only when all five
        // are non-empty. For example, first non-empty and last empty gives
        // LastNameStateChanged(false), whatever company holds.
        val firstInput = ValidateTextInputLayout.errorFlow(binding.createWorkTlFirstName)
        val lastInput = ValidateTextInputLayout.errorFlow(binding.createWorkTlLastName)
        val companyInput = ValidateTextInputLayout.errorFlow(binding.createWorkTlCompany)
        val titleInput = ValidateTextInputLayout.errorFlow(binding.createWorkTlTitle)
        val emailInput = ValidateTextInputLayout.errorFlow(binding.createWorkTlEmail)
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(firstInput, lastInput, companyInput, titleInput, emailInput) { first, last, company, title, email ->
                when {
                    first.isEmpty() -> SendAction(FirstNameStateChanged(false))
                    last.isEmpty() -> SendAction(LastNameStateChanged(false))
                    company.isEmpty() -> SendAction(CompanyNameStateChanged(false))
                    title.isEmpty() -> SendAction(TitleStateChanged(false))
                    email.isEmpty() -> SendAction(EmailStateChanged(false))
                    else -> SendAction(EmailStateChanged(true))
                }
            }.collect {
                viewModel.sendAction(it)
            }
        }
    }

    /**
     * If camera and storage read permissions are both already granted, the same
     * PermissionGrantedEvent the launcher callback would post is posted directly and the launcher
     * is skipped. Otherwise the request's result is handled by permissionLauncher.
     */
    private fun requestPermissionsAndPick() {
        with(requireContext()) {
            if (allPermissionsGranted(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                viewModel.setUiEvent(PermissionGrantedEvent(viewModel.state.photoPath))
                return
            }
        }
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }

    companion object
}
