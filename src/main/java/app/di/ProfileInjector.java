/*
 * Injects one of two fragment types, depending on which constructor made the instance. The
 * two-argument constructor prepares lazy providers for message-loading, message-clearing,
 * URI-copying and audio-recorder dependencies. onResult then fills a GroupDetailsFragment with a
 * ViewModelFactory built from about two dozen use cases and app-component values. The
 * three-argument constructor records a host activity scope, and a non-null scope sends onResult to
 * onProfileResult, which fills a ProfileFragment with an AccountViewModelFactory. The four lazy
 * providers are read only on the group details path.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;

import accounts.AccountNetworkUseCase;
import accounts.ServiceFactory;
import app.usecase.CopyToClipboardUseCase;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.TestFillMessagesUseCase;
import app.audio.recording.AudioRecorder;
import app.callback2.Callback;
import app.secure.crypto.MessageCipher;
import app.conversation.group.GroupDetailsFragment;
import app.conversation.group.ViewModelFactory;
import kotlinx.coroutines.CoroutineScope;
import app.notifications.support.PendingIdQueues;
import app.error.ErrorMessageSource;
import app.event.EventActionSender;
import app.repository.UseCaseFactory;
import app.files.UtiResolver;
import app.files.FileStore;
import app.chats.usecase.ChatFlowUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import javax.inject.Provider;
import app.lazy.LazyProvider;
import app.chat.MessageItemMapper;
import app.chat.dao.ChatSyncStore;
import app.conversation.domain.AudioRecordingUseCase;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.EnqueueDownloadUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.RecordAudioUseCase;
import app.conversation.domain.SaveBitmapLocationDbUseCase;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateMessageReadStateUseCase;
import app.conversation.domain.UpdateMessageUseCase;
import app.conversation.domain.UploadAttachmentUseCase;
import app.screen.DelegatingRouter;
import app.socket2.SocketClient;
import o.chappme.chapp.android.data.db.ChappDatabase;
import app.data.repository.AccountSession;
import app.data.repository.AccountRemoteRepository;
import app.data.repository.GroupRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.MessageRepository;
import app.data.repository.SessionStore;
import app.resources.ResourceSource;
import app.chats.usecase.GroupMessagesPagingUseCase;
import app.chat.usecase.GroupSendMessageUseCase;
import app.chat.usecase.GroupSendMessageUserStory;
import app.chat.usecase.RepositoryLookup;
import kotlinx.serialization.json.Json;
import ri.AnalyticsTracker;
import accounts.AccountAvatarFlowUseCase;
import accounts.AccountsFlowUseCase;
import accounts.GetAccountsUseCase;
import accounts.GetMuteSettingsUseCase;
import app.account.AccountViewModelFactory;
import app.account.ProfileFragment;

public final class ProfileInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;
    private final FeatureComponent parentScope;
    private final HostActivityComponent scope;
    /**
     * Lazy provider of LoadMessagesUseCase, built over the message repository; read once per group
     * details injection.
     */
    public Provider<LoadMessagesUseCase> accountProvider;
    /**
     * Lazy provider of ClearMessageContentUseCase, built over the message repository.
     */
    public Provider<ClearMessageContentUseCase> statsProvider;
    /**
     * Lazy provider of CopyUriToFileUseCase, built from the context and file store providers.
     */
    public Provider<CopyUriToFileUseCase> databaseProvider;
    /**
     * Lazy provider of AudioRecorder, built over the file store. Group details injection calls it
     * twice, once for RecordAudioUseCase and once for AudioRecordingUseCase.
     */
    public Provider<AudioRecorder> syncProvider;

    public ProfileInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        // A null scope marks this instance for the group details path in onResult.
        this.parentScope = null;
        this.scope = null;
        final Provider<MessageRepository> messageRepository = component.messageRepositoryProvider;
        // Each factory gets provider references rather than fetched values, so nothing is resolved
        // until the matching field's get() runs in onResult.
        this.accountProvider = LazyProvider.wrap(new ServiceFactory(messageRepository, 6));
        final Provider<MessageRepository> messageRepository1 = component.messageRepositoryProvider;
        this.statsProvider = LazyProvider.wrap(new app.usecase.ServiceFactory(messageRepository1, 3));
        final Provider<Context> context = component.contextProvider;
        final Provider<FileStore> fileStorage = component.fileStorageProvider;
        this.databaseProvider = LazyProvider.wrap(new UseCaseFactory(context, fileStorage, 3));
        final Provider<FileStore> fileStorage1 = component.fileStorageProvider;
        this.syncProvider = LazyProvider.wrap(new ServiceFactory(fileStorage1, 4));
    }

    ProfileInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        // A non-null host activity scope sends onResult to onProfileResult. The four lazy provider
        // fields stay unset here, and the profile path does not read them.
        this.scope = hostActivityComponent;
        // parentScope and provider hold the same feature component; onProfileResult reads
        // parentScope.
        this.parentScope = featureComponent;
        this.provider = featureComponent;
    }

    @Override
    public final void onResult(final Object instance) {
        // The scope decides the fragment type. An instance created with a host activity scope must
        // be given a ProfileFragment, otherwise a GroupDetailsFragment, or the cast throws
        // ClassCastException.
        if (this.scope != null) {
            onProfileResult(instance);
            return;
        }
        final GroupDetailsFragment fragment = (GroupDetailsFragment) instance;
        // The fragment injector map comes from the feature component given at construction.
        fragment.fragmentInjector = this.provider.createInjectorMap();
        final Object properties = ViewModelFactory.kProperties;
        final DelegatingRouter router = this.component.routerProvider.get();
        final PendingIdQueues dao = this.component.chatMessageDaoProvider.get();
        final LoadMessagesUseCase observeMessagesUseCase = this.accountProvider.get();
        final AccountSession accountRepository = this.component.accountRepositoryProvider.get();
        // A new AccountNetworkUseCase wraps the account repository for this injection only.
        final AccountNetworkUseCase accountNetworkUseCase = new AccountNetworkUseCase(accountRepository);
        final GroupRepository chatRepository = this.component.chatRepositoryProvider.get();
        final RepositoryLookup groupMessagesPagingUseCase = new RepositoryLookup(chatRepository);
        final ContentResolver resolver = this.component.contentResolverProvider.get();
        final MessageRepository messageRepository = this.component.messageRepositoryProvider.get();
        final UtiResolver fileResolver = this.component.fileResolverProvider.get();
        final FileStore fileStorage = this.component.fileStorageProvider.get();
        final ResourceSource resourceSource = this.component.resourceSourceProvider.get();
        final ChatSyncStore imageProcessor = this.component.imageProcessorProvider.get();
        // The create-message use case takes the content resolver, message repository, file
        // resolver, file store, resources and image processor; it is the first stage of
        // groupSendMessageUserStory below.
        final app.chat.usecase.CreateGroupMessageUseCase repositoryLookup = new app.chat.usecase.CreateGroupMessageUseCase(resolver, messageRepository, fileResolver, fileStorage, resourceSource, imageProcessor);
        final AccountRemoteRepository attachmentRepository = this.component.attachmentRepositoryProvider.get();
        final MessageCipher dispatchers = this.component.dispatchersProvider.get();
        // The upload, send and update use cases feed the send story. Each asks the app component's
        // providers again, so a repeated dependency is requested once per consumer.
        final UploadAttachmentUseCase uploadAttachmentUseCase = new UploadAttachmentUseCase(attachmentRepository, dispatchers);
        final MessageRepository messageRepository1 = this.component.messageRepositoryProvider.get();
        final MessageCipher dispatchers1 = this.component.dispatchersProvider.get();
        final AnalyticsTracker analyticsTracker = this.component.analyticsTrackerProvider.get();
        final GroupSendMessageUseCase groupSendMessageUseCase = new GroupSendMessageUseCase(uploadAttachmentUseCase, messageRepository1, dispatchers1, analyticsTracker);
        final MessageRepository messageRepository2 = this.component.messageRepositoryProvider.get();
        final UpdateMessageUseCase updateMessageUseCase = new UpdateMessageUseCase(messageRepository2);
        final GroupRepository chatRepository1 = this.component.chatRepositoryProvider.get();
        // The send story combines message creation, sending and message update with the chat
        // repository.
        final GroupSendMessageUserStory groupSendMessageUserStory = new GroupSendMessageUserStory(repositoryLookup, groupSendMessageUseCase, updateMessageUseCase, chatRepository1);
        final SessionStore readStateRepository = this.component.readStateRepositoryProvider.get();
        final MessageRepository messageRepository3 = this.component.messageRepositoryProvider.get();
        final SocketClient notificationHelper = this.component.notificationHelperProvider.get();
        final Json timeSource = this.component.timeSourceProvider.get();
        // The read-state use case needs the read-state and message repositories, the notification
        // helper and the time source, in that order.
        final UpdateMessageReadStateUseCase updateMessageReadStateUseCase = new UpdateMessageReadStateUseCase(readStateRepository, messageRepository3, notificationHelper, timeSource);
        final FileStore fileStorage1 = this.component.fileStorageProvider.get();
        final MessageRepository messageRepository4 = this.component.messageRepositoryProvider.get();
        final SaveBitmapLocationDbUseCase saveBitmapLocationDbUseCase = new SaveBitmapLocationDbUseCase(fileStorage1, messageRepository4);
        final androidx.work.WorkManager workScheduler = this.component.workSchedulerProvider.get();
        // Downloads are queued through WorkManager by EnqueueDownloadUseCase.
        final EnqueueDownloadUseCase enqueueDownloadUseCase = new EnqueueDownloadUseCase(workScheduler);
        final Context context = this.component.contextProvider.get();
        final CopyToClipboardUseCase copyToClipboardUseCase = new CopyToClipboardUseCase(context);
        final ConversationRepository conversationRepository = this.component.conversationRepositoryProvider.get();
        final GroupRepository chatRepository2 = this.component.chatRepositoryProvider.get();
        // Updating the chat read state needs both the conversation and chat repositories.
        final UpdateChatReadStateUseCase updateChatReadStateUseCase = new UpdateChatReadStateUseCase(conversationRepository, chatRepository2);
        // ClearMessageContentUseCase comes from statsProvider, the lazy provider built in the
        // two-argument constructor.
        final ClearMessageContentUseCase clearMessageContentUseCase = this.statsProvider.get();
        final ResourceSource resourceSource1 = this.component.resourceSourceProvider.get();
        final MessageItemMapper messageItemMapper = this.component.messageItemMapperProvider.get();
        final ChappDatabase database = this.component.chappDatabaseProvider.get();
        // The paging use case reads from the database, together with resources and the message
        // item mapper.
        final GroupMessagesPagingUseCase loadMessagesUseCase = new GroupMessagesPagingUseCase(database, resourceSource1, messageItemMapper);
        final MessageRepository messageRepository5 = this.component.messageRepositoryProvider.get();
        final ChatFlowUseCase chatFlowUseCase = new ChatFlowUseCase(messageRepository5);
        final CoroutineScope appScope = this.component.appScopeProvider.get();
        final ErrorMessageSource errorMessageSource = this.component.errorMessageSourceProvider.get();
        final ResourceSource resourceSource2 = this.component.resourceSourceProvider.get();
        final AnalyticsTracker analyticsTracker1 = this.component.analyticsTrackerProvider.get();
        final CopyUriToFileUseCase copyUriToFileUseCase = this.databaseProvider.get();
        final AudioRecorder audioRecorder = this.syncProvider.get();
        // The AudioRecorder provider is asked twice; whether both use cases share one recorder
        // depends on what the wrapped provider returns.
        final RecordAudioUseCase recordAudioUseCase = new RecordAudioUseCase(audioRecorder);
        final AudioRecorder audioRecorder1 = this.syncProvider.get();
        final AudioRecordingUseCase audioRecordingUseCase = new AudioRecordingUseCase(audioRecorder1);
        final SocketClient notificationHelper1 = this.component.notificationHelperProvider.get();
        // Event sending gets the notification helper, requested again from the component.
        final EventActionSender eventActionSender = new EventActionSender(notificationHelper1);
        final Context context1 = this.component.contextProvider.get();
        final FileStore fileStorage2 = this.component.fileStorageProvider.get();
        // Audio playback is built here from the context and file store rather than taken from the
        // component.
        final playback.CommonAudioPlayback audioPlayer = new playback.CommonAudioPlayback(context1, fileStorage2);
        final MessageItemMapper messageItemMapper1 = this.component.messageItemMapperProvider.get();
        final MessageRepository messageRepository6 = this.component.messageRepositoryProvider.get();
        // TestFillMessagesUseCase wraps the message repository, like the other message use cases.
        final TestFillMessagesUseCase fillMessagesUseCase = new TestFillMessagesUseCase(messageRepository6);
        // The 25 arguments are positional and must stay in the ViewModelFactory constructor's
        // order.
        fragment.viewModelFactory = new ViewModelFactory(router, dao, observeMessagesUseCase, accountNetworkUseCase,
                groupMessagesPagingUseCase, groupSendMessageUserStory, updateMessageReadStateUseCase, saveBitmapLocationDbUseCase,
                enqueueDownloadUseCase, copyToClipboardUseCase, updateChatReadStateUseCase, clearMessageContentUseCase,
                loadMessagesUseCase, chatFlowUseCase, appScope, errorMessageSource, resourceSource2, analyticsTracker1,
                copyUriToFileUseCase, recordAudioUseCase, audioRecordingUseCase, eventActionSender, audioPlayer,
                messageItemMapper1, fillMessagesUseCase);
        // The remaining fields come straight from app-component providers after the factory is
        // set, and the session helper comes from the feature component.
        fragment.imageLoader = this.component.imageLoaderProvider.get();
        fragment.fileStorage = this.component.fileStorageProvider.get();
        fragment.mediaController = this.component.mediaControllerProvider.get();
        fragment.sessionHelper = this.provider.createSessionHelper();
    }

    /**
     * Injects a ProfileFragment. It needs the three-argument constructor, because it reads
     * parentScope and scope, which the two-argument constructor leaves null.
     */
    public void onProfileResult(Object obj) {
        ProfileFragment profileFragment = (ProfileFragment) obj;
        profileFragment.fragmentInjector = this.parentScope.createInjectorMap();
        // The account flow, avatar flow and mute settings use cases each wrap the answer
        // provider's value, requested separately. GetAccountsUseCase alone reads the sync use case
        // provider through the host activity scope's app component rather than this.component.
        // Positional arguments must match AccountViewModelFactory.
        profileFragment.accountVmFactory = new AccountViewModelFactory(new AccountsFlowUseCase(this.component.answerProvider.get()), new AccountAvatarFlowUseCase(this.component.answerProvider.get()), new GetAccountsUseCase(this.scope.appComponent.syncUseCaseProvider.get()), new GetMuteSettingsUseCase(this.component.answerProvider.get()), new phone.LoadPhoneUseCase(this.component.vaultProvider.get()), this.component.cacheReaderProvider.get(), this.component.notifierProvider.get(), this.component.locationProvider.get(), this.component.crashReporterProvider.get());
    }
}
