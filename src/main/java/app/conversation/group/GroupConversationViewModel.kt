/*
 * Runs a group conversation screen by folding events into one immutable ViewState. Flows for the
 * group header, paged messages, incoming messages, player timeline and state, and recorder state
 * each become a ViewAction, and reduce turns each action into a state copy. Each LiveData field
 * exposes one slice of that state and fires only when the slice changes. User commands (send,
 * edit, reply, record, delete, download, copy, event answer) call use cases; sends run in
 * applicationScope, so they outlive the screen. accountId and timerJob are shared mutable state,
 * set from coroutines and read by later calls.
 */
package app.conversation.group

import android.net.Uri
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ri.AnalyticsTracker
import app.chat.MessageItemMapper
import app.chat.mapping.AudioState
import app.chat.mapping.BaseMessageUiEntity
import app.chat.mapping.ChatListItem
import app.chat.mapping.EditMessageUiEntity
import app.chat.model2.GroupMessageUiEntity
import app.chat.usecase.GroupSendMessageUserStory
import app.chat.usecase.RepositoryLookup
import app.chats.usecase.ChatFlowUseCase
import app.chats.usecase.GroupMessagesPagingUseCase
import app.conversation.domain.AudioRecordingUseCase
import app.conversation.domain.ClearMessageContentUseCase
import app.conversation.domain.EnqueueDownloadUseCase
import app.conversation.domain.LoadMessagesUseCase
import app.conversation.domain.RecordAudioUseCase
import app.conversation.domain.SaveBitmapLocationDbUseCase
import app.conversation.domain.UpdateChatReadStateUseCase
import app.conversation.domain.UpdateMessageReadStateUseCase
import app.conversation.preview.GroupConversationPreview
import app.either.Either
import app.either.doFinally
import app.either.doOnError
import app.either.doOnSuccess
import app.either.getOrNull
import app.error.ErrorMessageSource
import app.event.EventActionSender
import app.event.JoinEventStatus
import app.message2.ChatType
import app.notifications.support.PendingIdQueues
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import app.ui3.ViewAction
import app.upload.UploadedAttachment
import app.usecase.CopyToClipboardUseCase
import app.usecase.CopyUriToFileUseCase
import app.usecase.FillMessagesUseCase
import accounts.AccountNetworkUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import playback.CommonAudioPlayback
import playback.PlaybackEvent
import playback.Timeline
import timber.log.Timber
import java.io.File
import app.conversation.group.named.*
import app.error.named.*

class GroupConversationViewModel(
    @JvmField val accountType: AccountType,
    @JvmField val conversationId: Long,
    @JvmField val flowRouter: DelegatingRouter,
    private val activeChatObserver: PendingIdQueues,
    private val getMessagePositionInChatUseCase: LoadMessagesUseCase,
    private val getAccountByTypeUseCase: AccountNetworkUseCase,
    observeGroupPreviewUseCase: RepositoryLookup,
    private val sendMessageUserStory: GroupSendMessageUserStory,
    private val updateMessageReadStateUseCase: UpdateMessageReadStateUseCase,
    private val saveBitmapLocationDbUseCase: SaveBitmapLocationDbUseCase,
    private val downloadFileAttachmentUseCase: EnqueueDownloadUseCase,
    private val copyTextUseCase: CopyToClipboardUseCase,
    private val updateChatReadStateUseCase: UpdateChatReadStateUseCase,
    private val clearMessageContentUseCase: ClearMessageContentUseCase,
    private val getGroupMessageUseCase: GroupMessagesPagingUseCase,
    observeGroupIncomingMessageUseCase: ChatFlowUseCase,
    private val applicationScope: CoroutineScope,
    private val errorResourceManager: ErrorMessageSource,
    @JvmField val resourceProvider: ResourceSource,
    private val analyticsLogger: AnalyticsTracker,
    private val getFileByUriUseCase: CopyUriToFileUseCase,
    private val audioRecordUseCase: RecordAudioUseCase,
    observeAudioRecordStateUseCase: AudioRecordingUseCase,
    private val respondEventUseCase: EventActionSender,
    private val commonAudioPlayback: CommonAudioPlayback,
    private val inMemoryCache: MessageItemMapper,
    testFillMessagesUseCase: FillMessagesUseCase
) : BaseViewModel<GroupConversationViewModel.ViewState, ViewAction>(initialState(accountType)) {

    // The mask bits work like Kotlin default arguments: bit 2 replaces the second argument and bit
    // 4 the third with their defaults. For example, sendAttachment(vm, path, true, att, 6) becomes
    // sendMedia(path, false, null), while mask 2 keeps att and forces audioRecorded to false.
    companion object {
        /**
         * [sendMedia] with its defaults, as the Java result listeners call it: bit 2 of [mask]
         * leaves audioRecorded false, bit 4 leaves the uploaded attachment null.
         */
        @JvmStatic
        fun sendAttachment(
            viewModel: GroupConversationViewModel,
            filePath: String?,
            audioRecorded: Boolean,
            uploadedAttachment: UploadedAttachment?,
            mask: Int
        ) = viewModel.sendMedia(
            filePath,
            if (mask and 2 != 0) false else audioRecorded,
            if (mask and 4 != 0) null else uploadedAttachment
        )

        /**
         * [resendMessage] with its defaults, as the Java retry reference calls it: bit 2 of [mask]
         * leaves the text unchanged, bit 4 leaves forwarded false.
         */
        @JvmStatic
        fun `resendMessage$default`(
            viewModel: GroupConversationViewModel,
            resendMessageId: String,
            editMessageText: String?,
            forwarded: Boolean,
            mask: Int
        ) = viewModel.resendMessage(
            resendMessageId,
            if (mask and 2 != 0) null else editMessageText,
            if (mask and 4 != 0) false else forwarded
        )

        /**
         * This is the state before any flow emits: a header with id 0, an empty name and no
         * members, no paging data, and idle input and audio. The background pattern is the only
         * field picked by account type, PERSONAL or BUSINESS.
         */
        private fun initialState(accountType: AccountType): ViewState =
            ViewState(
                group = GroupHeaderUiEntity(0, "", "", false, 0),
                messagesData = null,
                backgroundImage = when (accountType) {
                    // This drawable is used when the account type is PERSONAL.
                    AccountType.PERSONAL -> R.drawable.pattern_control
                    AccountType.BUSINESS -> R.drawable.pattern_testnet
                },
                isClearInput = false,
                inputText = null,
                openKeyboard = false,
                inputBottomState = InputBottomState.EMPTY,
                audioUiState = AudioState.CANCELLED,
                timeRecordingCounter = 0,
                currentTimelinePlayingState = Timeline.EMPTY,
                keepScreenOn = false,
            )
    }

    // reduce replaces every field through copy. Because a data class copy calls the primary
    // constructor, UiState's constructor runs again, so profile always matches the current group.
    data class ViewState(
        val group: GroupHeaderUiEntity,
        val messagesData: PagingData<ChatListItem>?,
        val backgroundImage: Int,
        val isClearInput: Boolean,
        val inputText: String?,
        val openKeyboard: Boolean,
        val inputBottomState: InputBottomState,
        val audioUiState: AudioState,
        val timeRecordingCounter: Long,
        val currentTimelinePlayingState: Timeline,
        val keepScreenOn: Boolean,
    ) : UiState(group), app.ui3.ViewState

    /** The state as the Java delete listener reads it: the group's name as the profile's name. */
    abstract class UiState(group: GroupHeaderUiEntity) {
        /**
         * This is computed once per state instance from group.name, so it is an empty name until
         * the first header arrives.
         */
        @JvmField val profile = Profile(group.name)

        /**
         * It holds only the name read by the delete listener; nothing else is stored here.
         */
        class Profile(@JvmField val fullName: String)
    }

    // The reducer never sets both fields together: editing clears the reply, and replying clears
    // the edit. In reply, first is the author's full name and second is the message being
    // answered.
    data class InputBottomState(
        @JvmField val editMessage: EditMessageUiEntity?,
        @JvmField val reply: Pair<String, BaseMessageUiEntity>?,
    ) {
        companion object {
            /**
             * NoOpUiEvent puts the input back to this value after a send or an ignored submit.
             */
            @JvmField val EMPTY = InputBottomState(null, null)
        }
    }

    // The recorder-state observer writes this flag, and the timer loop reads it once per second.
    // When it turns false, the loop ends at its next check unless it is cancelled first.
    @JvmField var isRecording = false
    // It holds at most one running timer; a new recording cancels the old one before launching its
    // replacement.
    private var timerJob: Job? = null

    // It stays 0 until the init coroutine resolves the account, and it stays 0 if that lookup
    // fails, so sends made earlier carry 0.
    @JvmField var accountId: Long = 0L
    // It is lazy, so the IO lookup starts only on the first await. The Deferred keeps its result,
    // so later awaits reuse it. The result is null when the lookup fails or the account has no
    // name.
    private val accountName = viewModelScope.async(
        context = Dispatchers.IO,
        start = CoroutineStart.LAZY
    ) { getAccountByTypeUseCase.execute(accountType).getOrNull()?.fullName }
    // Each mapping emits only when its own field stops being equal to the previous value, so
    // unrelated state changes do not notify these observers.
    val messagesData = stateLiveData.map { it.messagesData }.distinctUntilChanged()
    val openKeyboard = stateLiveData.map { it.openKeyboard }.distinctUntilChanged()
    val backgroundImage = stateLiveData.map { it.backgroundImage }.distinctUntilChanged()
    val audioUiState = stateLiveData.map { it.audioUiState }.distinctUntilChanged()
    val timeRecordingCounter = stateLiveData.map { it.timeRecordingCounter }.distinctUntilChanged()
    val inputBottomState = stateLiveData.map { it.inputBottomState }.distinctUntilChanged()
    val isClearInput = stateLiveData.map { it.isClearInput }.distinctUntilChanged()
    val group = stateLiveData.map { it.group }.distinctUntilChanged()
    val currentTimelinePlayingState = stateLiveData.map { it.currentTimelinePlayingState }.distinctUntilChanged()
    val keepScreenOn = stateLiveData.map { it.keepScreenOn }.distinctUntilChanged()

    // The key is the lowercase type plus the id; id 42 gives "group_42". It names the recorder's
    // audio file and is used to read that file's path back from playback.
    private val conversationKey = "GROUP".lowercase() + "_${conversationId}"

    // Coroutines launched with this handler log an uncaught exception instead of passing it to the
    // default handler.
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    init {

        // The paging query below does not wait for this value, because groupMessagesParams ignores
        // accountId.
        viewModelScope.launch { // take accountId of the account with this type
            accountId = getAccountByTypeUseCase.execute(accountType).getOrNull()?.id?.toLong() ?: 0L
        }

        // Show group details; a group deleted meanwhile closes the screen
        observeGroupPreviewUseCase.observe(conversationId)
            .distinctUntilChanged()
            .onEach {
                // Only an explicit deleted == true leaves the screen; every other emission
                // refreshes the header.
                if (it?.deleted == true) flowRouter.backTo(null) else sendAction(LoadGroupDetailsAction(it))
            }
            .catch {
                // An error ends this observation after logging it, so the header stops updating
                // from then on.
                Timber.e(it)
            }
            .launchIn(viewModelScope)

        // cachedIn keeps loaded pages in viewModelScope across re-collection. With collectLatest,
        // each new PagingData replaces the previous one in state.
        viewModelScope.launch {
            // Show group messages
            getGroupMessageUseCase.execute(
                groupMessagesParams(
                    accountId = accountId,
                    groupId = conversationId
                )
            )
                .cachedIn(viewModelScope)
                .collectLatest {
                    sendAction(ShowMessagesAction(it))
                }
        }

        // Handle incoming group messages
        observeGroupIncomingMessageUseCase.observe(conversationId)
            .onEach { receivedMessage ->
                if (!receivedMessage.isOwnMessage) activeChatObserver.fire(receivedMessage)
                // Every incoming message marks the group read, including the account's own; only
                // messages from others are passed to activeChatObserver. The Params helper ignores
                // both arguments.
                updateChatReadStateUseCase.execute(
                    UpdateChatReadStateUseCase.Params(
                        conversationType = receivedMessage.type,
                        updateMessageId = receivedMessage.id
                    )
                )
            }
            .launchIn(viewModelScope)

        // Dropping the value the StateFlow holds at subscription keeps Timeline.EMPTY in state
        // until the player actually reports progress.
        commonAudioPlayback.playbackTimeline
            .asStateFlow()
            .drop(1) // to skip the current value
            .distinctUntilChanged()
            .onEach { timeline ->
                sendAction(UpdatePlayingTime(timeline))
            }
            .launchIn(viewModelScope)

        // This flow is not dropped, so the player's current event is mapped right away. Every
        // mapped event also resets timeRecordingCounter to 0 in reduce.
        commonAudioPlayback.playbackState
            .asStateFlow()
            .onEach {
                // The private overload below turns the player event into an AudioState, taking the
                // current input state into account.
                sendAction(ChangeAudioStateUiEvent(it))
            }
            .launchIn(viewModelScope)

        // The same flag drives keepScreenOn in both directions, so the screen stays awake only
        // while the recorder reports recording.
        observeAudioRecordStateUseCase.observe(Unit)
            .onEach { recording ->
                isRecording = recording
                sendAction(KeepScreenOnAction(recording))
                // Stopping is left to the stop and cancel functions or to the flag turning false;
                // a false value does not cancel the timer here.
                if (recording) {
                    // Cancelling first means two loops never count at once if the recorder reports
                    // true twice.
                    cancelRecordingTimer()
                    timerJob = viewModelScope.launch {
                        while (isRecording) {
                            // The counter gains 1 per second. After about 3 seconds of recording
                            // it reads 3, starting from the 0 that the RECORDING state change set.
                            delay(1000)
                            sendAction(IncrementRecordingCounterAction)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Each action maps to a copy of the current state, and any action not listed leaves the state
    // unchanged. ClearReplyAction only reopens the keyboard; the reply and edit are cleared by
    // NoOpUiEvent.
    override fun reduce(viewAction: ViewAction): ViewState =
        when (viewAction) {
            is ShowMessagesAction -> state.copy(messagesData = viewAction.messages)
            is LoadGroupDetailsAction -> {
                val preview: GroupConversationPreview = viewAction.preview
                state.copy(
                    group = GroupHeaderUiEntity(
                        preview.id,
                        preview.name,
                        preview.description,
                        preview.isAdmin,
                        preview.membersCount
                    )
                )
            }
            is CloseKeyboardAction -> state.copy(openKeyboard = false)
            is ClearReplyAction -> state.copy(openKeyboard = true)
            is InputClearedAction -> state.copy(isClearInput = false, inputText = null)
            is EditMessageAction -> state.copy(
                isClearInput = false,
                inputText = null,
                openKeyboard = true,
                inputBottomState = InputBottomState(viewAction.editMessage, null)
            )
            is ReplyMessageAction -> state.copy(
                isClearInput = false,
                inputText = null,
                openKeyboard = true,
                inputBottomState = InputBottomState(
                    null,
                    Pair(viewAction.fullNameReplyAuthor, viewAction.replyMessage)
                )
            )
            is NoOpUiEvent -> state.copy(
                isClearInput = true,
                inputText = null,
                inputBottomState = InputBottomState.EMPTY
            )
            is ChangeAudioStateUiEvent -> state.copy(
                audioUiState = viewAction.audioState,
                timeRecordingCounter = 0
            )
            is IncrementRecordingCounterAction -> state.copy(
                timeRecordingCounter = state.timeRecordingCounter + 1
            )
            is UpdatePlayingTime -> state.copy(currentTimelinePlayingState = viewAction.timeline)
            is KeepScreenOnAction -> state.copy(keepScreenOn = viewAction.keepScreenOn)
            else -> state
        }

    // Pausing the player directly does not wait for a player event; the state is forced to PAUSE
    // and the screen is allowed to sleep.
    fun stopPlayback() {
        commonAudioPlayback.player.pause()
        sendAction(KeepScreenOnAction(false))
        sendAction(ChangeAudioStateUiEvent(AudioState.PAUSE))
    }

    // The error source and the stop call under the names the Java playback reference reads.
    @JvmField val errorMapper: ErrorMessageSource = errorResourceManager

    // This gives the playback reference the same stop behaviour under another name.
    fun onPlaybackStopped() = stopPlayback()

    fun sendMessage(message: GroupSendMessageUserStory.GroupSendParams) {
        // Using applicationScope lets the send finish after the screen closes. A Left result is
        // logged and shown as a localized error; other exceptions go to errorHandler.
        applicationScope.launch(errorHandler) {
            val result = sendMessageUserStory.execute(message)
            if (result is Either.Left) {
                Timber.e(result.value)
                setUiEvent(
                    ShowErrorMessageUiEvent(
                        message = errorResourceManager.messageFor(
                            result.value
                        )
                    )
                )
            }
        }
        // This is sent right after launching, without waiting for the result, so the input, reply
        // and edit are cleared even if the send fails.
        sendAction(NoOpUiEvent)
    }

    // Calling this twice is harmless: the second call finds null and does nothing.
    fun cancelRecordingTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    // The timeline goes back to EMPTY so the bar starts from zero instead of showing the last
    // position.
    fun startPlayback() {
        sendAction(ChangeAudioStateUiEvent(AudioState.START_PLAY))
        sendAction(UpdatePlayingTime(Timeline.EMPTY)) // reset the playing timeline
    }

    // Sends a new text message, or resends the edited message with the new text.
    fun sendMessageText(messageText: String) {
        // An empty submit, or one equal to the text being edited, only resets the input. For
        // example, editing "hi" and submitting "hi" sends nothing.
        if (messageText.isEmpty() || state.inputBottomState.editMessage?.text == messageText) {
            sendAction(NoOpUiEvent)
            return
        }

        // This keeps the keyboard open while the input is reset after sending.
        sendAction(ClearReplyAction)

        // When no edit is pending, the text goes out as a new message with the pending reply's id,
        // if any. Otherwise the edited message is resent with the new text and the reply is not
        // used.
        val editMessage = state.inputBottomState.editMessage
        if (editMessage == null) {
            sendMessage(
                GroupSendMessageUserStory.GroupSendParams(
                    accountType = accountType,
                    accountId = accountId,
                    messageText = messageText,
                    groupId = conversationId,
                    replyMessageId = state.inputBottomState.reply?.second?.id,
                )
            )
        } else {
            resendMessage(resendMessageId = editMessage.id, editMessageText = messageText)
        }
    }

    fun sendMedia(
        filePath: String?,
        audioRecorded: Boolean = false,
        uploadedAttachment: UploadedAttachment? = null
    ) {
        // The pending reply, if there is one, is attached to media as well.
        sendMessage(
            GroupSendMessageUserStory.GroupSendParams(
                accountType = accountType,
                accountId = accountId,
                replyMessageId = state.inputBottomState.reply?.second?.id,
                filePath = filePath,
                groupId = conversationId,
                audioRecorded = audioRecorded,
                uploadedAttachment = uploadedAttachment,
            )
        )
    }

    /**
     * Sends a file another app shared into the group: it is copied into the app's files first, and
     * a failed copy sends nothing.
     */
    fun sendSharedFile(fileUri: Uri) {
        // The copy runs on viewModelScope, so it is dropped if the screen goes away first. A
        // result that is not a File sends nothing.
        viewModelScope.launch {
            (getFileByUriUseCase.execute(fileUri).getOrNull() as? File)?.let { file ->
                sendMedia(file.path)
            }
        }
    }

    /**
     * Starts recording a voice note (recorder command 1) into this group's audio file. The
     * recorder's state then drives the timer and the screen-on flag; a failure resets the input
     * and tells the user.
     */
    suspend fun startAudioRecording() {
        // Success only sets RECORDING, which also resets the counter to 0; the timer itself starts
        // from the recorder-state observer in init.
        audioRecordUseCase.execute(RecordAudioUseCase.RecordAudioParams(1, conversationKey)).doOnSuccess {
            sendAction(ChangeAudioStateUiEvent(AudioState.RECORDING))
        }.doOnError { error ->
            Timber.e(error)
            sendAction(ChangeAudioStateUiEvent(AudioState.CANCELLED))
            sendAction(KeepScreenOnAction(false))
            setUiEvent(ShowErrorMessageUiEvent(ResourceSource.Helper.getString(resourceProvider, R.string.could_not_record_audio)))
        }
    }

    /**
     * Stops the recorder (command 2) and sends what it recorded as a voice note. The timer and the
     * screen-on flag are released whether stopping succeeds or not.
     */
    fun sendAudioWhenRecord() {
        viewModelScope.launch {
            // The path is read from playback under the same key the recorder wrote to, so the sent
            // file is the one just recorded. If stopping fails, nothing is sent.
            audioRecordUseCase.execute(RecordAudioUseCase.RecordAudioParams(2, conversationKey)).doOnSuccess {
                sendMedia(commonAudioPlayback.getAudioPath(conversationKey), audioRecorded = true)
            }.doFinally {
                cancelRecordingTimer()
                sendAction(KeepScreenOnAction(false))
                // The recording panel goes and the text input is back.
                sendAction(ChangeAudioStateUiEvent(AudioState.CANCELLED))
            }
        }
    }

    /** Drops the voice note being recorded (recorder command 3) and puts the text input back. */
    fun cancelRecordingAudio() {
        viewModelScope.launch {
            // The cleanup runs whether the recorder's cancel succeeds or fails.
            audioRecordUseCase.execute(RecordAudioUseCase.RecordAudioParams(3, conversationKey)).doFinally {
                sendAction(KeepScreenOnAction(false))
                cancelRecordingTimer()
                sendAction(ChangeAudioStateUiEvent(AudioState.CANCELLED))
            }
        }
    }

    /** Deletes a message of this group, from every device of its members when [forAll]. */
    suspend fun deleteMessage(messageId: String, forAll: Boolean) {
        // The chat type is always GROUP here, and the result is not checked.
        clearMessageContentUseCase.execute(
            ClearMessageContentUseCase.Params(accountType, conversationId, messageId, ChatType.GROUP, forAll)
        )
    }

    /** Queues the download of a message's attachment. */
    suspend fun downloadDocFile(messageId: String) {
        // The result is not checked; the work happens in the caller's coroutine.
        downloadFileAttachmentUseCase.execute(EnqueueDownloadUseCase.EnqueueDownloadParams(messageId))
    }

    /** Sends this account's answer to an event posted in the group. */
    suspend fun respondEvent(eventId: Long, response: JoinEventStatus) {
        // The answer is sent for this screen's account type; the result is not checked.
        respondEventUseCase.execute(EventActionSender.EventActionParams(accountType, eventId, response))
    }

    /** Puts the text of a message on the clipboard, unchanged. */
    suspend fun copyTextMessage(text: String) {
        copyTextUseCase.execute(text)
    }

    // value = 2, stop recording
    fun stopAudioRecording() {
        // This uses the same stop command as sendAudioWhenRecord but sends nothing. On success it
        // moves to START_PLAY so the recording can be listened to; on failure it goes back to
        // CANCELLED.
        viewModelScope.launch {
            val params = recordAudioParams(
                recorderCommand = 2,
                audioFileName = conversationKey,
            )
            audioRecordUseCase.execute(params).doOnSuccess {
                startPlayback()
            }.doOnError { error ->
                Timber.e(error)
                sendAction(ChangeAudioStateUiEvent(AudioState.CANCELLED))
            }.doFinally {
                cancelRecordingTimer()
                sendAction(KeepScreenOnAction(false))
            }
        }
    }

    // A resend carries no reply id. editMessageText is null unless an edit is being submitted, and
    // forwarded is passed through as given.
    fun resendMessage(
        resendMessageId: String,
        editMessageText: String? = null,
        forwarded: Boolean = false
    ) {
        sendMessage(
            GroupSendMessageUserStory.GroupSendParams(
                accountType = accountType,
                accountId = accountId,
                groupId = conversationId,
                resendMessageId = resendMessageId,
                forwarded = forwarded,
                editMessageText = editMessageText
            )
        )
    }

    /**
     * Puts the message into the reply container. A group message carries its sender's name;
     * otherwise the name of the current account is used as the author.
     */
    fun replyToMessage(chatUiMessage: BaseMessageUiEntity) {
        // A group message supplies its own sender's name without suspending.
        if (chatUiMessage is GroupMessageUiEntity) {
            sendAction(ReplyMessageAction(
                replyMessage = chatUiMessage,
                fullNameReplyAuthor = chatUiMessage.sender.fullName
            ))
        } else {
            viewModelScope.launch {
                // The first await starts the lazy account lookup; a null name becomes an empty
                // author.
                val fullName = accountName.await() ?: ""
                sendAction(ReplyMessageAction(replyMessage = chatUiMessage, fullNameReplyAuthor = fullName))
            }
        }
    }
    // Added: the parameter builders that the calls above name with Kotlin's named arguments; the
    // use cases' own parameter classes are Java. The account is not part of a group page query.
    @Suppress("UNUSED_PARAMETER")
    private fun groupMessagesParams(accountId: Long, groupId: Long) =
        GroupMessagesPagingUseCase.Params(groupId, viewModelScope)

    // It builds the same params as the direct constructor calls above, with named arguments.
    private fun recordAudioParams(recorderCommand: Int, audioFileName: String) =
        RecordAudioUseCase.RecordAudioParams(recorderCommand, audioFileName)

    /**
     * The audio state a player event leaves the input in: playing while the player plays, ready to
     * play again once it ends or fails. Neither touches the text input or a recording in progress,
     * and other player events keep the current state.
     */
    @Suppress("FunctionName")
    private fun ChangeAudioStateUiEvent(event: PlaybackEvent): ChangeAudioStateUiEvent {
        // The result depends on both the event and the current input state.
        val current = state.audioUiState
        // For example, when the state is PLAYING, Ended gives START_PLAY. When it is RECORDING,
        // Ended keeps RECORDING. Started always gives PLAYING.
        val idle = current == AudioState.CANCELLED || current == AudioState.RECORDING
        return ChangeAudioStateUiEvent(
            when (event) {
                is PlaybackEvent.Started -> AudioState.PLAYING
                is PlaybackEvent.Ended, is PlaybackEvent.Error -> if (idle) current else AudioState.START_PLAY
                else -> current
            }
        )
    }

    /** A message that came into this group marks the group read. */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    private fun UpdateChatReadStateUseCase.Companion.Params(conversationType: Int, updateMessageId: String) =
        UpdateChatReadStateUseCase.UpdateChatReadStateParams(groupId = conversationId, chatType = ChatType.GROUP, isRead = true)

    /** Tells the group's other members that this account has read the message. */
    fun sendReadStatus(destinationId: Long, messageId: String) {
        // Running on viewModelScope means the update is dropped if the screen closes first;
        // exceptions are only logged.
        viewModelScope.launch(errorHandler) {
            updateMessageReadStateUseCase.execute(
                UpdateMessageReadStateUseCase.UpdateMessageReadStateParams(accountType, destinationId, messageId, ChatType.GROUP)
            )
        }
    }

    // Added: the members that this screen's coroutine files (GroupAccess.kt) read under their names.
    internal val groupConversationKey: String get() = conversationKey
    // These getters return the same private instances under other names; nothing is wrapped or
    // rebuilt.
    internal val groupAudioPlayback: CommonAudioPlayback get() = commonAudioPlayback
    internal val groupRecordAudioUseCase: RecordAudioUseCase get() = audioRecordUseCase
    internal val groupCopyTextUseCase: CopyToClipboardUseCase get() = copyTextUseCase
    internal val groupClearMessageContentUseCase: ClearMessageContentUseCase get() = clearMessageContentUseCase
    internal val groupDownloadUseCase: EnqueueDownloadUseCase get() = downloadFileAttachmentUseCase
    internal val groupMessagesUseCase: GroupMessagesPagingUseCase get() = getGroupMessageUseCase
    // This exposes the same Deferred, so awaiting it here shares the single account lookup.
    internal val groupAccountName: Deferred<String?> get() = accountName
    internal val groupRespondEventUseCase: EventActionSender get() = respondEventUseCase
    internal val groupSaveBitmapUseCase: SaveBitmapLocationDbUseCase get() = saveBitmapLocationDbUseCase
    internal val groupMessagePositionUseCase: LoadMessagesUseCase get() = getMessagePositionInChatUseCase
}
