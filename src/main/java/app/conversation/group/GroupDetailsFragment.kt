package app.conversation.group

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.mapping.AudioState
import app.chat.mapping.BaseMessageUiEntity
import app.chat.mapping.EditTextUiMessage
import app.chat.ui.SwipeReplyCallback
import app.dialog.SelectTypeEventDialog
import app.eventstore.ExpiredEventDeleter
import app.files.FileStore
import app.main.flow.MainFlowViewModel
import app.screen.IndexedFragmentFactory
import app.ui.AndroidUtils
import app.ui.FragmentViewBindingDelegate
import app.ui.decoration.ChatMessageAdapter
import app.ui.photopicker.PickAttachmentsBottomSheetDialog
import app.ui3.BaseFragment
import app.upload.MessageCallbackRegistry
import com.github.terrakok.cicerone.androidx.Creator
import image.BitmapCompressor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.GroupDetailsFragmentBinding
import o.chappme.chapp.android.utils.file.FilePicker
import playback.MessagePlayback
import screens.EventFactory
import sharing.SharedData
import app.message.MessageBanner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.properties.ReadWriteProperty

/**
 * The group chat screen. The account type and the group id come in the arguments (ACCOUNT_TYPE,
 * GROUP_ID), and what another app shared into the group, if anything, under SHARED_DATA.
 */
class GroupDetailsFragment : BaseFragment(R.layout.group_details_fragment) {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var imageLoader: BitmapCompressor
    lateinit var fileStorage: FileStore
    lateinit var mediaController: MessageCallbackRegistry
    lateinit var sessionHelper: app.contacts.ui.ViewModelFactory

    val binding: GroupDetailsFragmentBinding by FragmentViewBindingDelegate(
        this,
        GroupDetailsFragmentBinding::class
    )

    val viewModel: GroupConversationViewModel by lazy {
        val factory = viewModelFactory
        val args = requireArguments()
        (factory.accountTypeState as ReadWriteProperty<Any?, Any?>).setValue(
            factory,
            ViewModelFactory.kProperties[0],
            args.getSerializable(ACCOUNT_TYPE) as AccountType
        )
        (factory.groupIdState as ReadWriteProperty<Any?, Any?>).setValue(
            factory,
            ViewModelFactory.kProperties[1],
            args.getLong(GROUP_ID)
        )
        ViewModelProvider(this, factory).get(GroupConversationViewModel::class.java)
    }

    /** The main flow's view model, shared through the grandparent like the other tabs. */
    @JvmField
    val mainFlowViewModel: Lazy<MainFlowViewModel> = lazy {
        ViewModelProvider(requireParentFragment(), sessionHelper).get(MainFlowViewModel::class.java)
    }

    /** Formats recording and playback times. */
    @JvmField
    val timeFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }

    @JvmField
    val audioPlayback: Lazy<MessagePlayback> = lazy { MessagePlayback(requireContext()) }

    /** The job rendering the last paging snapshot; a new snapshot replaces it. */
    @JvmField
    var uploadJob: Job? = null

    /** Set when the view is made, so the first loaded page is shown from the newest message. */
    @JvmField
    var viewCreated = false

    val adapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            timeFormat.value,
            OpenDocFileReference(viewModel),
            DownloadDocFileReference(viewModel),
            SaveLocationBitmapFunction(viewModel),
            OpenMapFunction(this),
            SendReadStatusFunction(viewModel),
            ResendMessageFunction(viewModel),
            ShowActionPopupFunction(this),
            ScrollToReplyFunction(viewModel),
            OpenFilePreviewFunction(viewModel),
            OpenGroupFilePreviewReference(viewModel),
            OpenEventDetailsReference(viewModel),
            ShowEventRespondActionReference(this),
            audioPlayback.value,
            mediaController
        )
    }

    @JvmField
    val attachmentMenu: Lazy<PickAttachmentsBottomSheetDialog> = lazy {
        PickAttachmentsBottomSheetDialog().apply {
            onPhotoClick = { mediaPicker.launchGallery() }
            onCameraClick = { cameraPermissionLauncher.launch(CAMERA_PERMISSIONS) }
            onFileClick = { mediaPicker.launchGallery() }
            onLocationClick = {
                viewModel.flowRouter.navigateTo(screenOf(IndexedFragmentFactory(2)))
            }
        }
    }

    val mediaPicker: FilePicker by lazy {
        FilePicker(
            requireActivity().activityResultRegistry,
            requireContext(),
            requireContext().contentResolver,
            imageLoader,
            fileStorage
        ).apply {
            resultCallback = FilePickResultHandler(this@GroupDetailsFragment) as (FilePicker.Result) -> Unit
        }
    }

    private val recordAudioPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ScreenResultListener(this, 0) as ActivityResultCallback<Boolean>
        )

    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            EventFragmentListener(this) as ActivityResultCallback<Map<String, Boolean>>
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPicker.init()
        val results = requireParentFragment().childFragmentManager
        results.setFragmentResultListener(RESULT_CROP_IMAGE, this, ScreenResultListener(this, 0))
        results.setFragmentResultListener(RESULT_COMPRESSED_PATH, this, PickerResultListener(this, 1))
        results.setFragmentResultListener(ARG_PICK_LOCATION, this, PickerResultListener(this, 0))
        results.setFragmentResultListener(RESULT_SEND_EVENT, this, EventFragmentListener(this))
        // The event type dialog is shown on this screen's own child manager.
        childFragmentManager.setFragmentResultListener(KEY_SELECTED_EVENT_TYPE, this, ScreenResultListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        binding.groupDetailsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.groupDetailsRv.adapter = adapter
        ItemTouchHelper(
            SwipeReplyCallback(
                requireContext(),
                ReplyMessageFunction(viewModel) as (BaseMessageUiEntity) -> Unit,
                EditMessageReference(viewModel) as (EditTextUiMessage) -> Unit
            )
        ).attachToRecyclerView(binding.groupDetailsRv)
        // The first non-empty load scrolls to the newest message.
        adapter.loadStateFlow
            .onEach(ScrollToTopWhenLoadedCollector(this, null) as suspend (CombinedLoadStates) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.observeUiEvents(viewLifecycleOwner, GroupEventHandler(this))
        viewModel.group.observe(viewLifecycleOwner, GroupDetailsObserver<Any>(this))
        viewModel.messagesData.observe(viewLifecycleOwner, ResultObserver<Any>(this))
        viewModel.backgroundImage.observe(viewLifecycleOwner, IconObserver<Any>(this))
        viewModel.isClearInput.observe(viewLifecycleOwner, ClearInputObserver<Any>(this))
        viewModel.openKeyboard.observe(viewLifecycleOwner, InputFocusObserver<Any>(this))
        viewModel.inputBottomState.observe(viewLifecycleOwner, InputStateObserver<Any>(this))
        viewModel.audioUiState.observe(viewLifecycleOwner, RecordStateObserver<Any>(this))
        viewModel.timeRecordingCounter.observe(viewLifecycleOwner, RecordTimeObserver<Any>(this))
        viewModel.currentTimelinePlayingState.observe(viewLifecycleOwner, RecordProgressObserver<Any>(this))
        viewModel.keepScreenOn.observe(viewLifecycleOwner, ToggleObserver<Any>(this))

        // What another app shared into this group is sent once, when the screen first opens.
        if (savedInstanceState == null) {
            when (val shared = arguments?.getParcelable<SharedData>(SHARED_DATA)) {
                is SharedData.TextContent -> viewModel.sendMessageText(shared.text)
                is SharedData.StreamContent -> viewModel.sendSharedFile(shared.uri)
                null -> Unit
            }
            arguments?.remove(SHARED_DATA)
        }
    }

    override fun onViewReady() {
        val input = binding.groupDetailsInputLayout
        binding.groupDetailsBackBtn.setOnClickListener { onBackPressed() }
        // The header opens the group's info screen.
        binding.groupDetailsToolbarCl.setOnClickListener {
            viewModel.flowRouter.navigateTo(
                screenOf(ExpiredEventDeleter(viewModel.accountType, viewModel.conversationId, 0))
            )
        }
        // Typing takes back the last send's clear, so the input is cleared again after the next send.
        input.chatDetailsEditText.doAfterTextChanged { viewModel.sendAction(InputClearedAction) }
        input.chatDetailsSendMessage.setOnClickListener {
            viewModel.sendMessageText(input.chatDetailsEditText.text.toString())
        }
        input.chatDetailsAttach.setOnClickListener { ShowBottomSheetFunction(viewModel).invoke() }
        input.chatDetailsIvEvents.setOnClickListener {
            SelectTypeEventDialog().show(childFragmentManager, SelectTypeEventDialog::class.java.name)
        }
        input.chatDetailsStartRecording.setOnClickListener {
            recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Stop ends the recording; Play then plays it (on from a pause), Pause pauses it.
        input.chatDetailsRecordAudioStop.setActionClickListener {
            when (val state = viewModel.state.audioUiState) {
                AudioState.RECORDING -> viewModel.stopAudioRecording()
                AudioState.PLAYING -> viewModel.stopPlayback()
                else -> viewModel.groupAudioPlayback.play(viewModel.groupConversationKey, state == AudioState.PAUSE)
            }
        }
        input.chatDetailsRecordAudioSend.setActionClickListener { viewModel.sendAudioWhenRecord() }
        input.chatDetailsRecordAudioCancel.setActionClickListener { viewModel.cancelRecordingAudio() }
        input.chatDetailsCancelIv.setOnClickListener { viewModel.sendAction(NoOpUiEvent.INSTANCE) }
    }

    override fun onBackPressed() {
        hideKeyboard()
        viewModel.flowRouter.exit()
    }

    override fun onPause() {
        super.onPause()
        // Only a voice note being recorded or played back is paused: with none, its controls stay hidden.
        if (viewModel.state.audioUiState != AudioState.CANCELLED) viewModel.stopPlayback()
        if (audioPlayback.isInitialized()) audioPlayback.value.pause()
    }

    override fun onDestroyView() {
        uploadJob?.cancel()
        uploadJob = null
        super.onDestroyView()
    }

    /** The screen factories are raw Java Creators; the flow router takes them as screens. */
    @Suppress("UNCHECKED_CAST")
    private fun screenOf(creator: Creator<*, *>) =
        EventFactory.Companion.create(creator as Creator<FragmentFactory, Fragment>)

    /** The banner the screen shows its messages in, as the file picker's handler names it. */
    fun getMessageHost(): MessageBanner = getMessageController()

    fun openMap(latitude: Double, longitude: Double) {
        AndroidUtils.openMap(requireActivity(), latitude, longitude)
    }

    /** A refused permission: explain, and offer the app's settings. */
    fun showPermissionDialog() {
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.ChappDialogsStyle))
            .setMessage(getString(R.string.allow_permissions))
            .setPositiveButton(getString(R.string.open_settings), app.chat.request.DialogClickListener(this, 1))
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    companion object {
        const val ACCOUNT_TYPE =
            "o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.ACCOUNT_TYPE"
        const val GROUP_ID =
            "o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.GROUP_ID"
        const val SHARED_DATA =
            "o.chappme.chapp.android.ui.conversation.group.details.GroupDetailsFragment.SHARED_DATA"
        private const val RESULT_CROP_IMAGE =
            "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE"
        private const val RESULT_COMPRESSED_PATH =
            "o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.RESULT_COMPRESSED_PATH"
        private const val ARG_PICK_LOCATION =
            "o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION"
        private const val RESULT_SEND_EVENT =
            "o.chappme.chapp.android.ui.events.create.EventDetailFragment.RESULT_SEND_EVENT"
        private const val KEY_SELECTED_EVENT_TYPE = "KEY_SELECTED_EVENT_TYPE"
        private val CAMERA_PERMISSIONS =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        /** Keeps the screen on while a voice note is being recorded or played. */
        @JvmStatic
        fun setKeepScreenOn(fragment: GroupDetailsFragment, keepOn: Boolean) {
            val window = fragment.activity?.window ?: return
            if (keepOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
