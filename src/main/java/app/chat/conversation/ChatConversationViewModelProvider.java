package app.chat.conversation;

import accounts.AccountNetworkUseCase;
import app.chat.MessageItemMapper;
import app.chat.source.ChatMediaSource;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.ChatMessagePager;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.ObserveChatMessageCameUseCase;
import app.conversation.domain.RecordAudioUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.conversation.domain.SendMessageUserStory;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import app.coroutines.CachedScope;
import app.error.ErrorMessageSource;
import app.notifications.support.PendingIdQueues;
import app.repository.RepositoryFactory;
import app.repository.SingleDependencyProvider;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.socket.IsSocketConnectedUseCase;
import app.usecase.CopyToClipboardUseCase;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.FillMessagesUseCase;
import playback.CommonAudioPlayback;

/**
 * Each get builds a new ChatConversationViewModelFactory, pulling every dependency from its own
 * provider at that moment rather than at construction.
 */
public final class ChatConversationViewModelProvider implements hf.a_2 {
    /**
     * Fields are typed per dependency, but the constructor receives raw providers. The element
     * type is therefore checked only when get assigns each result, and a wrong provider fails
     * there with ClassCastException.
     */
    public final hf.a_2<PendingIdQueues> activeChatObserverProvider;
    public final hf.a_2<RecordAudioUseCase> audioRecordUseCaseProvider;
    public final hf.a_2<CachedScope> applicationScopeProvider;
    public final hf.a_2<ClearMessageContentUseCase> clearMessageContentUseCaseProvider;
    public final hf.a_2<CopyToClipboardUseCase> copyTextUseCaseProvider;
    public final hf.a_2<CommonAudioPlayback> commonAudioPlaybackProvider;
    public final hf.a_2<EnqueueDownloadUseCase> downloadFileAttachmentUseCaseProvider;
    public final hf.a_2<ErrorMessageSource> errorResourceManagerProvider;
    public final hf.a_2<AccountNetworkUseCase> getAccountsUseCaseProvider;
    public final hf.a_2<CopyUriToFileUseCase> getFileByUriUseCaseProvider;
    public final hf.a_2<ChatMessagePager> getChatMessagesUseCaseProvider;
    public final hf.a_2<LoadMessagesUseCase> getMessagePositionInChatUseCaseProvider;
    public final hf.a_2<ObserveChatMessageCameUseCase> observeChatMessageCameUseCaseProvider;
    public final hf.a_2<AudioRecordingUseCase> observeAudioRecordStateUseCaseProvider;
    public final hf.a_2<ChatMediaSource> observePublicProfilesUseCaseProvider;
    public final hf.a_2<IsSocketConnectedUseCase> isSocketConnectedUseCaseProvider;
    public final hf.a_2<MessageItemMapper> inMemoryCacheProvider;
    public final hf.a_2<SaveBitmapLocationDbUseCase> saveBitmapLocationDbUseCaseProvider;
    public final hf.a_2<SendMessageUserStory> sendMessageUserStoryProvider;
    public final hf.a_2<DelegatingRouter> routerProvider;
    public final hf.a_2<UpdateChatReadStateUseCase> updateChatReadStateUseCaseProvider;
    public final hf.a_2<UpdateMessageReadStateUseCase> updateMessageReadStateUseCaseProvider;
    public final hf.a_2<ResourceSource> resourceProviderProvider;
    public final hf.a_2<FillMessagesUseCase> testFillMessagesUseCaseProvider;

    @Override
    public final Object get() {
        // A null provider is not rejected by the constructor; it fails here with
        // NullPointerException.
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
        CachedScope cachedScope = this.applicationScopeProvider.get();
        ChatMessagePager chatMessagePager = this.getChatMessagesUseCaseProvider.get();
        ObserveChatMessageCameUseCase observeChatMessageCameUseCase = this.observeChatMessageCameUseCaseProvider.get();
        RecordAudioUseCase recordAudioUseCase = this.audioRecordUseCaseProvider.get();
        AudioRecordingUseCase audioRecordingUseCase = this.observeAudioRecordStateUseCaseProvider.get();
        CommonAudioPlayback commonAudioPlayback = this.commonAudioPlaybackProvider.get();
        MessageItemMapper messageItemMapper = this.inMemoryCacheProvider.get();
        FillMessagesUseCase fillMessagesUseCase = this.testFillMessagesUseCaseProvider.get();
        // Every parameter type is distinct, so a misplaced argument fails to compile instead of
        // wiring the wrong dependency.
        return new ChatConversationViewModelFactory(delegatingRouter, pendingIdQueues, loadMessagesUseCase, isSocketConnectedUseCase, chatMediaSource, sendMessageUserStory, updateMessageReadStateUseCase, updateChatReadStateUseCase, enqueueDownloadUseCase, saveBitmapLocationDbUseCase, copyToClipboardUseCase, clearMessageContentUseCase, accountNetworkUseCase, copyUriToFileUseCase, resourceSource, errorMessageSource, cachedScope, chatMessagePager, observeChatMessageCameUseCase, recordAudioUseCase, audioRecordingUseCase, commonAudioPlayback, messageItemMapper, fillMessagesUseCase);
    }

    /**
     * Parameter order differs from the field declaration order. The download-attachment and
     * test-fill providers arrive as SingleDependencyProvider, and the audio-playback one as
     * RepositoryFactory; all are stored in the common provider fields.
     */
    public ChatConversationViewModelProvider(hf.a_2 routerProvider, hf.a_2 activeChatObserverProvider, hf.a_2 getMessagePositionInChatUseCaseProvider, hf.a_2 isSocketConnectedUseCaseProvider, hf.a_2 observePublicProfilesUseCaseProvider, hf.a_2 sendMessageUserStoryProvider, hf.a_2 updateMessageReadStateUseCaseProvider, hf.a_2 updateChatReadStateUseCaseProvider, SingleDependencyProvider downloadFileAttachmentUseCaseProvider, hf.a_2 saveBitmapLocationDbUseCaseProvider, hf.a_2 copyTextUseCaseProvider, hf.a_2 clearMessageContentUseCaseProvider, hf.a_2 getAccountsUseCaseProvider, hf.a_2 getFileByUriUseCaseProvider, hf.a_2 resourceProviderProvider, hf.a_2 errorResourceManagerProvider, hf.a_2 applicationScopeProvider, hf.a_2 getChatMessagesUseCaseProvider, hf.a_2 observeChatMessageCameUseCaseProvider, hf.a_2 audioRecordUseCaseProvider, hf.a_2 observeAudioRecordStateUseCaseProvider, RepositoryFactory commonAudioPlaybackProvider, hf.a_2 inMemoryCacheProvider, SingleDependencyProvider testFillMessagesUseCaseProvider) {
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
