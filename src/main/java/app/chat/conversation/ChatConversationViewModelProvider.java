/*
 * Supplies a new ChatConversationViewModelFactory on each get call by pulling one value from each
 * of 24 injected providers. The constructor only stores the providers, so no dependency is
 * resolved until get runs. get then fetches them in the factory constructor's parameter order and
 * passes them straight through. Whether two get calls share dependency objects depends on each
 * provider, but each call yields a distinct factory with its own profile id store.
 */
package app.chat.conversation;

import accounts.AccountNetworkUseCase;
import app.chat.MessageItemMapper;
import app.chat.source.ChatMediaSource;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.GetChatMessagesUseCase;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.ObserveChatMessageCameUseCase;
import app.conversation.domain.RecordAudioUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.conversation.domain.SendMessageUserStory;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import kotlinx.coroutines.CoroutineScope;
import app.error.ErrorMessageSource;
import app.notifications.support.PendingIdQueues;
import app.repository.RepositoryFactory;
import app.repository.SingleDependencyProvider;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.socket.IsSocketConnectedUseCase;
import app.usecase.CopyToClipboardUseCase;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.TestFillMessagesUseCase;
import playback.CommonAudioPlayback;

/**
 * Implements the raw Provider type, so get is declared to return Object; callers receive a
 * ChatConversationViewModelFactory typed as Object.
 */
public final class ChatConversationViewModelProvider implements javax.inject.Provider {
    /**
     * Fields are typed per dependency while the constructor takes raw providers, so a provider of
     * the wrong type is accepted when stored; the mismatch only surfaces as a ClassCastException
     * when get assigns its result to the typed local.
     */
    public final javax.inject.Provider<PendingIdQueues> activeChatObserverProvider;
    public final javax.inject.Provider<RecordAudioUseCase> audioRecordUseCaseProvider;
    public final javax.inject.Provider<CoroutineScope> applicationScopeProvider;
    public final javax.inject.Provider<ClearMessageContentUseCase> clearMessageContentUseCaseProvider;
    public final javax.inject.Provider<CopyToClipboardUseCase> copyTextUseCaseProvider;
    /**
     * Filled from a RepositoryFactory argument, which has to be a Provider for that assignment to
     * compile.
     */
    public final javax.inject.Provider<CommonAudioPlayback> commonAudioPlaybackProvider;
    /**
     * Filled from a SingleDependencyProvider argument, which has to be a Provider for that
     * assignment to compile.
     */
    public final javax.inject.Provider<EnqueueDownloadUseCase> downloadFileAttachmentUseCaseProvider;
    public final javax.inject.Provider<ErrorMessageSource> errorResourceManagerProvider;
    public final javax.inject.Provider<AccountNetworkUseCase> getAccountsUseCaseProvider;
    public final javax.inject.Provider<CopyUriToFileUseCase> getFileByUriUseCaseProvider;
    public final javax.inject.Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;
    public final javax.inject.Provider<LoadMessagesUseCase> getMessagePositionInChatUseCaseProvider;
    public final javax.inject.Provider<ObserveChatMessageCameUseCase> observeChatMessageCameUseCaseProvider;
    public final javax.inject.Provider<AudioRecordingUseCase> observeAudioRecordStateUseCaseProvider;
    public final javax.inject.Provider<ChatMediaSource> observePublicProfilesUseCaseProvider;
    public final javax.inject.Provider<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;
    public final javax.inject.Provider<MessageItemMapper> inMemoryCacheProvider;
    public final javax.inject.Provider<SaveBitmapLocationDbUseCase> saveBitmapLocationDbUseCaseProvider;
    public final javax.inject.Provider<SendMessageUserStory> sendMessageUserStoryProvider;
    public final javax.inject.Provider<DelegatingRouter> routerProvider;
    public final javax.inject.Provider<UpdateChatReadStateUseCase> updateChatReadStateUseCaseProvider;
    public final javax.inject.Provider<UpdateMessageReadStateUseCase> updateMessageReadStateUseCaseProvider;
    public final javax.inject.Provider<ResourceSource> resourceProviderProvider;
    /**
     * Also filled from a SingleDependencyProvider argument, under the same rule as
     * downloadFileAttachmentUseCaseProvider.
     */
    public final javax.inject.Provider<TestFillMessagesUseCase> testFillMessagesUseCaseProvider;

    /**
     * Resolves every dependency afresh on each call, in the order the factory constructor expects,
     * then builds the factory; if any provider throws, the exception propagates and no factory is
     * returned. Nothing is cached here, so two get calls give two factories, and each one's
     * profile id has to be set before its create is used.
     */
    @Override
    public final Object get() {
        // The router comes first because it is the factory's first parameter; the factory stores
        // it in its routerProvider field and later passes it to the view model right after the
        // profile id.
        DelegatingRouter delegatingRouter = this.routerProvider.get();
        PendingIdQueues pendingIdQueues = this.activeChatObserverProvider.get();
        LoadMessagesUseCase loadMessagesUseCase = this.getMessagePositionInChatUseCaseProvider.get();
        IsSocketConnectedUseCase isSocketConnectedUseCase = this.isSocketConnectedUseCaseProvider.get();
        ChatMediaSource chatMediaSource = this.observePublicProfilesUseCaseProvider.get();
        SendMessageUserStory sendMessageUserStory = this.sendMessageUserStoryProvider.get();
        UpdateMessageReadStateUseCase updateMessageReadStateUseCase = this.updateMessageReadStateUseCaseProvider.get();
        UpdateChatReadStateUseCase updateChatReadStateUseCase = this.updateChatReadStateUseCaseProvider.get();
        EnqueueDownloadUseCase enqueueDownloadUseCase = this.downloadFileAttachmentUseCaseProvider.get();
        SaveBitmapLocationDbUseCase saveBitmapLocationDbUseCase = this.saveBitmapLocationDbUseCaseProvider.get();
        CopyToClipboardUseCase copyToClipboardUseCase = this.copyTextUseCaseProvider.get();
        ClearMessageContentUseCase clearMessageContentUseCase = this.clearMessageContentUseCaseProvider.get();
        AccountNetworkUseCase accountNetworkUseCase = this.getAccountsUseCaseProvider.get();
        CopyUriToFileUseCase copyUriToFileUseCase = this.getFileByUriUseCaseProvider.get();
        ResourceSource resourceSource = this.resourceProviderProvider.get();
        ErrorMessageSource errorMessageSource = this.errorResourceManagerProvider.get();
        // Whatever scope this provider returns is handed to every view model the resulting factory
        // creates.
        CoroutineScope cachedScope = this.applicationScopeProvider.get();
        GetChatMessagesUseCase chatMessagePager = this.getChatMessagesUseCaseProvider.get();
        ObserveChatMessageCameUseCase observeChatMessageCameUseCase = this.observeChatMessageCameUseCaseProvider.get();
        RecordAudioUseCase recordAudioUseCase = this.audioRecordUseCaseProvider.get();
        AudioRecordingUseCase audioRecordingUseCase = this.observeAudioRecordStateUseCaseProvider.get();
        CommonAudioPlayback commonAudioPlayback = this.commonAudioPlaybackProvider.get();
        MessageItemMapper messageItemMapper = this.inMemoryCacheProvider.get();
        // Last of the 24 values, matching the factory's final parameter and the last type in its
        // reflective constructor lookup.
        TestFillMessagesUseCase fillMessagesUseCase = this.testFillMessagesUseCaseProvider.get();
        // Arguments are positional; since all 24 parameter types differ, swapping two of them
        // fails to compile rather than sending a dependency to the wrong place.
        return new ChatConversationViewModelFactory(delegatingRouter, pendingIdQueues, loadMessagesUseCase, isSocketConnectedUseCase, chatMediaSource, sendMessageUserStory, updateMessageReadStateUseCase, updateChatReadStateUseCase, enqueueDownloadUseCase, saveBitmapLocationDbUseCase, copyToClipboardUseCase, clearMessageContentUseCase, accountNetworkUseCase, copyUriToFileUseCase, resourceSource, errorMessageSource, cachedScope, chatMessagePager, observeChatMessageCameUseCase, recordAudioUseCase, audioRecordingUseCase, commonAudioPlayback, messageItemMapper, fillMessagesUseCase);
    }

    /**
     * Only stores the providers, with no null checks and without calling any of them, so a null
     * provider shows up as a NullPointerException at the first get rather than here.
     */
    public ChatConversationViewModelProvider(javax.inject.Provider routerProvider, javax.inject.Provider activeChatObserverProvider, javax.inject.Provider getMessagePositionInChatUseCaseProvider, javax.inject.Provider isSocketConnectedUseCaseProvider, javax.inject.Provider observePublicProfilesUseCaseProvider, javax.inject.Provider sendMessageUserStoryProvider, javax.inject.Provider updateMessageReadStateUseCaseProvider, javax.inject.Provider updateChatReadStateUseCaseProvider, SingleDependencyProvider downloadFileAttachmentUseCaseProvider, javax.inject.Provider saveBitmapLocationDbUseCaseProvider, javax.inject.Provider copyTextUseCaseProvider, javax.inject.Provider clearMessageContentUseCaseProvider, javax.inject.Provider getAccountsUseCaseProvider, javax.inject.Provider getFileByUriUseCaseProvider, javax.inject.Provider resourceProviderProvider, javax.inject.Provider errorResourceManagerProvider, javax.inject.Provider applicationScopeProvider, javax.inject.Provider getChatMessagesUseCaseProvider, javax.inject.Provider observeChatMessageCameUseCaseProvider, javax.inject.Provider audioRecordUseCaseProvider, javax.inject.Provider observeAudioRecordStateUseCaseProvider, RepositoryFactory commonAudioPlaybackProvider, javax.inject.Provider inMemoryCacheProvider, SingleDependencyProvider testFillMessagesUseCaseProvider) {
        this.routerProvider = routerProvider;
        this.activeChatObserverProvider = activeChatObserverProvider;
        this.getMessagePositionInChatUseCaseProvider = getMessagePositionInChatUseCaseProvider;
        this.isSocketConnectedUseCaseProvider = isSocketConnectedUseCaseProvider;
        this.observePublicProfilesUseCaseProvider = observePublicProfilesUseCaseProvider;
        this.sendMessageUserStoryProvider = sendMessageUserStoryProvider;
        this.updateMessageReadStateUseCaseProvider = updateMessageReadStateUseCaseProvider;
        this.updateChatReadStateUseCaseProvider = updateChatReadStateUseCaseProvider;
        this.downloadFileAttachmentUseCaseProvider = downloadFileAttachmentUseCaseProvider;
        this.saveBitmapLocationDbUseCaseProvider = saveBitmapLocationDbUseCaseProvider;
        this.copyTextUseCaseProvider = copyTextUseCaseProvider;
        this.clearMessageContentUseCaseProvider = clearMessageContentUseCaseProvider;
        this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
        this.getFileByUriUseCaseProvider = getFileByUriUseCaseProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.errorResourceManagerProvider = errorResourceManagerProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
        this.observeChatMessageCameUseCaseProvider = observeChatMessageCameUseCaseProvider;
        this.audioRecordUseCaseProvider = audioRecordUseCaseProvider;
        this.observeAudioRecordStateUseCaseProvider = observeAudioRecordStateUseCaseProvider;
        this.commonAudioPlaybackProvider = commonAudioPlaybackProvider;
        this.inMemoryCacheProvider = inMemoryCacheProvider;
        this.testFillMessagesUseCaseProvider = testFillMessagesUseCaseProvider;
    }
}
