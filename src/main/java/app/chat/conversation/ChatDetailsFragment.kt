package app.chat.conversation

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.mapping.AudioState
import app.chat.mapping.BaseMessageUiEntity
import app.chat.mapping.EditTextUiMessage
import app.chat.ui.SwipeReplyCallback
import app.contacts.ui.ViewModelFactory
import app.files.FileStore
import app.main.flow.MainFlowViewModel
import app.property.LateInitProperty
import app.screen.IndexedFragmentFactory
import app.screen.KeyedFragmentFactory
import app.spacing.ChatMessageAdapter
import app.ui.AndroidUtils
import app.ui.FragmentViewBindingDelegate
import app.ui.photopicker.PickAttachmentsBottomSheetDialog
import app.ui3.BaseFragment
import app.upload.MessageCallbackRegistry
import image.BitmapCompressor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.FragmentChatDetailsBinding
import o.chappme.chapp.android.utils.file.FilePicker
import playback.MessagePlayback
import screens.CropImageScreen
import screens.EventFactory
import sharing.SharedData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The 1:1 chat screen. The interlocutor's id comes in the arguments (CHAT_INTERLOCUTOR), and what
 * another app shared into the chat, if anything, under SHARED_DATA.
 */
class ChatDetailsFragment : BaseFragment(R.layout.fragment_chat_details) {

    lateinit var chatConversationVmFactory: ChatConversationViewModelFactory
    lateinit var loadAttachmentHandler: MessageCallbackRegistry
    lateinit var mainFlowVmFactory: ViewModelFactory
    lateinit var bitmapCompressor: BitmapCompressor
    lateinit var fileGenerator: FileStore

    val binding: FragmentChatDetailsBinding by FragmentViewBindingDelegate(
        this,
        FragmentChatDetailsBinding::class
    )

    val viewModel: ChatConversationViewModel by lazy {
        val factory = chatConversationVmFactory
        (factory.profileIdStore as LateInitProperty<Any>).setValue(
            requireArguments().getLong(CHAT_INTERLOCUTOR),
            ChatConversationViewModelFactory.`$$delegatedProperties`[0]
        )
        ViewModelProvider(this, factory).get(ChatConversationViewModel::class.java)
    }

    /** The main flow's view model, shared through the grandparent like the other tabs. */
    val mainViewModel: MainFlowViewModel by lazy {
        ViewModelProvider(requireParentFragment(), mainFlowVmFactory).get(MainFlowViewModel::class.java)
    }

    /** Formats recording and playback times. */
    @JvmField
    val timeFormat: Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }

    @JvmField
    val audioPlayer: Lazy<MessagePlayback> = lazy { MessagePlayback(requireContext()) }

    /** The job rendering the last paging snapshot; a new snapshot replaces it. */
    @JvmField
    var eventJob: Job? = null

    /** Set when the list should return to the newest message once the next page is shown. */
    @JvmField
    var scrollPending = false

    val messagesAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            timeFormat.value,
            OpenDocFileReference(viewModel),
            DownloadDocFileFunction(viewModel),
            SendReadStatusFunction(viewModel),
            OpenFilePreviewFunction(viewModel),
            SaveLocationBitmapFunction(viewModel),
            OpenMapFunction(this),
            ShowActionMessagePopupFunction(this),
            ResendMessageFunction(viewModel),
            ScrollToReplyMessageFunction(viewModel),
            audioPlayer.value,
            loadAttachmentHandler
        )
    }

    val attachmentDialog: PickAttachmentsBottomSheetDialog by lazy {
        PickAttachmentsBottomSheetDialog().apply {
            onPhotoClick = { filePicker.launchGallery() }
            onCameraClick = { cameraPermissionLauncher.launch(CAMERA_PERMISSIONS) }
            onFileClick = { filePicker.launchGallery() }
            onLocationClick = {
                viewModel.flowRouter.navigateTo(EventFactory.Companion.create(IndexedFragmentFactory(2)))
            }
        }
    }

    val filePicker: FilePicker by lazy {
        FilePicker(
            requireActivity().activityResultRegistry,
            requireContext(),
            requireContext().contentResolver,
            bitmapCompressor,
            fileGenerator
        ).apply {
            resultCallback = ::onFilePicked
        }
    }

    private val recordAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            ResultHandler(this).onActivityResult(granted)
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            // The camera opens only when every requested permission came back granted.
            if (results.values.all { it }) filePicker.launchCamera() else showPermissionDialog()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePicker.init()
        val results = requireParentFragment().childFragmentManager
        results.setFragmentResultListener(RESULT_CROP_IMAGE, this, ResultHandler(this))
        results.setFragmentResultListener(RESULT_COMPRESSED_PATH, this, ChatResultListener(this, 0))
        results.setFragmentResultListener(ARG_PICK_LOCATION, this, ChatResultListener(this, 1))
        // The attach sheet may open again once it is gone.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                if (f is PickAttachmentsBottomSheetDialog) viewModel.hasPendingUpdate = true
            }
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatDetailsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.chatDetailsRv.adapter = messagesAdapter
        // A swipe on a bubble starts a reply to it, the other way an edit of one's own text.
        @Suppress("UNCHECKED_CAST")
        ItemTouchHelper(
            SwipeReplyCallback(
                requireContext(),
                ReplyMessageReference(viewModel) as (BaseMessageUiEntity) -> Unit,
                EditMessageReference(viewModel) as (EditTextUiMessage) -> Unit
            )
        ).attachToRecyclerView(binding.chatDetailsRv)
        // Each load of a page shows or hides the empty-chat placeholder and runs a pending scroll.
        // The placeholder is the list's notification row, given the empty chat's words here.
        binding.chatDetailsPlaceholderMessage.chatNotificationText.setText(R.string.no_messages)
        @Suppress("UNCHECKED_CAST")
        val onLoad = InitViewsContinuation(this, null) as suspend (CombinedLoadStates) -> Unit
        viewLifecycleOwner.lifecycleScope.launch { messagesAdapter.loadStateFlow.collectLatest(onLoad) }

        viewModel.observeUiEvents(viewLifecycleOwner, ChatEventHandler(this))
        viewModel.interlocutorLiveData.observe(viewLifecycleOwner, ChatHeaderObserver<Any>(this))
        viewModel.profileSubTitleTextLiveData.observe(viewLifecycleOwner, ChatLocalZoneObserver<Any>(this))
        viewModel.messagesDataLiveData.observe(viewLifecycleOwner, PagingDataObserver<Any>(this))
        viewModel.emptyChatImageVisibleLiveData.observe(viewLifecycleOwner, EmptyChatVisibilityObserver<Any>(this))
        viewModel.isClearInputLiveData.observe(viewLifecycleOwner, ClearInputObserver<Any>(this))
        viewModel.openKeyboardLiveData.observe(viewLifecycleOwner, InputFocusObserver<Any>(this))
        viewModel.inputBottomStateLiveData.observe(viewLifecycleOwner, EditModeObserver<Any>(this))
        viewModel.audioUiStateLiveData.observe(viewLifecycleOwner, AudioRecordingStateObserver<Any>(this))
        viewModel.timeRecordingCounterLiveData.observe(viewLifecycleOwner, RecordingTimeObserver<Any>(this))
        viewModel.currentTimelinePlayingStateLiveData.observe(viewLifecycleOwner, RecordingProgressObserver<Any>(this))
        viewModel.keepScreenOnLiveData.observe(viewLifecycleOwner, SendingStateObserver<Any>(this))

        // What another app shared into this chat is sent once, when the screen first opens and its
        // interlocutor is known: the sends go to the interlocutor, and drop what comes before it.
        val shared = arguments?.getParcelable<SharedData>(SHARED_DATA)
        if (savedInstanceState == null && shared != null) {
            viewModel.interlocutorLiveData.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<app.contact.PublicProfile?> {
                override fun onChanged(value: app.contact.PublicProfile?) {
                    if (value == null) return
                    viewModel.interlocutorLiveData.removeObserver(this)
                    arguments?.remove(SHARED_DATA)
                    when (shared) {
                        is SharedData.TextContent -> viewModel.onSendClicked(shared.text)
                        is SharedData.StreamContent -> viewModel.sendSharedFile(shared.uri)
                        // A message forwarded from another chat (DeleteMessageClickListener2 through the picker).
                        is navigation.ScreenArgs.MessageArgs -> viewModel.sendForwardMessage(shared.messageId)
                    }
                }
            })
        }
    }

    override fun onViewReady() {
        val input = binding.chatDetailsInputLayout
        binding.chatDetailsBackBtn.setOnClickListener { onBackPressed() }
        // The typed text goes to the view model, so the input is cleared again after the next send.
        input.chatDetailsEditText.doAfterTextChanged { viewModel.sendAction(InputChangeAction(it.toString())) }
        input.chatDetailsSendMessage.setOnClickListener {
            viewModel.onSendClicked(input.chatDetailsEditText.text.toString())
        }
        input.chatDetailsAttach.setOnClickListener { ShowBottomSheetFunction(viewModel).invoke() }
        input.chatDetailsStartRecording.setOnClickListener {
            recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Stop ends the recording; Play then plays it (on from a pause), Pause pauses it.
        input.chatDetailsRecordAudioStop.setActionClickListener {
            when (val state = viewModel.viewState.audioUiState) {
                AudioState.RECORDING -> viewModel.stopAudioRecording()
                AudioState.PLAYING -> viewModel.onPause()
                else -> viewModel.commonAudioPlayback.play(viewModel.privateChatKey, state == AudioState.PAUSE)
            }
        }
        input.chatDetailsRecordAudioSend.setActionClickListener { viewModel.sendAudioWhenRecord() }
        input.chatDetailsRecordAudioCancel.setActionClickListener {
            viewModel.viewModelScope.launch(block = cancelRecordingAudioJob(viewModel))
        }
        input.chatDetailsCancelIv.setOnClickListener { viewModel.sendAction(CancelEditAction.INSTANCE) }
    }

    override fun onBackPressed() {
        hideKeyboard()
        viewModel.flowRouter.exit()
    }

    override fun onPause() {
        super.onPause()
        // Only a voice note being recorded or played back is paused: with none, its controls stay hidden.
        if (viewModel.viewState.audioUiState != AudioState.CANCELLED) viewModel.onPause()
        if (audioPlayer.isInitialized()) audioPlayer.value.pause()
    }

    override fun onDestroyView() {
        eventJob?.cancel()
        eventJob = null
        super.onDestroyView()
    }

    /** The empty-chat picture and notice go once there are messages. */
    fun hideEmptyPlaceholder() {
        binding.chatDetailsPlaceholderMessage.root.visibility = View.GONE
        binding.chatDetailsEmptyChatImg.visibility = View.GONE
    }

    fun openMap(latitude: Double, longitude: Double) {
        AndroidUtils.openMap(requireActivity(), latitude, longitude)
    }

    /** A refused permission: explain, and offer the app's settings. */
    fun showPermissionDialog() {
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.ChappDialogsStyle))
            .setMessage(getString(R.string.allow_permissions))
            .setPositiveButton(getString(R.string.open_settings)) { _, _ ->
                activity?.let { AndroidUtils.openAppSettings(it) }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    /**
     * Picked files: images go through the cropper, videos through the compressor (both return
     * here as fragment results), anything else is sent as it is.
     */
    private fun onFilePicked(result: FilePicker.Result) {
        when (result) {
            is FilePicker.Result.Success -> when (result.fileType) {
                FILE_TYPE_IMAGE -> viewModel.flowRouter.navigateTo(
                    EventFactory.Companion.create(CropImageScreen(result.path))
                )
                FILE_TYPE_VIDEO -> viewModel.flowRouter.navigateTo(
                    EventFactory.Companion.create(KeyedFragmentFactory(result.path, 1))
                )
                else -> viewModel.sendAttachmentMessage(result.path)
            }
            is FilePicker.Result.Error -> viewModel.setUiEvent(ShowErrorMessageEvent(result.error))
        }
    }

    companion object {
        const val CHAT_INTERLOCUTOR =
            "o.chappme.chapp.android.ui.conversation.chat.details.ChatDetailsFragment.CHAT_INTERLOCUTOR"
        const val SHARED_DATA =
            "o.chappme.chapp.android.ui.conversation.chat.details.ChatDetailsFragment.SHARED_DATA"
        private const val RESULT_CROP_IMAGE =
            "o.chappme.chapp.android.ui.onboarding.createprofile.cropper.CropperFragment.RESULT_CROP_IMAGE"
        private const val RESULT_COMPRESSED_PATH =
            "o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.RESULT_COMPRESSED_PATH"
        private const val ARG_PICK_LOCATION =
            "o.chappme.chapp.android.ui.location.pick.PlacePickerFragment.ARG_PICK_LOCATION"
        private val CAMERA_PERMISSIONS =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        private const val FILE_TYPE_IMAGE = 1
        private const val FILE_TYPE_VIDEO = 3

        @JvmStatic
        fun hideEmptyPlaceholder(fragment: ChatDetailsFragment) = fragment.hideEmptyPlaceholder()

        /** Keeps the screen on while a voice note is being recorded or sent. */
        @JvmStatic
        fun setKeepScreenOn(fragment: ChatDetailsFragment, keepOn: Boolean) {
            val window = fragment.activity?.window ?: return
            if (keepOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
