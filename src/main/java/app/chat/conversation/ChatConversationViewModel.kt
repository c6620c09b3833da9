/*
 * Drives one chat screen: the single immutable ViewState changes only through dispatched actions,
 * which reduce turns into copies, and each LiveData below exposes one field of it. Flows started
 * at construction feed that state: the interlocutor's profile, the socket status, paged messages,
 * message arrivals, the audio player's timeline and events, and the recording status. The send
 * entry points build parameters from the loaded interlocutor and do nothing while none is loaded.
 * Voice notes move through AudioState: stopping a recording leads to START_PLAY for preview,
 * player events switch between PLAYING and PAUSE, and sending returns to CANCELLED. The chat id
 * sits in a shared deque for the screen's lifetime.
 */
package app.chat.conversation

import accounts.AccountNetworkUseCase
import android.net.Uri
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import playback.CommonAudioPlayback
import playback.Timeline
import playback.PlaybackEvent
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.ui3.BaseViewModel
import app.ui3.ViewState as BaseViewState
import app.ui3.ViewAction
import app.chat.conversation.*
import app.chat.MessageItemMapper
import app.notifications.support.PendingIdQueues
import app.usecase.CopyToClipboardUseCase
import app.usecase.CopyUriToFileUseCase
import app.usecase.TestFillMessagesUseCase
import app.either.Either
import app.either.getOrNull
import app.either.doOnSuccess
import app.either.doFinally
import app.error.ErrorMessageSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import app.chat.mapping.AudioState
import app.chat.mapping.BaseMessageUiEntity
import app.chat.mapping.ChatListItem
import app.chat.mapping.EditTextUiMessage
import app.contact.PublicProfile
import app.screen.DelegatingRouter
import o.chappme.chapp.android.R
import app.chat.source.ChatMediaSource
import app.resources.ResourceSource
import app.chat.conversation.SocketConnectionErrorHandler
import timber.log.Timber
import app.upload.UploadedAttachment
import app.conversation.domain.AudioRecordingUseCase
import app.conversation.domain.GetChatMessagesUseCase
import app.conversation.domain.ClearMessageContentUseCase
import app.conversation.domain.EnqueueDownloadUseCase
import app.conversation.domain.LoadMessagesUseCase
import app.conversation.domain.ObserveChatMessageCameUseCase
import app.conversation.domain.RecordAudioUseCase
import app.conversation.domain.SaveBitmapLocationDbUseCase
import app.conversation.domain.SendMessageUserStory
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateMessageReadStateUseCase

/**
 * chatId is a var that Members can rewrite, while the values derived from it at construction, such
 * as privateChatKey and the flows started in init, keep the first id.
 */
class ChatConversationViewModel(
    private var chatId: Long,
    @JvmField val flowRouter: DelegatingRouter,
    private val activeChatObserver: PendingIdQueues,
    private val getMessagePositionInChatUseCase: LoadMessagesUseCase,
    isSocketConnectedUseCase: app.socket.IsSocketConnectedUseCase,
    observePublicProfilesUseCase: ChatMediaSource,
    private val sendMessageUserStory: SendMessageUserStory,
    private val updateMessageReadStateUseCase: UpdateMessageReadStateUseCase,
    private val updateChatReadStateUseCase: UpdateChatReadStateUseCase,
    private val downloadFileAttachmentUseCase: EnqueueDownloadUseCase,
    private val saveBitmapLocationDbUseCase: SaveBitmapLocationDbUseCase,
    private val copyTextUseCase: CopyToClipboardUseCase,
    private val clearMessageContentUseCase: ClearMessageContentUseCase,
    private val getAccountByTypeUseCase: AccountNetworkUseCase,
    private val getFileByUriUseCase: CopyUriToFileUseCase,
    @JvmField val resourceProvider: ResourceSource,
    private val errorResourceManager: ErrorMessageSource,
    private val applicationScope: CoroutineScope,
    private val getChatMessagesUseCase: GetChatMessagesUseCase,
    private val observeChatMyMessageCameUseCase: ObserveChatMessageCameUseCase,
    private val audioRecordUseCase: RecordAudioUseCase,
    observeAudioRecordStateUseCase: AudioRecordingUseCase,
    private val commonAudioPlayback: CommonAudioPlayback,
    private val inMemoryCache: MessageItemMapper,
    testFillMessagesUseCase: TestFillMessagesUseCase,
) : BaseViewModel<ChatConversationViewModel.ViewState, ViewAction>(ViewState()) {

    // Starts true, and the socket flow drops its first emission, so the subtitle treats the socket
    // as up until the connection status actually changes.
    private var isViewReady: Boolean = true

    // Built on first use, with the locale taken from a string resource; updateTimeText sets its
    // time zone again before each format, so one instance serves any interlocutor.
    private val timeFormatter: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("HH:mm", Locale(resourceProvider.getString(R.string.time_format))
        )
    }

    // Each of these LiveData maps the whole state to one field and filters repeats, so an observer
    // fires only when its own field changes, not on every dispatch.
    val interlocutorLiveData =
        stateLiveData().map { currentState -> currentState.interlocutor }.distinctUntilChanged()
    val profileSubTitleTextLiveData =
        stateLiveData().map { currentState -> currentState.profileSubTitleText }.distinctUntilChanged()
    val messagesDataLiveData =
        stateLiveData().map { currentState -> currentState.messagesData }.distinctUntilChanged()
    val emptyChatImageVisibleLiveData =
        stateLiveData().map { currentState -> currentState.emptyChatImageVisible }.distinctUntilChanged()
    val isClearInputLiveData =
        stateLiveData().map { currentState -> currentState.isClearInput }.distinctUntilChanged()
    val openKeyboardLiveData =
        stateLiveData().map { currentState -> currentState.openKeyboard }.distinctUntilChanged()
    val inputBottomStateLiveData =
        stateLiveData().map { currentState -> currentState.inputBottomState }.distinctUntilChanged()
    val audioUiStateLiveData =
        stateLiveData().map { currentState -> currentState.audioUiState }.distinctUntilChanged()
    val timeRecordingCounterLiveData =
        stateLiveData().map { currentState -> currentState.timeRecordingCounter }.distinctUntilChanged()
    val currentTimelinePlayingStateLiveData =
        stateLiveData().map { currentState -> currentState.currentTimelinePlayingState }.distinctUntilChanged()
    val keepScreenOnLiveData =
        stateLiveData().map { currentState -> currentState.keepScreenOn }.distinctUntilChanged()

    // Fixed once from the chat id, so a chatId of 42 gives "private_42"; the recorder calls and
    // getAudioPath use it as the voice note's key.
    private val privateChatKey = "${"PRIVATE".lowercase()}_$chatId"

    // UI helper properties
    private var pendingJob: Job? = null
    // Lazy and on IO: nothing runs until something starts or awaits it, and it then reads the
    // interlocutor loaded at that moment. The Deferred keeps the first result. That result is an
    // empty string when no interlocutor is loaded or the account lookup fails, because getOrNull
    // gives null and orEmpty turns it into "".
    private val accountName: Deferred<String> =
        viewModelScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
            getState().interlocutor?.let { contact ->
                val accountInfo =
                    getAccountByTypeUseCase(contact.accountType).getOrNull()

                return@async accountInfo?.fullName.orEmpty()
            }.orEmpty()
        }

    // The order of these collectors does not matter to the reducer, because every change goes
    // through dispatch and reduce.
    init {
        // Watch public profiles
        observePublicProfilesUseCase(chatId)
            .distinctUntilChanged()
            .onEach { profile ->
                dispatch(SetInterlocutorAction(profile))
                // A profile change can alter the deleted flag or the timezone, so the subtitle is
                // recomputed.
                // Launched after the action above, so it reads the profile that action stores.
                viewModelScope.launch { updateTimeText() }
            }
            .catch { error -> Timber.e(error) }
            .launchIn(viewModelScope)

        // Watch socket connection
        isSocketConnectedUseCase(Unit)
            .drop(1)
            .onEach { isConnected ->
                isViewReady = isConnected
                // A connection change alters only isViewReady, so the subtitle is rebuilt here to
                // switch between the unavailable text and the clock.
                updateTimeText()
            }
            .catch { error -> Timber.e(error) }
            .launchIn(viewModelScope)

        // Watch chat messages
        viewModelScope.launch {
            // The pager gets viewModelScope, so the paging data it emits is tied to this screen's
            // lifetime.
            getChatMessagesUseCase(GetChatMessagesUseCase.ChatPagerParams(chatId, viewModelScope)).collect { messages ->
                dispatch(SetMessagesAction(messages))
            }
        }

        // Watch new messages
        viewModelScope.launch {
            observeChatMyMessageCameUseCase(chatId).collect {
                // Every arrival dispatches the same action, so repeats leave the state unchanged
                // once the image is hidden.
                dispatch(HideEmptyChatImageAction)
            }
        }

        // Init audio playback
        commonAudioPlayback.playbackTimeline.asStateFlow()
            .drop(1)
            .distinctUntilChanged()
            .onEach { timeline -> dispatch(UpdatePlayingTimeAction(timeline)) }
            .launchIn(viewModelScope)
        // No drop here: the state flow hands over its current value at once, so an event that
        // happened before this screen opened is handled on start.
        commonAudioPlayback.playbackState.asStateFlow()
            .onEach(::playbackStateChange)
            .launchIn(viewModelScope)

        // Init audio record
        observeAudioRecordStateUseCase(Unit)
            .onEach { isRecording -> dispatch(KeepScreenOnAction(isRecording)) }
            .launchIn(viewModelScope)
    }

    // Catches what escapes the send coroutines launched in applicationScope, so a thrown error is
    // logged rather than crashing; Left results are handled in sendMessage itself.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    // Gives one of three results. If the socket is down, it is the unavailable string. If there is
    // no interlocutor, the interlocutor is deleted, or it has no timezone, it is "". Otherwise the
    // current time is formatted as HH:mm in the interlocutor's zone and wrapped in the label
    // resource.
    private fun updateTimeText() {
        var timeText = ""

        val state = getState()
        if (!isViewReady) {
            timeText = resourceProvider.getString(R.string.time_unavailable)
        } else {
            val contact = state.interlocutor
            contact?.let { interlocutor ->
                if (!interlocutor.deleted && !interlocutor.timezone.isNullOrEmpty()) {
                    // The time zone is set on the shared formatter each time, because it may still
                    // hold the zone of the previous call.
                    timeFormatter.value.timeZone =
                        TimeZone.getTimeZone(interlocutor.timezone)
                    timeText = timeFormatter.value.format(Date()).let { timeFormatted ->
                        resourceProvider.getString(R.string.time_format_label, timeFormatted)
                    }
                }
            }
        }
        // Dispatched in every branch, so an earlier clock text is replaced even when the new text
        // is empty.
        dispatch(SubtitleTextAction(timeText))
    }

    // Does nothing when no interlocutor is loaded. Unlike a new send, it passes no reply id, and
    // updatedText becomes the edit text, while null leaves the stored text.
    fun resendMessage(resendMessageId: String, updatedText: String? = null, retry: Boolean = false, forwarded: Boolean = false) {
        getState().interlocutor?.let { interlocutor ->
            sendMessage(
                params = SendMessageUserStory.Params(
                    accountType = interlocutor.accountType,
                    accountId = interlocutor.id,
                    accountRemoteId = interlocutor.remoteId,
                    accountLocalId = interlocutor.localId,
                    resendMessageId = resendMessageId,
                    retry = retry,
                    forwarded = forwarded,
                    updatedText = updatedText
                )
            )
        }
    }

    // Returns null when no interlocutor is loaded and Unit after a send starts. The reply id comes
    // from whatever reply is pending in the input at call time.
    fun sendAttachmentMessage(
        filePath: String?,
        isAudio: Boolean = false,
        attachment: UploadedAttachment? = null
    ): Unit? = getState().interlocutor?.let { interlocutor ->
        sendMessage(
            params = SendMessageUserStory.Params(
                accountType = interlocutor.accountType,
                accountId = interlocutor.id,
                accountRemoteId = interlocutor.remoteId,
                accountLocalId = interlocutor.localId,
                filePath = filePath,
                replyMessageHash = getState().inputBottomState.reply?.second?.id,
                attachment = attachment,
                isAudio = isAudio
            )
        )
    }

    // Each action copies the current state with only its fields changed, and unknown actions
    // return the state as is.
    override fun reduce(viewAction: ViewAction): ViewState {
        val state = getState()
        return when (viewAction) {
            is SetInterlocutorAction -> state.copy(interlocutor = viewAction.interlocutor)
            is SetMessagesAction -> state.copy(messagesData = viewAction.messages)
            is HideEmptyChatImageAction -> state.copy(emptyChatImageVisible = false)
            is HideKeyboardAction -> state.copy(openKeyboard = false)
            is ClearChatAction -> state.copy(openKeyboard = true)
            is SubtitleTextAction -> state.copy(profileSubTitleText = viewAction.text)
            is ChangeAudioState -> state.copy(
                audioUiState = viewAction.audioState,
                timeRecordingCounter = 0L
            )
            is SetInputTextAction -> state.copy(isClearInput = false, inputText = viewAction.text)
            is EditMessageAction -> state.copy(
                isClearInput = false,
                inputText = null,
                openKeyboard = true,
                inputBottomState = InputBottomState(viewAction.message, null)
            )
            is ReplyMessageAction -> state.copy(
                isClearInput = false,
                inputText = null,
                openKeyboard = true,
                inputBottomState = InputBottomState(null, Pair(viewAction.title, viewAction.message))
            )
            is CancelEditAction -> state.copy(
                isClearInput = true,
                inputText = null,
                inputBottomState = InputBottomState.DEFAULT
            )
            is IncrementRecordingTimeAction -> state.copy(
                timeRecordingCounter = state.timeRecordingCounter + 1L
            )
            is UpdatePlayingTimeAction -> state.copy(currentTimelinePlayingState = viewAction.timeline)
            is KeepScreenOnAction -> state.copy(keepScreenOn = viewAction.keepScreenOn)
            else -> state
        }
    }

    // Life-cycle callbacks
    fun onPause() {
        // Pausing the player does not move the panel to PAUSE by itself; the two dispatches below
        // do that, and they also turn the screen-on flag off while the screen is not visible.
        commonAudioPlayback.player.pause()
        dispatch(KeepScreenOnAction(false))
        dispatch(ChangeAudioState(AudioState.PAUSE))
    }

    // Actions initiated by the view
    fun onSendClicked(messageText: String) {
        // Empty text, or text equal to the message being edited, only cancels the edit. Editing
        // "hi" and sending "hi" cancels; sending "hey" resends that message with "hey" as its new
        // text.
        if (messageText.isNotEmpty() && getState().inputBottomState.editMessage?.text != messageText) {
            // Dispatched before the send, so the keyboard flag is set even if no interlocutor is
            // loaded and nothing is sent.
            dispatch(ClearChatAction.INSTANCE)
            getState().inputBottomState.editMessage?.let { message ->
                resendMessage(resendMessageId = message.id, updatedText = messageText)
            } ?: kotlin.run {
                // apply makes the interlocutor the receiver, so accountType, id, remoteId and
                // localId below are its fields.
                getState().interlocutor?.apply {
                    sendMessage(
                        params = SendMessageUserStory.Params(
                            accountType = accountType,
                            accountId = id,
                            accountRemoteId = remoteId,
                            accountLocalId = localId,
                            text = messageText,
                            replyMessageHash = getState()
                                .inputBottomState.reply?.second?.id
                        )
                    )
                }
            }
        } else {
            dispatch(CancelEditAction.INSTANCE)
        }
    }

    // Clearing the field after cancelling means a second call does nothing, and the Members
    // accessor sees null.
    fun cancelPendingJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    // START_PLAY with an empty timeline shows the recorded note ready to play from its start.
    fun startAudioPlayback() {
        dispatch(ChangeAudioState(AudioState.START_PLAY))
        dispatch(UpdatePlayingTimeAction(Timeline.EMPTY))
    }

    // Logs the error, then posts the message that the error source maps it to as a one-off UI
    // event.
    fun handleError(error: Exception) {
        Timber.e(error)
        val errMsg = errorResourceManager.messageFor(error)
        postUiEvent(ShowErrorMessageEvent(errMsg))
    }

    // The send runs in applicationScope, so it continues after this screen is cleared. The edit or
    // reply panel is reset at once, before the send finishes, so a failure arrives only as an
    // error event.
    fun sendMessage(params: SendMessageUserStory.Params) {
        applicationScope.launch(exceptionHandler) {
            val result = sendMessageUserStory(params)
            if (result is Either.Left) {
                handleError(result.value)
            }
        }
        // Runs whether or not the launched send has started, so the input is reset for each send.
        dispatch(CancelEditAction.INSTANCE)
    }

    // On success it stops the timer job, releases the screen-on flag and shows the recorded note
    // for preview; on failure the state is left as it was.
    fun stopAudioRecording() {
        viewModelScope.launch {
            audioRecordUseCase(RecordAudioUseCase.Params(2, privateChatKey))
                .doOnSuccess {
                    cancelPendingJob()
                    dispatch(KeepScreenOnAction(false))
                    startAudioPlayback()
                }
        }
    }

    /**
     * Whether the attach sheet may open: false while a voice note is being recorded. The chat
     * event handler clears it as the sheet opens, and the screen sets it again once the sheet is
     * gone.
     */
    @JvmField
    var hasPendingUpdate: Boolean = true

    init {
        // A null status counts as not recording, so the attach sheet may open.
        observeAudioRecordStateUseCase(Unit)
            .onEach { isRecording -> hasPendingUpdate = isRecording != true }
            .launchIn(viewModelScope)
    }

    init {
        // Opening the chat marks it read; each message that arrives afterwards scrolls the list.
        viewModelScope.launch {
            // The chat is marked read first; the collection of incoming messages starts in the
            // same coroutine afterwards.
            setReadStateChat()
            getIncomingMessageFlow()
        }
    }

    /** The current state, under the name the result listeners read it by. */
    val viewState: ViewState
        get() = state

    /**
     * Sends a file another app shared into the chat: it is copied into the app's files first, and
     * a failed copy sends nothing.
     */
    fun sendSharedFile(fileUri: Uri) {
        // A result that is not a File, or a failed copy, ends here with no send.
        viewModelScope.launch {
            (getFileByUriUseCase.execute(fileUri).getOrNull() as? File)?.let { file ->
                sendAttachmentMessage(file.path)
            }
        }
    }

    /**
     * Stops the recorder and sends what it recorded as a voice note. The timer and the screen-on
     * flag are released whether stopping succeeds or not.
     */
    fun sendAudioWhenRecord() {
        // The same key as stopAudioRecording, so this stops the recording started for this chat.
        viewModelScope.launch {
            val result = audioRecordUseCase.execute(RecordAudioUseCase.RecordAudioParams(2, privateChatKey))
            // The block runs whether the result is a success or a Left, so the timer is always
            // cancelled and the panel always closes.
            result.doFinally {
                    cancelPendingJob()
                    sendAction(KeepScreenOnAction(false))
                    // Only a result that is not a Left sends the file at this chat's audio path,
                    // marked as audio.
                    if (result !is Either.Left) sendAttachmentMessage(commonAudioPlayback.getAudioPath(privateChatKey), true)
                    // The recording panel goes and the text input is back.
                    sendAction(ChangeAudioState(AudioState.CANCELLED))
                }
        }
    }

    /** Sends the chosen message into this chat as a forwarded copy, once the screen has settled. */
    fun sendForwardMessage(messageId: String) {
        // Launched in viewModelScope, so the forward job is cancelled if the screen is cleared
        // first.
        viewModelScope.launch(block = sendForwardMessageJob(this, messageId))
    }

    // The player's events: an error is shown; while the recorded note plays the panel shows Pause,
    // and once it ends Play again from the start (unless the note was sent or cancelled meanwhile).
    private fun playbackStateChange(event: PlaybackEvent) {
        // The state is read before the event is handled. An Ended event in START_PLAY or CANCELLED
        // changes nothing, so a note sent or cancelled during playback does not come back.
        val audioState = getState().audioUiState
        when (event) {
            is PlaybackEvent.Error -> handleError(event.error)
            is PlaybackEvent.Started -> dispatch(ChangeAudioState(AudioState.PLAYING))
            is PlaybackEvent.Ended -> if (audioState == AudioState.PLAYING || audioState == AudioState.PAUSE) startAudioPlayback()
            else -> Unit
        }
    }

    /**
     * The send parameters from the interlocutor's ids, as the calls above name them: the chat is
     * the interlocutor's profile id, and the key and device come from the loaded interlocutor. A
     * text given with an edit goes out as the edited text; retry resends the stored message as is.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER", "UnusedReceiverParameter")
    private fun SendMessageUserStory.Companion.Params(
        accountType: AccountType,
        accountId: Long,
        accountRemoteId: Long,
        accountLocalId: String,
        text: String = "",
        filePath: String? = null,
        replyMessageHash: String? = null,
        attachment: UploadedAttachment? = null,
        isAudio: Boolean = false,
        resendMessageId: String? = null,
        retry: Boolean = false,
        updatedText: String? = null,
        forwarded: Boolean = false,
    ) = SendMessageUserStory.Params(
        accountType = accountType,
        profileId = accountId,
        profileDeviceId = getState().interlocutor?.deviceId ?: 0L,
        publicKey = getState().interlocutor?.publicKey,
        messageText = text,
        filePath = filePath,
        replyMessageId = replyMessageHash,
        resendMessageId = resendMessageId,
        forwarded = forwarded,
        editMessageText = updatedText,
        uploadedAttachment = attachment,
        audioRecorded = isAudio
    )

    /**
     * The constructor's use cases and the chat's own values, for the jobs in
     * app/chat/conversation (CopyTextMessageCoroutine.kt, SendReadStatusContinuation.kt and the
     * rest): an inner class reaches them, ViewModelMembers.kt there hands them on by name.
     */
    internal inner class Members {
        // The setter rewrites the view model's chatId; privateChatKey and the registered deque
        // entry keep the first id.
        var chatId: Long
            get() = this@ChatConversationViewModel.chatId
            set(value) { this@ChatConversationViewModel.chatId = value }
        // Shares the one job field with cancelPendingJob, so a job stored here is the one
        // stopRecording and sendAudioWhenRecord cancel.
        var pendingJob: Job?
            get() = this@ChatConversationViewModel.pendingJob
            set(value) { this@ChatConversationViewModel.pendingJob = value }
        val privateChatKey get() = this@ChatConversationViewModel.privateChatKey
        // The same Deferred each time, so every holder of Members awaits a single lookup.
        val accountName get() = this@ChatConversationViewModel.accountName
        val audioRecordUseCase get() = this@ChatConversationViewModel.audioRecordUseCase
        val clearMessageContentUseCase get() = this@ChatConversationViewModel.clearMessageContentUseCase
        val commonAudioPlayback get() = this@ChatConversationViewModel.commonAudioPlayback
        val copyTextUseCase get() = this@ChatConversationViewModel.copyTextUseCase
        val downloadFileAttachmentUseCase get() = this@ChatConversationViewModel.downloadFileAttachmentUseCase
        val getFileByUriUseCase get() = this@ChatConversationViewModel.getFileByUriUseCase
        val observeChatMyMessageCameUseCase get() = this@ChatConversationViewModel.observeChatMyMessageCameUseCase
        val saveBitmapLocationDbUseCase get() = this@ChatConversationViewModel.saveBitmapLocationDbUseCase
        val updateChatReadStateUseCase get() = this@ChatConversationViewModel.updateChatReadStateUseCase
        val updateMessageReadStateUseCase get() = this@ChatConversationViewModel.updateMessageReadStateUseCase
        // Exposed under a different name than the constructor parameter.
        val getMessagePositionUseCase get() = this@ChatConversationViewModel.getMessagePositionInChatUseCase
    }

    // A getter, not a stored value: the init blocks above already launch jobs that read it.
    internal val members get() = Members()

    // Put at the front, so the most recently opened chat comes first.
    init {
        // The open chat goes first in the host's queue of open chats (by its interlocutor): the host
        // shows no banner for the messages that arrive in it, until the screen is gone.
        activeChatObserver.dequeOfChatIds.addFirst(chatId)
    }

    override fun onCleared() {
        // Removes one entry only: if the same chat is open twice, [5, 5] becomes [5], and the
        // other screen stays registered.
        activeChatObserver.dequeOfChatIds.removeFirstOccurrence(chatId)
        super.onCleared()
    }

    /** The socket's state as SocketConnectionCallback stores it, before [refreshState]. */
    @JvmField
    var isSocketConnected: Boolean = true

    companion object {
        /** The class's stability marker, which the compiled jobs of app/chat/conversation read. */
        @Suppress("ObjectPropertyName")
        const val `$stable` = 0
        /**
         * An alias that reads the same constant.
         */
        const val CLASS_MARKER = `$stable`

        /** The subtitle refresh, as PublicProfileUpdateHandler calls it. */
        @JvmStatic
        fun updateTimeText(viewModel: ChatConversationViewModel) = viewModel.updateTimeText()

        /** The subtitle refresh after SocketConnectionCallback stored the socket's state. */
        @JvmStatic
        fun refreshState(viewModel: ChatConversationViewModel) {
            // Copies the stored socket flag into the one updateTimeText reads, then rebuilds the
            // subtitle.
            viewModel.isViewReady = viewModel.isSocketConnected
            viewModel.updateTimeText()
        }

        /**
         * [sendAttachmentMessage] with its defaults, as the Java result listeners call it: bit 2 of
         * [mask] leaves isAudio false, bit 4 leaves the attachment null.
         */
        @JvmStatic
        fun `sendAttachmentMessage$default`(
            viewModel: ChatConversationViewModel,
            filePath: String?,
            isAudio: Boolean,
            attachment: UploadedAttachment?,
            mask: Int
        ): Unit? = viewModel.sendAttachmentMessage(
            filePath,
            if (mask and 2 != 0) false else isAudio,
            if (mask and 4 != 0) null else attachment
        )

        /**
         * [resendMessage] with its defaults, as the Java retry reference calls it: bit 2 of [mask]
         * leaves the text unchanged, bit 4 leaves retry false.
         */
        @JvmStatic
        fun `resendMessage$default`(
            viewModel: ChatConversationViewModel,
            resendMessageId: String,
            updatedText: String?,
            retry: Boolean,
            mask: Int
        ) = viewModel.resendMessage(
            resendMessageId,
            if (mask and 2 != 0) null else updatedText,
            if (mask and 4 != 0) false else retry
        )
    }

    // Every field has a default, so ViewState() is the screen's first state. It starts with no
    // interlocutor, an empty subtitle, no messages, and the audio panel in CANCELLED.
    data class ViewState(
        @JvmField val interlocutor: PublicProfile? = null,
        val profileSubTitleText: String = "",
        val messagesData: PagingData<ChatListItem>? = null,
        val inProgress: Boolean = false,
        val emptyChatImageVisible: Boolean = false,
        val isClearInput: Boolean = false,
        val inputText: String? = null,
        val openKeyboard: Boolean = false,
        @JvmField val inputBottomState: InputBottomState = InputBottomState.DEFAULT,
        val audioUiState: AudioState = AudioState.CANCELLED,
        val timeRecordingCounter: Long = 0L,
        val currentTimelinePlayingState: Timeline = Timeline.EMPTY,
        val keepScreenOn: Boolean = false
    ) : BaseViewState

    // Edit and reply each set the other to null in reduce, so at most one of them is set through
    // those actions.
    data class InputBottomState(
        @JvmField val editMessage: EditTextUiMessage?,
        @JvmField val reply: Pair<String, BaseMessageUiEntity>?,
    ) {
        companion object {
            /**
             * Shared by the initial state and CancelEditAction; equal to an instance with both
             * fields null, so the distinct LiveData skips a repeat.
             */
            @JvmField val DEFAULT = InputBottomState(
                editMessage = null,
                reply = null
            )
        }
    }
}
