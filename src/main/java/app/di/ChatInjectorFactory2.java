/*
 * Wires and injects ChatDetailsFragment for one feature component. The constructor reads app-wide
 * providers from AppComponent and wraps them in use-case and repository providers. It feeds them
 * all into one ChatConversationViewModelProvider, which DoubleCheck caches. inject reads that
 * cache, so every fragment injected through the same instance gets one shared conversation view
 * model factory. onResult forwards to inject, which lets this object serve as the callback that
 * receives a created instance. Construction must finish before inject runs, because inject reads
 * conversationViewModelProvider.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;

import ri.AnalyticsTracker;
import app.audio.recording.AudioRecorder;
import app.chat.conversation.ChatConversationViewModelFactory;
import app.chat.conversation.ChatConversationViewModelProvider;
import app.chat.conversation.ChatDetailsFragment;
import app.conversation.domain.ChatUseCaseFactory;
import app.conversation.domain.ClearMessageContentUseCase;
import app.conversation.domain.LoadMessagesUseCase;
import app.conversation.domain.MessageUseCaseFactory;
import app.conversation.domain.SwitchingUseCaseFactory;
import app.coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.secure.crypto.MessageCipher;
import app.chat.dao.ChatSyncStore;
import app.data.repository.AccountRemoteRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ChatRepository;
import app.data.repository.ConversationRepository;
import app.notifications.support.PendingIdQueues;
import app.data.repository.MessageRepository;
import app.data.repository.ProfileRepository;
import app.error.ErrorMessageSource;
import app.files.FileStore;
import app.chat.MessageItemMapper;
import app.screen.DelegatingRouter;
import app.preferences.AppPreferences;
import app.repository.FourDependencyProvider;
import app.repository.RepositoryFactory;
import app.repository.SingleDependencyProvider;
import app.repository.ThreeDependencyProvider;
import app.repository.TwoDependencyProvider;
import app.repository.UseCaseFactory;
import app.data.repository.GroupRepository;
import app.resources.ResourceSource;
import kotlinx.serialization.json.Json;
import app.services.ServiceFactory;
import app.data.repository.SessionStore;
import app.usecase.CopyUriToFileUseCase;
import app.usecase.SupportFactory;
import o.chappme.chapp.android.data.db.ChappDatabase;

public final class ChatInjectorFactory2 implements app.callback2.Callback {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    /**
     * DoubleCheck caches this provider, so the first get() fixes one LoadMessagesUseCase for this
     * object. The use case is built over the message repository provider.
     */
    public javax.inject.Provider<LoadMessagesUseCase> deleteMessagesUseCaseProvider;

    public SingleDependencyProvider singleDependencyProvider;

    public ServiceFactory serviceFactory4;

    public SwitchingUseCaseFactory switchingUseCaseFactory;

    public FourDependencyProvider fourDependencyProvider;

    public UseCaseFactory useCaseFactory;

    public RepositoryFactory repositoryFactory;

    public SupportFactory serviceFactory3;

    public javax.inject.Provider<ClearMessageContentUseCase> clearMessageContentUseCaseProvider;

    public ServiceFactory serviceFactory;

    public javax.inject.Provider<CopyUriToFileUseCase> copyUriToFileUseCaseProvider;

    public ThreeDependencyProvider threeDependencyProvider;

    public RepositoryFactory repositoryFactory2;

    /**
     * The same DoubleCheck instance backs audioServiceFactory and audioSupportFactory in the
     * constructor, so both reach one cached AudioRecorder.
     */
    public javax.inject.Provider<AudioRecorder> audioRecorderProvider;

    /**
     * This provider is built last in the constructor. inject reads it on every call and, after the
     * first call, gets the same cached factory.
     */
    public javax.inject.Provider<ChatConversationViewModelFactory> conversationViewModelProvider;

    public ChatInjectorFactory2(AppComponent appComponent, FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        // This one MessageRepository provider, under the local name chatRepository, feeds nine of
        // the providers built below. Changing it changes most of the chat graph.
        javax.inject.Provider<MessageRepository> chatRepository = appComponent.messageRepositoryProvider;
        this.deleteMessagesUseCaseProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(chatRepository, 6));
        // resourceSource holds the notification-helper provider typed as SocketClient. It is
        // passed again to FourDependencyProvider below.
        javax.inject.Provider<app.socket2.SocketClient> resourceSource = appComponent.notificationHelperProvider;
        this.singleDependencyProvider = new SingleDependencyProvider(resourceSource, 7);
        javax.inject.Provider<ProfileRepository> profileRepository = appComponent.profileRepositoryProvider;
        this.serviceFactory4 = new ServiceFactory(profileRepository, 3);
        javax.inject.Provider<ContentResolver> contentResolver = appComponent.contentResolverProvider;
        javax.inject.Provider<ConversationRepository> conversationRepository = appComponent.conversationRepositoryProvider;
        javax.inject.Provider<app.data.repository.AccountSession> authRepository = appComponent.authRepositoryProvider;
        // Several locals here carry the names of other types. messageCipher holds the
        // ResourceSource provider, cachedScope holds the UtiResolver provider, messageDao holds
        // the ChatSyncStore provider, and dispatchers holds the FileStore provider. Match
        // constructor arguments by the provider each local is read from, not by its name.
        javax.inject.Provider<ResourceSource> messageCipher = appComponent.resourceSourceProvider;
        javax.inject.Provider<app.files.UtiResolver> cachedScope = appComponent.fileResolverProvider;
        javax.inject.Provider<ChatSyncStore> messageDao = appComponent.imageProcessorProvider;
        javax.inject.Provider<FileStore> dispatchers = appComponent.fileStoreProvider;
        // MessageUseCaseFactory receives these eight providers in a fixed positional order that
        // must match its constructor.
        MessageUseCaseFactory messageUseCaseFactory = new MessageUseCaseFactory(contentResolver,
                conversationRepository, chatRepository, authRepository, messageCipher, cachedScope, messageDao,
                dispatchers);
        javax.inject.Provider<AccountRemoteRepository> attachmentRepository = appComponent.attachmentRepositoryProvider;
        // fileStore here is the MessageCipher provider. It goes to both the attachment
        // UseCaseFactory and ChatUseCaseFactory.
        javax.inject.Provider<MessageCipher> fileStore = appComponent.messageCipherProvider;
        UseCaseFactory attachmentDependencyProvider =
                new UseCaseFactory(attachmentRepository, fileStore, 5);
        javax.inject.Provider<AnalyticsTracker> analyticsTracker = appComponent.analyticsTrackerProvider;
        ChatUseCaseFactory chatUseCaseFactory = new ChatUseCaseFactory(attachmentDependencyProvider, chatRepository,
                fileStore, messageCipher, profileRepository, analyticsTracker);
        SupportFactory chatSupportFactory = new SupportFactory(chatRepository, 5);
        // SwitchingUseCaseFactory combines the message, chat and support factories built just
        // above, so all three must exist before this line.
        this.switchingUseCaseFactory =
                new SwitchingUseCaseFactory(messageUseCaseFactory, chatUseCaseFactory, chatSupportFactory, 1);
        // mediaRepository holds the read-state SessionStore provider, and jsonSerializer holds the
        // Json provider.
        javax.inject.Provider<SessionStore> mediaRepository = appComponent.readStateRepositoryProvider;
        javax.inject.Provider<Json> jsonSerializer = appComponent.jsonSerializerProvider;
        this.fourDependencyProvider =
                new FourDependencyProvider(mediaRepository, chatRepository, resourceSource, jsonSerializer, 1);
        javax.inject.Provider<GroupRepository> messageRepository = appComponent.groupRepositoryProvider;
        // This line and the ones below reuse provider classes from above with different
        // dependencies and int arguments, so each instance is a separate binding.
        this.useCaseFactory = new UseCaseFactory(conversationRepository, messageRepository, 4);
        this.repositoryFactory = new RepositoryFactory(dispatchers, chatRepository, 5);
        javax.inject.Provider<Context> context = appComponent.contextProvider;
        this.serviceFactory3 = new SupportFactory(context, 0);
        // Only five providers here are wrapped in DoubleCheck: delete-messages, clear-content,
        // copy-to-file, audio recorder and the conversation factory. The other providers built
        // here are not cached by this object.
        this.clearMessageContentUseCaseProvider = dagger.internal.DoubleCheck.provider(new SupportFactory(chatRepository, 3));
        this.serviceFactory = new ServiceFactory(authRepository, 0);
        this.copyUriToFileUseCaseProvider = dagger.internal.DoubleCheck.provider(new UseCaseFactory(context, dispatchers, 3));
        // sessionStore holds the MessageItemMapper provider. It goes to ThreeDependencyProvider
        // and also straight to the conversation view model provider.
        javax.inject.Provider<MessageItemMapper> sessionStore = appComponent.messageItemMapperProvider;
        javax.inject.Provider<ChappDatabase> database = appComponent.chappDatabaseProvider;
        this.threeDependencyProvider = new ThreeDependencyProvider(sessionStore, database, messageCipher, 1);
        this.repositoryFactory2 = new RepositoryFactory(conversationRepository, chatRepository, 4);
        // This raw Provider is the single DoubleCheck instance that the typed field and both audio
        // wrappers below share.
        javax.inject.Provider audioRecorder = dagger.internal.DoubleCheck.provider(new ServiceFactory(dispatchers, 4));
        this.audioRecorderProvider = audioRecorder;
        ServiceFactory audioServiceFactory = new ServiceFactory(audioRecorder, 5);
        SupportFactory audioSupportFactory = new SupportFactory(audioRecorder, 4);
        RepositoryFactory contextRepositoryFactory = new RepositoryFactory(context, dispatchers, 2);
        SingleDependencyProvider chatDependencyProvider = new SingleDependencyProvider(chatRepository, 2);
        javax.inject.Provider<DelegatingRouter> router = appComponent.routerProvider;
        // appPreferences holds the PendingIdQueues provider, and imageLoader below holds the
        // app-wide CoroutineScope provider.
        javax.inject.Provider<PendingIdQueues> appPreferences = appComponent.chatMessageDaoProvider;
        SingleDependencyProvider secondaryDependencyProvider = appComponent.secondaryDependencyProvider;
        javax.inject.Provider<ErrorMessageSource> errorMessageSource = appComponent.errorMessageSourceProvider;
        javax.inject.Provider<CoroutineScope> imageLoader = appComponent.appScopeProvider;
        // The fields passed here are read at this point, so moving this line above any of their
        // assignments would hand null to the provider. The 24 arguments are positional and must
        // follow ChatConversationViewModelProvider's constructor.
        this.conversationViewModelProvider = dagger.internal.DoubleCheck.provider(new ChatConversationViewModelProvider(router, appPreferences,
                deleteMessagesUseCaseProvider, singleDependencyProvider, serviceFactory4, switchingUseCaseFactory,
                fourDependencyProvider, useCaseFactory, secondaryDependencyProvider, repositoryFactory,
                serviceFactory3, clearMessageContentUseCaseProvider, serviceFactory, copyUriToFileUseCaseProvider,
                messageCipher, errorMessageSource, imageLoader, threeDependencyProvider, repositoryFactory2,
                audioServiceFactory, audioSupportFactory, contextRepositoryFactory, sessionStore,
                chatDependencyProvider));
    }

    /** The result of the factory's create: injecting the instance it was built for. */
    @Override
    public final void onResult(Object result) {
        inject(result);
    }

    @Override
    public final void inject(Object instance) {
        // An argument that is not a ChatDetailsFragment throws ClassCastException here, before any
        // field is set.
        ChatDetailsFragment service = (ChatDetailsFragment) instance;
        // Each call builds a fresh injector map from the feature component. The view model factory
        // on the next line comes from this object's cache.
        service.fragmentInjector = featureComponent.createInjectorMap();
        service.chatConversationVmFactory = this.conversationViewModelProvider.get();
        service.loadAttachmentHandler = appComponent.loadAttachmentHandlerProvider.get();
        // Each call gets a new ViewModelFactory from createSessionHelper.
        service.mainFlowVmFactory = this.featureComponent.createSessionHelper();
        service.bitmapCompressor = appComponent.bitmapCompressorProvider.get();
        service.fileGenerator = appComponent.fileStoreProvider.get();
    }
}
