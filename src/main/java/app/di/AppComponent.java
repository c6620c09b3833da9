/*
 * Assembles the application's object graph in its constructor and exposes each binding as a
 * javax.inject.Provider field for the injectors to read. Nearly every provider is wrapped in
 * Dagger's DoubleCheck, which builds its object on the first get() and returns that same instance
 * afterwards. Construction starts from the Application and the six module arguments. It goes
 * through the context, preferences and Json to the ciphers, the OkHttp clients and the API
 * services, then the database and its DAOs, and ends with the repositories and worker factories
 * that combine them. The last block points alias fields at those same provider objects, so names
 * that share a provider share its cached instance.
 */
package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.Geocoder;

import java.util.Objects;

import app.socket2.SocketClient;
import ri.AnalyticsTracker;
import app.binding.BoundProvider;
import app.chat.GeocoderService;
import app.chat.MessageItemMapper;
import app.chat.dao.ChatDao;
import app.chat.dao.ChatStorage;
import app.chat.dao.ChatSyncStore;
import app.chat.dao.ContactDao;
import app.chat.dao.EventDao;
import app.chat.dao.GroupSyncStore;
import app.chat.dao.MuteSettingsDao;
import app.chat.dao.PublicProfileDao;
import app.core.AppModule;
import app.core.AppStateHolder;
import app.data.DataModule;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountRemoteRepository;
import app.data.repository.AccountSession;
import app.data.repository.ChatRepository;
import app.data.repository.ContactSyncRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.EventRepository;
import app.data.repository.GroupRepository;
import app.data.repository.KeyRepository;
import app.data.repository.MessageRepository;
import app.data.repository.NotificationRepository;
import app.data.repository.PlaceRepository;
import app.data.repository.ProfileRepository;
import app.data.repository.SettingsRepository;
import app.data.repository.UserProfileRepository;
import app.error.ErrorMessageSource;
import app.error.ErrorReporter;
import app.export.ExportRunner;
import app.factory.CompositeProvider;
import app.files.FileStore;
import app.files.UtiResolver;
import app.network.ClientVersionInterceptor;
import app.network.UnauthorizedInterceptor;
import app.json.JsonConverter;
import image.BitmapCompressor;
import app.screen.DelegatingRouter;
import app.net.NetworkModule;
import app.network.api.AccountService;
import app.network.api.AttachmentService;
import app.network.api.ContactService;
import app.network.api.EventService;
import app.network.api.GroupService;
import app.network.api.KeyService;
import app.network.api.MessageService;
import app.network.api.NotificationService;
import app.network.api.PhoneService;
import app.network.api.PlaceService;
import app.network.api.UserService;
import app.notifications.support.ContactsReader;
import app.notifications.support.NotificationTextFormatter;
import app.notifications.support.PendingIdQueues;
import app.notifications.PendingIdQueuesFactory;
import app.repository.ContextRepositoryFactory;
import app.repository.EightDependencyProvider;
import app.repository.FourDependencyProvider;
import app.repository.MultiServiceProvider;
import app.repository.PairDependencyProvider;
import app.repository.RepositoryFactory;
import app.repository.SingleDependencyProvider;
import app.repository.ThreeDependencyProvider;
import app.repository.TwoDependencyProvider;
import app.repository.UseCaseFactory;
import app.resources.PreferenceStore;
import app.resources.ResourceSource;
import app.routing.RoutingModule;
import app.secure.crypto.KeyStoreCipher;
import app.secure.crypto.MessageCipher;
import app.state.Migrations;
import app.state.ResultHolder;
import app.upload.MessageCallbackRegistry;
import com.google.firebase.analytics.FirebaseAnalytics;
import o.chappme.chapp.android.data.db.ChappDatabase;
import o.chappme.chapp.android.services.download.DownloadFileMessageWorkerFactory;
import o.chappme.chapp.android.services.fcm.HandlePushWorkerFactory;
import androidx.work.WorkManager;

public final class AppComponent {

    public final AppComponent self;

    public HostActivityFactoryProvider mainModule;
    public FirebaseServiceFactoryProvider secondModule;

    /**
     * Logging interceptor given to both OkHttp clients and to deviceProvider; because it is
     * cached, all three receive the same instance.
     */
    public javax.inject.Provider<logging.LoggingInterceptor> configProvider;
    /**
     * OkHttpClient built from dispatcherModule and the logging interceptor alone, unlike
     * sessionManagerProvider, which also takes the other interceptors; downloadService is its only
     * consumer here.
     */
    public javax.inject.Provider<okhttp3.OkHttpClient> sessionProvider;
    /**
     * Application context derived from the Application; most system-service, storage and
     * repository providers below are built from it, and contextProvider aliases it.
     */
    public javax.inject.Provider<Context> appContext;
    public javax.inject.Provider<PreferenceStore> preferencesProvider;
    /**
     * One cached Json instance handed to the key-store cipher, the converter factory, the
     * unauthorized interceptor, the account session, the socket client, the push worker factory
     * and several others; jsonSerializerProvider and timeSourceProvider alias it.
     */
    public javax.inject.Provider<kotlinx.serialization.json.Json> networkProvider;
    /**
     * Key-store cipher built from the context, preferences and Json; both the MessageCipher and
     * keyRepositoryProvider's RequestRepository are built on top of it.
     */
    public javax.inject.Provider<KeyStoreCipher> repositoryProvider;
    /**
     * MessageCipher passed to both worker factories and aliased as dispatchersProvider and
     * messageCipherProvider.
     */
    public javax.inject.Provider<MessageCipher> dataSourceProvider;
    /**
     * okhttp3 Dispatcher shared by the main client and the unauthorized interceptor.
     */
    public javax.inject.Provider<okhttp3.Dispatcher> userProvider;
    public javax.inject.Provider<okhttp3.Interceptor> tokenProvider;
    public javax.inject.Provider<okhttp3.Interceptor> tokenStoreProvider;
    public javax.inject.Provider<ClientVersionInterceptor> credentialsProvider;
    public javax.inject.Provider<UnauthorizedInterceptor> authProvider;
    /**
     * Main OkHttpClient; settingsProvider and the attachment service are built from it.
     */
    public javax.inject.Provider<okhttp3.OkHttpClient> sessionManagerProvider;
    public javax.inject.Provider<retrofit2.Converter.Factory> sessionStoreProvider;
    /**
     * Built from the main client and the JSON converter factory; every API service field below
     * (message, group, account, attachment, key, event, phone, user, notification, place, contact)
     * is created from it.
     */
    public javax.inject.Provider<ep.b0_2> settingsProvider;
    public javax.inject.Provider<MessageService> trackerProvider;
    public javax.inject.Provider<GroupService> trackerSinkProvider;
    public javax.inject.Provider<ResultHolder> cacheModuleProvider;
    public javax.inject.Provider<Migrations> databaseProvider;
    /**
     * Created from the context and the migrations; every DAO provider takes this cached instance,
     * so all DAOs come from one database object.
     */
    public javax.inject.Provider<ChappDatabase> chappDatabaseProvider;
    public javax.inject.Provider<PublicProfileDao> pageDaoProvider;
    public javax.inject.Provider<ChatSyncStore> bookDaoProvider;
    public javax.inject.Provider<GroupSyncStore> chapterDaoProvider;
    public javax.inject.Provider<ChatDao> downloadDaoProvider;
    public javax.inject.Provider<EventDao> lessonDaoProvider;
    public javax.inject.Provider<ChatStorage> progressDaoProvider;
    public javax.inject.Provider<AccountService> loggerProvider;
    /**
     * ProfileRepository; besides the message-item mapper it backs notificationHelper and
     * primarySupportFactory, and is read as profileRepositoryProvider.
     */
    public javax.inject.Provider<ProfileRepository> syncProvider;
    public javax.inject.Provider<ResourceSource> locationProvider;
    /**
     * PendingIdQueues, aliased as chatMessageDaoProvider and passed to the message-item mapper.
     */
    public javax.inject.Provider<PendingIdQueues> geoRepositoryProvider;
    public javax.inject.Provider<MessageItemMapper> contentSyncProvider;
    /**
     * MessageRepository, read under both messageRepositoryProvider and messageStoreProvider and
     * passed to both worker factories.
     */
    public javax.inject.Provider<MessageRepository> eventProvider;
    public javax.inject.Provider<AttachmentService> workerProvider;
    public javax.inject.Provider<MessageCallbackRegistry> downloadPolicyProvider;
    public javax.inject.Provider<AccountRemoteRepository> dispatcherProvider;
    public javax.inject.Provider<FileStore> fileStoreProvider;
    /**
     * A single factory object rather than a provider, built once in the constructor around the
     * five providers it calls later.
     */
    public DownloadFileMessageWorkerFactory downloadService;
    /**
     * Uncached BoundProvider over the ProfileRepository provider, passed only to the push worker
     * factory.
     */
    public BoundProvider notificationHelper;
    public javax.inject.Provider<GroupRepository> fetchUseCaseProvider;
    /**
     * The three runners are plain wrappers, not DoubleCheck-cached; uploadRunner and httpRunner
     * are also exposed as primaryDependencyProvider and secondaryDependencyProvider.
     */
    public SingleDependencyProvider fetchRunner;
    public javax.inject.Provider<KeyService> uploadUseCaseProvider;
    public javax.inject.Provider<app.data.repository.RequestRepository> keyRepositoryProvider;
    public SingleDependencyProvider uploadRunner;
    public javax.inject.Provider<ConversationRepository> retryProvider;
    /**
     * WorkManager binding, wrapped by httpRunner and read as workSchedulerProvider.
     */
    public javax.inject.Provider<WorkManager> httpClientProvider;
    public SingleDependencyProvider httpRunner;
    public javax.inject.Provider<EventService> apiProvider;
    public javax.inject.Provider<PhoneService> authApiProvider;
    public javax.inject.Provider<UserService> tokenApiProvider;
    /**
     * AccountSession, consumed by ChatRepository and SocketClient and read as
     * accountRepositoryProvider and authRepositoryProvider.
     */
    public javax.inject.Provider<AccountSession> syncUseCaseProvider;
    /**
     * The ChatRepository binding; chatRepositoryProvider does not alias it but holds the
     * GroupRepository provider.
     */
    public javax.inject.Provider<ChatRepository> syncRunnerProvider;
    public javax.inject.Provider<NotificationTextFormatter> locationTrackerProvider;
    /**
     * Push worker factory; takes eleven of the providers above and is built once, not wrapped in
     * DoubleCheck.
     */
    public HandlePushWorkerFactory fcmService;
    /**
     * NavigatorHolder taken straight from cacheModule; navigatorHolderProvider aliases this one,
     * not cacheWriterProvider.
     */
    public javax.inject.Provider<com.github.terrakok.cicerone.NavigatorHolder> pushTokenProvider;
    public javax.inject.Provider<app.pipeline.CommandQueue> pushRepoProvider;
    public javax.inject.Provider<un.u_2> deviceProvider;
    /**
     * One cached CoroutineScope, given to SocketClient; appScopeProvider and cachedScopeProvider
     * both alias it, so every name hands out the same scope.
     */
    public javax.inject.Provider<kotlinx.coroutines.CoroutineScope> analyticsSenderProvider;
    public javax.inject.Provider<SocketClient> reminderProvider;
    public javax.inject.Provider<NotificationService> profileProvider;
    public javax.inject.Provider<NotificationRepository> quizProvider;
    public javax.inject.Provider<MuteSettingsDao> quizDaoProvider;
    public javax.inject.Provider<AccountMuteRepository> answerProvider;
    public javax.inject.Provider<ErrorReporter> prefsProvider;
    public javax.inject.Provider<FirebaseAnalytics> firebaseProvider;
    public javax.inject.Provider<AnalyticsTracker> crashReporterProvider;
    /**
     * NavigationHolder over the DelegatingRouter, built from the command queue;
     * cacheWriterProvider and cacheReaderProvider are both derived from this one cached holder.
     */
    public javax.inject.Provider<app.pipeline.NavigationHolder<DelegatingRouter>> cacheProvider;
    /**
     * A second NavigatorHolder, derived from cacheProvider and separate from pushTokenProvider.
     */
    public javax.inject.Provider<com.github.terrakok.cicerone.NavigatorHolder> cacheWriterProvider;
    /**
     * DelegatingRouter; aliased as routerProvider and read directly by SessionMembersInjector for
     * the crop screen.
     */
    public javax.inject.Provider<DelegatingRouter> cacheReaderProvider;
    public javax.inject.Provider<Geocoder> geocoderProvider;
    public javax.inject.Provider<app.chat.LocationService> mediaProvider;
    public javax.inject.Provider<UserProfileRepository> mediaStoreProvider;
    public javax.inject.Provider<phone.PhoneNumbers> jsonProvider;
    public javax.inject.Provider<ErrorMessageSource> notifierProvider;
    public javax.inject.Provider<PlaceService> sharedStateProvider;
    public javax.inject.Provider<PlaceRepository> errorProvider;
    public javax.inject.Provider<app.data.repository.BlockRepository> vaultProvider;
    /**
     * BitmapCompressor; bitmapCompressorProvider and imageLoaderProvider alias it.
     */
    public javax.inject.Provider<BitmapCompressor> alarmProvider;
    public javax.inject.Provider<ContactsReader> scheduleProvider;
    public javax.inject.Provider<ContactService> timerProvider;
    public javax.inject.Provider<ContactDao> syncDaoProvider;
    /**
     * ContactSyncRepository; three aliases (contactSyncRepositoryProvider,
     * contactRepositoryProvider, phoneContactsProvider) share it.
     */
    public javax.inject.Provider<ContactSyncRepository> badgeProvider;
    public javax.inject.Provider<NotificationManager> notificationManagerProvider;
    public javax.inject.Provider<app.data.repository.SessionStore> resourceProvider;
    public javax.inject.Provider<ContentResolver> contentResolverProvider;
    public javax.inject.Provider<UtiResolver> keyStoreProvider;
    public javax.inject.Provider<app.locale.LocaleResolver> exportProvider;

    // The names the injectors read these bindings by; each holds the same provider as the field
    // of its type above.
    public javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    public javax.inject.Provider<ResourceSource> resourceSourceProvider;
    public javax.inject.Provider<ErrorMessageSource> errorMessageSourceProvider;
    public javax.inject.Provider<MessageRepository> messageRepositoryProvider;
    public javax.inject.Provider<AccountSession> accountRepositoryProvider;
    public javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
    public javax.inject.Provider<AccountMuteRepository> avatarRepositoryProvider;
    public javax.inject.Provider<Context> contextProvider;
    public javax.inject.Provider<ConversationRepository> conversationRepositoryProvider;
    public javax.inject.Provider<FileStore> fileStorageProvider;
    public javax.inject.Provider<MessageItemMapper> messageItemMapperProvider;
    public javax.inject.Provider<kotlinx.serialization.json.Json> jsonSerializerProvider;
    public javax.inject.Provider<kotlinx.serialization.json.Json> timeSourceProvider;
    public javax.inject.Provider<MessageCipher> dispatchersProvider;
    public javax.inject.Provider<MessageCipher> messageCipherProvider;
    public javax.inject.Provider<PendingIdQueues> chatMessageDaoProvider;
    public javax.inject.Provider<UtiResolver> fileResolverProvider;
    public javax.inject.Provider<ChatSyncStore> imageProcessorProvider;
    public javax.inject.Provider<ErrorReporter> errorReporterProvider;
    public javax.inject.Provider<NotificationRepository> settingsRepositoryProvider;
    public javax.inject.Provider<ContactSyncRepository> contactSyncRepositoryProvider;
    public javax.inject.Provider<GroupRepository> groupRepositoryProvider;
    public javax.inject.Provider<PlaceRepository> locationRepositoryProvider;
    public javax.inject.Provider<AccountRemoteRepository> attachmentRepositoryProvider;
    public javax.inject.Provider<com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider;
    public javax.inject.Provider<GroupRepository> chatRepositoryProvider;
    public javax.inject.Provider<ContactSyncRepository> contactRepositoryProvider;
    public javax.inject.Provider<ContactSyncRepository> phoneContactsProvider;
    public javax.inject.Provider<AccountSession> authRepositoryProvider;
    public javax.inject.Provider<DelegatingRouter> routerProvider;
    public javax.inject.Provider<SocketClient> notificationHelperProvider;
    public javax.inject.Provider<BitmapCompressor> bitmapCompressorProvider;
    public javax.inject.Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;
    public javax.inject.Provider<kotlinx.coroutines.CoroutineScope> appScopeProvider;
    public javax.inject.Provider<kotlinx.coroutines.CoroutineScope> cachedScopeProvider;
    public javax.inject.Provider<com.google.i18n.phonenumbers.PhoneNumberUtil> phoneNumberUtilProvider;
    public javax.inject.Provider<app.data.repository.BlockRepository> contactSyncPreferencesProvider;
    /** The chat DAO (a ChatRepository), as HomeTabInjector reads it for the chat count. */
    public javax.inject.Provider<app.chat.dao.ChatRepository> chatCountSourceProvider;
    /** The message repository, as HomeTabInjector reads it for MessageRepositoryClearer. */
    public javax.inject.Provider<MessageRepository> messageStoreProvider;
    /** The location service, the countries repository and the places repository, as EnterPhoneFragment's injector (BotInjector) reads them. */
    public javax.inject.Provider<app.chat.LocationService> locationManagerProvider;
    public javax.inject.Provider<UserProfileRepository> telephonyManagerProvider;
    public javax.inject.Provider<PlaceRepository> playServicesProvider;
    /** The device token store (DeviceTokenRepositoryImpl), as the group chat's injector reads it for UpdateMessageReadStateUseCase. */
    public javax.inject.Provider<app.data.repository.SessionStore> readStateRepositoryProvider;
    /** GetProfileByIdUseCase, GetPublicKeyUseCase and EnqueueDownloadUseCase, for the socket update handler. */
    public app.usecase.SupportFactory primarySupportFactory;
    public SingleDependencyProvider primaryDependencyProvider;
    public SingleDependencyProvider secondaryDependencyProvider;
    /** The attachment callback registry, as the conversation screens' injectors read it (mediaController, loadAttachmentHandler). */
    public javax.inject.Provider<app.upload.MessageCallbackRegistry> mediaControllerProvider;
    public javax.inject.Provider<app.upload.MessageCallbackRegistry> loadAttachmentHandlerProvider;
    /** The bitmap compressor, as the group conversation's injector reads it for the screen's imageLoader. */
    public javax.inject.Provider<BitmapCompressor> imageLoaderProvider;
    /** The WorkManager, as the group conversation's injector reads it for EnqueueDownloadUseCase. */
    public javax.inject.Provider<WorkManager> workSchedulerProvider;

    /**
     * Suppresses the warnings from the raw javax.inject.Provider casts below, which pass providers
     * where the receiving field or constructor declares a different type argument.
     */
    @SuppressWarnings("unchecked")
    public AppComponent(
        RoutingModule cacheModule,
        DataModule notificationModule,
        AppModule chatModule,
        util.a0 dispatcherModule,
        AppModule busModule,
        DataModule modulesModule,
        Application application
    ) {
        this.self = this;
        // Both take this while every provider field is still null, so they see the fields only
        // through reads made after construction has finished.
        this.mainModule = new HostActivityFactoryProvider(this);
        this.secondModule = new FirebaseServiceFactoryProvider(this);
        // Built first because both OkHttp clients and deviceProvider take it; each argument below
        // is read when its line runs, so a field used before its assignment would be passed as
        // null.
        this.configProvider = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(1, dispatcherModule));
        this.sessionProvider = dagger.internal.DoubleCheck.provider(new NetworkProvider(dispatcherModule, this.configProvider, 0));
        // Fails at once with a NullPointerException carrying this message if no Application is
        // passed.
        Objects.requireNonNull(application, "instance cannot be null");
        // Not cached; Dagger's InstanceFactory simply returns the same Application on every get().
        dagger.internal.Factory<Application> instanceInstanceProvider = dagger.internal.InstanceFactory.create(application);
        // Trailing int 0 here; the same AppProvider class with other ints builds the
        // ResourceSource, FileStore, WorkManager, ContactsReader and LocaleResolver fields below.
        this.appContext = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, instanceInstanceProvider, 0));
        // The same raw-cast SystemServiceProvider, with other trailing ints, also builds the error
        // reporter, notification manager and content resolver fields.
        this.preferencesProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SystemServiceProvider(chatModule, this.appContext, 3));
        this.networkProvider = dagger.internal.DoubleCheck.provider(new NetworkValueProvider(dispatcherModule, 0));
        // Needs the context, preferences and Json, so it comes after all three.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new CompositeProvider(chatModule, this.appContext, this.preferencesProvider, this.networkProvider));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new ServicesProvider(chatModule, this.repositoryProvider, 1));
        this.userProvider = dagger.internal.DoubleCheck.provider(new DirectProvider(1, dispatcherModule));
        this.tokenProvider = dagger.internal.DoubleCheck.provider(new NetworkValueProvider(dispatcherModule, 1));
        this.tokenStoreProvider = dagger.internal.DoubleCheck.provider(new DerivedProvider(dispatcherModule, this.preferencesProvider, 1));
        this.credentialsProvider = dagger.internal.DoubleCheck.provider(new NetworkProvider(dispatcherModule, this.appContext, 1));
        this.authProvider = dagger.internal.DoubleCheck.provider(new app.repository.RepositoryFactory3(dispatcherModule, this.userProvider, this.networkProvider));
        // Takes the dispatcher, the logging interceptor, both plain interceptors, the
        // client-version interceptor and the unauthorized interceptor, so all six are assigned on
        // the lines above.
        this.sessionManagerProvider = dagger.internal.DoubleCheck.provider(new OkHttpClientProvider(dispatcherModule, this.userProvider, this.configProvider, this.tokenProvider, this.tokenStoreProvider, this.credentialsProvider, this.authProvider));
        this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new JsonConverterProvider(dispatcherModule, this.networkProvider));
        // Combines the main client with the converter factory; every API service provider built
        // afterwards depends on this line.
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new RetrofitProvider(dispatcherModule, this.sessionManagerProvider, this.sessionStoreProvider));
        this.trackerProvider = dagger.internal.DoubleCheck.provider(new RemoteApiProvider(busModule, this.settingsProvider, 1));
        this.trackerSinkProvider = dagger.internal.DoubleCheck.provider(new EndpointProvider(busModule, this.settingsProvider, 1));
        this.cacheModuleProvider = dagger.internal.DoubleCheck.provider(new DirectProvider(0, modulesModule));
        // Migrations come from the ResultHolder provided by modulesModule; the database on the
        // next line needs them together with the context.
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new StorageProvider(modulesModule, this.cacheModuleProvider, 2));
        this.chappDatabaseProvider = dagger.internal.DoubleCheck.provider(new DualDependencyProvider(modulesModule, this.appContext, this.databaseProvider, 1));
        // Each DAO provider takes the cached database; DatabaseDaoProvider, DaoProvider and
        // DatabaseProvider instances are told apart by a trailing int, and the quiz and sync DAOs
        // further down follow the same pattern.
        this.pageDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 3));
        this.bookDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 2));
        this.chapterDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.downloadDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 0));
        this.lessonDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.progressDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.loggerProvider = dagger.internal.DoubleCheck.provider(new ApiProvider(busModule, this.settingsProvider, 0));
        // ProfileRepository combines the public-profile DAO, group sync store, event DAO, chat
        // storage and account service, so those five fields must be set first.
        this.syncProvider = dagger.internal.DoubleCheck.provider(new MultiServiceProvider(this.pageDaoProvider, this.chapterDaoProvider, this.lessonDaoProvider, this.progressDaoProvider, this.loggerProvider, 2));
        // ResourceSource from the context; passed to the message-item mapper, MessageRepository
        // and the notification text formatter, and read as resourceSourceProvider.
        this.locationProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.appContext, 5));
        // The factory's shared InstanceHolder is wrapped too, so the PendingIdQueues it returns is
        // cached by this component.
        this.geoRepositoryProvider = dagger.internal.DoubleCheck.provider(PendingIdQueuesFactory.InstanceHolder.INSTANCE);
        this.contentSyncProvider = dagger.internal.DoubleCheck.provider(new CompositeProvider(this.bookDaoProvider, this.syncProvider, this.locationProvider, this.geoRepositoryProvider, 1));
        // MessageRepository needs the message and group services, four storage providers, the
        // message-item mapper and the resource source; the ChatDao provider is raw-cast to fit the
        // EightDependencyProvider constructor.
        this.eventProvider = dagger.internal.DoubleCheck.provider(new EightDependencyProvider(this.trackerProvider, this.trackerSinkProvider, this.pageDaoProvider, this.bookDaoProvider, this.chapterDaoProvider, (javax.inject.Provider) this.downloadDaoProvider, this.contentSyncProvider, this.locationProvider));
        this.workerProvider = dagger.internal.DoubleCheck.provider(new DualDependencyProvider(busModule, this.settingsProvider, this.sessionManagerProvider, 0));
        this.downloadPolicyProvider = dagger.internal.DoubleCheck.provider(new StandaloneProvider(chatModule, 2));
        // AccountRemoteRepository is built from the attachment service and the callback registry;
        // the same registry is later read as mediaControllerProvider and
        // loadAttachmentHandlerProvider.
        this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new UseCaseFactory(this.workerProvider, this.downloadPolicyProvider, 0));
        this.fileStoreProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.appContext, 3));
        // Must follow the logging-only client, the message cipher, MessageRepository,
        // AccountRemoteRepository and the file store, because it receives all five.
        this.downloadService = new DownloadFileMessageWorkerFactory(this.sessionProvider, this.dataSourceProvider, this.eventProvider, this.dispatcherProvider, this.fileStoreProvider);
        this.notificationHelper = new BoundProvider(this.syncProvider, 1);
        this.fetchUseCaseProvider = dagger.internal.DoubleCheck.provider(new PairDependencyProvider(this.trackerSinkProvider, this.chapterDaoProvider, 1));
        // Each runner wraps an already cached provider: fetchRunner the GroupRepository,
        // uploadRunner the RequestRepository, httpRunner the WorkManager.
        this.fetchRunner = new SingleDependencyProvider(this.fetchUseCaseProvider, 9);
        this.uploadUseCaseProvider = dagger.internal.DoubleCheck.provider(new ApiProvider(busModule, this.settingsProvider, 2));
        // RequestRepository from the key service and the key-store cipher.
        this.keyRepositoryProvider = dagger.internal.DoubleCheck.provider(new UseCaseFactory(this.uploadUseCaseProvider, this.repositoryProvider, 2));
        this.uploadRunner = new SingleDependencyProvider(this.keyRepositoryProvider, 4);
        // ConversationRepository from the message service, ChatDao and group sync store; aliased
        // as conversationRepositoryProvider.
        this.retryProvider = dagger.internal.DoubleCheck.provider(new app.repository.RepositoryFactory3(this.trackerProvider, this.downloadDaoProvider, this.chapterDaoProvider, 0));
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.appContext, 6));
        this.httpRunner = new SingleDependencyProvider(this.httpClientProvider, 8);
        this.apiProvider = dagger.internal.DoubleCheck.provider(new RemoteApiProvider(busModule, this.settingsProvider, 0));
        this.authApiProvider = dagger.internal.DoubleCheck.provider(new ApiProvider(busModule, this.settingsProvider, 1));
        this.tokenApiProvider = dagger.internal.DoubleCheck.provider(new RemoteApiProvider(busModule, this.settingsProvider, 2));
        // AccountSession draws on the phone, account and user services plus preferences and Json;
        // ChatRepository and SocketClient, built after it, both take it.
        this.syncUseCaseProvider = dagger.internal.DoubleCheck.provider(new app.repository.ServiceFactory(this.authApiProvider, this.loggerProvider, this.tokenApiProvider, this.preferencesProvider, this.networkProvider));
        this.syncRunnerProvider = dagger.internal.DoubleCheck.provider(new FourDependencyProvider(this.apiProvider, this.lessonDaoProvider, this.chapterDaoProvider, this.syncUseCaseProvider, 0));
        this.locationTrackerProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.locationProvider, 4));
        // Built after every one of its eleven inputs, from the Json and MessageCipher to the
        // notification text formatter assigned just above.
        this.fcmService = new HandlePushWorkerFactory(this.networkProvider, this.dataSourceProvider, this.notificationHelper, this.fetchRunner, this.uploadRunner, this.retryProvider, this.fetchUseCaseProvider, this.eventProvider, this.httpRunner, this.syncRunnerProvider, this.locationTrackerProvider);
        this.pushTokenProvider = dagger.internal.DoubleCheck.provider(new ModuleInstanceProvider(0, cacheModule));
        this.pushRepoProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(2, cacheModule));
        this.deviceProvider = dagger.internal.DoubleCheck.provider(new LinkedProvider(dispatcherModule, this.configProvider, 1));
        this.analyticsSenderProvider = dagger.internal.DoubleCheck.provider(new StandaloneProvider(chatModule, 0));
        // SocketClient combines dispatcherModule with the account session, deviceProvider, the
        // shared scope and Json.
        this.reminderProvider = dagger.internal.DoubleCheck.provider(new MultiServiceProvider(dispatcherModule, this.syncUseCaseProvider, this.deviceProvider, this.analyticsSenderProvider, this.networkProvider));
        this.profileProvider = dagger.internal.DoubleCheck.provider(new EndpointProvider(busModule, this.settingsProvider, 2));
        // NotificationRepository from the notification service and four storage providers; aliased
        // as settingsRepositoryProvider.
        this.quizProvider = dagger.internal.DoubleCheck.provider(new MultiServiceProvider(this.profileProvider, this.progressDaoProvider, this.downloadDaoProvider, this.chapterDaoProvider, this.pageDaoProvider, 1));
        this.quizDaoProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(modulesModule, this.chappDatabaseProvider, 0));
        // AccountMuteRepository pairs the account service with the mute-settings DAO built just
        // above.
        this.answerProvider = dagger.internal.DoubleCheck.provider(new PairDependencyProvider(this.loggerProvider, this.quizDaoProvider, 0));
        this.prefsProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SystemServiceProvider(chatModule, this.appContext, 1));
        this.firebaseProvider = dagger.internal.DoubleCheck.provider(new StandaloneProvider(chatModule, 1));
        // AnalyticsTracker wraps the cached FirebaseAnalytics instance; analyticsTrackerProvider
        // aliases it.
        this.crashReporterProvider = dagger.internal.DoubleCheck.provider(new ServicesProvider(chatModule, this.firebaseProvider, 0));
        // The navigation holder needs the command queue from cacheModule, and the writer and
        // reader on the next two lines need this holder.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new DatabaseProvider(notificationModule, this.pushRepoProvider, 2));
        this.cacheWriterProvider = dagger.internal.DoubleCheck.provider(new LinkedProvider(notificationModule, this.cacheProvider, 0));
        this.cacheReaderProvider = dagger.internal.DoubleCheck.provider(new DerivedProvider(notificationModule, this.cacheProvider, 0));
        this.geocoderProvider = dagger.internal.DoubleCheck.provider(new ServicesProvider(chatModule, this.appContext, 2));
        // LocationService from the context and the Geocoder, which must precede it.
        this.mediaProvider = dagger.internal.DoubleCheck.provider(new PairProvider(chatModule, this.appContext, this.geocoderProvider, 0));
        this.mediaStoreProvider = dagger.internal.DoubleCheck.provider(new SingleDependencyProvider(this.authApiProvider, 0));
        this.jsonProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(1, chatModule));
        // ErrorMessageSource takes the context, Json and error reporter, so prefsProvider must
        // already be set.
        this.notifierProvider = dagger.internal.DoubleCheck.provider(new FourDependencyProvider(chatModule, this.appContext, this.networkProvider, this.prefsProvider));
        this.sharedStateProvider = dagger.internal.DoubleCheck.provider(new ApiProvider(busModule, this.settingsProvider, 3));
        // PlaceRepository uses the context, place service and location service;
        // playServicesProvider and locationRepositoryProvider both alias it.
        this.errorProvider = dagger.internal.DoubleCheck.provider(new ContextRepositoryFactory(this.appContext, this.sharedStateProvider, this.mediaProvider, 0));
        this.vaultProvider = dagger.internal.DoubleCheck.provider(new TwoDependencyProvider(this.preferencesProvider, this.networkProvider, 0));
        this.alarmProvider = dagger.internal.DoubleCheck.provider(new SwitchProvider(0, chatModule));
        this.scheduleProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.appContext, 1));
        this.timerProvider = dagger.internal.DoubleCheck.provider(new EndpointProvider(busModule, this.settingsProvider, 0));
        this.syncDaoProvider = dagger.internal.DoubleCheck.provider(new DaoProvider(modulesModule, this.chappDatabaseProvider, 0));
        // Built from the context and location service, kept local and uncached; badgeProvider is
        // its only holder.
        TwoDependencyProvider contactsSource = new TwoDependencyProvider(this.appContext, this.mediaProvider, 3);
        // ContactSyncRepository from the contacts reader, contact service, sync DAO, ChatDao and
        // the local source above.
        this.badgeProvider = dagger.internal.DoubleCheck.provider(new MultiServiceProvider(this.scheduleProvider, this.timerProvider, this.syncDaoProvider, this.downloadDaoProvider, contactsSource, 0));
        this.notificationManagerProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SystemServiceProvider(chatModule, this.appContext, 2));
        // SessionStore needs the preferences and notification manager; read as
        // readStateRepositoryProvider.
        this.resourceProvider = dagger.internal.DoubleCheck.provider(new UseCaseFactory(this.preferencesProvider, this.notificationManagerProvider, 1));
        this.contentResolverProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) new SystemServiceProvider(chatModule, this.appContext, 0));
        // UtiResolver from the context and Json; aliased as fileResolverProvider.
        this.keyStoreProvider = dagger.internal.DoubleCheck.provider(new PairProvider(chatModule, this.appContext, this.networkProvider, 1));
        this.exportProvider = dagger.internal.DoubleCheck.provider(new AppProvider(chatModule, this.appContext, 2));
        // From here on each line only copies a reference, so an alias must come after the field it
        // copies; an alias assigned earlier would stay null.
        this.analyticsTrackerProvider = this.crashReporterProvider;
        this.resourceSourceProvider = this.locationProvider;
        this.errorMessageSourceProvider = this.notifierProvider;
        this.messageRepositoryProvider = this.eventProvider;
        this.messageStoreProvider = this.eventProvider;
        this.locationManagerProvider = this.mediaProvider;
        this.telephonyManagerProvider = this.mediaStoreProvider;
        this.playServicesProvider = this.errorProvider;
        this.readStateRepositoryProvider = this.resourceProvider;
        // Raw cast from the ChatDao provider; the element type is not checked here, only when a
        // caller uses the get() result as a ChatRepository.
        this.chatCountSourceProvider = (javax.inject.Provider) this.downloadDaoProvider;
        this.accountRepositoryProvider = this.syncUseCaseProvider;
        this.profileRepositoryProvider = this.syncProvider;
        this.avatarRepositoryProvider = this.answerProvider;
        this.contextProvider = this.appContext;
        this.conversationRepositoryProvider = this.retryProvider;
        this.fileStorageProvider = this.fileStoreProvider;
        this.messageItemMapperProvider = this.contentSyncProvider;
        this.jsonSerializerProvider = this.networkProvider;
        this.timeSourceProvider = this.networkProvider;
        this.dispatchersProvider = this.dataSourceProvider;
        this.messageCipherProvider = this.dataSourceProvider;
        this.chatMessageDaoProvider = this.geoRepositoryProvider;
        this.fileResolverProvider = this.keyStoreProvider;
        this.imageProcessorProvider = this.bookDaoProvider;
        this.errorReporterProvider = this.prefsProvider;
        this.settingsRepositoryProvider = this.quizProvider;
        this.contactSyncRepositoryProvider = this.badgeProvider;
        this.groupRepositoryProvider = this.fetchUseCaseProvider;
        this.locationRepositoryProvider = this.errorProvider;
        this.attachmentRepositoryProvider = this.dispatcherProvider;
        // HostActivity's navigator serves the global router, whose holder the routing module keeps.
        this.navigatorHolderProvider = this.pushTokenProvider;
        this.chatRepositoryProvider = this.fetchUseCaseProvider;
        this.contactRepositoryProvider = this.badgeProvider;
        this.phoneContactsProvider = this.badgeProvider;
        this.authRepositoryProvider = this.syncUseCaseProvider;
        this.routerProvider = this.cacheReaderProvider;
        this.notificationHelperProvider = this.reminderProvider;
        this.bitmapCompressorProvider = this.alarmProvider;
        this.unauthorizedInterceptorProvider = this.authProvider;
        this.appScopeProvider = this.analyticsSenderProvider;
        this.cachedScopeProvider = this.analyticsSenderProvider;
        // MiscProvider2's case 1, which jsonProvider holds, is the phone number util (the
        // PhoneNumbers wrapper; its callers take the library's util).
        this.phoneNumberUtilProvider = () -> this.jsonProvider.get().util;
        this.contactSyncPreferencesProvider = this.vaultProvider;
        // Built once around the ProfileRepository provider and not wrapped in DoubleCheck.
        this.primarySupportFactory = new app.usecase.SupportFactory(this.syncProvider, 1);
        // Reuse the runner objects built earlier rather than creating new ones.
        this.primaryDependencyProvider = this.uploadRunner;
        this.secondaryDependencyProvider = this.httpRunner;
        // Both names share the callback registry that AccountRemoteRepository was built with.
        this.mediaControllerProvider = this.downloadPolicyProvider;
        this.loadAttachmentHandlerProvider = this.downloadPolicyProvider;
        this.imageLoaderProvider = this.alarmProvider;
        this.workSchedulerProvider = this.httpClientProvider;
    }
}
