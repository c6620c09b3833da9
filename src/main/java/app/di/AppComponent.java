package app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.Geocoder;

import java.util.Objects;

import app.account.AccountController;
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
import app.media.BitmapCompressor;
import app.navigation.AppRouter;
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
import o.chappme.chapp.android.services.download.DownloadServiceInjector;
import o.chappme.chapp.android.services.fcm.FcmServiceInjector;

/**
 * Root object graph for the application. Every binding is created once in the constructor.
 * Injectors and factories read these public fields afterwards, so they rely on the constructor
 * having finished.
 */
public final class AppComponent {

    public final AppComponent self;

    public MainModule mainModule;
    public AuxiliaryModule auxiliaryModule;

    public hf.a_2<ho.b_2> configProvider;
    public hf.a_2<un.u_2> sessionProvider;
    public hf.a_2<Context> appContext;
    public hf.a_2<PreferenceStore> preferencesProvider;
    public hf.a_2<sg.a_2> networkProvider;
    public hf.a_2<KeyStoreCipher> repositoryProvider;
    public hf.a_2<MessageCipher> dataSourceProvider;
    public hf.a_2<un.k_2> userProvider;
    public hf.a_2<un.r_2> tokenProvider;
    public hf.a_2<un.r_2> tokenStoreProvider;
    public hf.a_2<ClientVersionInterceptor> credentialsProvider;
    public hf.a_2<UnauthorizedInterceptor> authProvider;
    public hf.a_2<un.u_2> sessionManagerProvider;
    public hf.a_2<ep.f_2.a_2> sessionStoreProvider;
    public hf.a_2<ep.b0_2> settingsProvider;
    public hf.a_2<MessageService> trackerProvider;
    public hf.a_2<GroupService> trackerSinkProvider;
    public hf.a_2<ResultHolder> cacheModuleProvider;
    public hf.a_2<Migrations> databaseProvider;
    public hf.a_2<ChappDatabase> chappDatabaseProvider;
    public hf.a_2<PublicProfileDao> pageDaoProvider;
    public hf.a_2<ChatSyncStore> bookDaoProvider;
    public hf.a_2<GroupSyncStore> chapterDaoProvider;
    public hf.a_2<ChatDao> downloadDaoProvider;
    public hf.a_2<EventDao> lessonDaoProvider;
    public hf.a_2<ChatStorage> progressDaoProvider;
    public hf.a_2<AccountService> loggerProvider;
    public hf.a_2<EventRepository> syncProvider;
    public hf.a_2<ResourceSource> locationProvider;
    public hf.a_2<PendingIdQueues> geoRepositoryProvider;
    public hf.a_2<MessageItemMapper> contentSyncProvider;
    public hf.a_2<MessageRepository> eventProvider;
    public hf.a_2<AttachmentService> workerProvider;
    public hf.a_2<MessageCallbackRegistry> downloadPolicyProvider;
    public hf.a_2<AccountRemoteRepository> dispatcherProvider;
    public hf.a_2<FileStore> fileStoreProvider;
    public DownloadServiceInjector downloadService;
    public BoundProvider notificationHelper;
    public hf.a_2<GroupRepository> fetchUseCaseProvider;
    public SingleDependencyProvider fetchRunner;
    public hf.a_2<KeyService> uploadUseCaseProvider;
    public hf.a_2<KeyRepository> keyRepositoryProvider;
    public SingleDependencyProvider uploadRunner;
    public hf.a_2<ConversationRepository> retryProvider;
    public hf.a_2<t1.p_2> httpClientProvider;
    public SingleDependencyProvider httpRunner;
    public hf.a_2<EventService> apiProvider;
    public hf.a_2<PhoneService> authApiProvider;
    public hf.a_2<UserService> tokenApiProvider;
    public hf.a_2<AccountSession> syncUseCaseProvider;
    public hf.a_2<ChatRepository> syncRunnerProvider;
    public hf.a_2<NotificationTextFormatter> locationTrackerProvider;
    public FcmServiceInjector fcmService;
    public hf.a_2<q6.i_2> pushTokenProvider;
    public hf.a_2<q6.k_2> pushRepoProvider;
    public hf.a_2<un.u_2> deviceProvider;
    public hf.a_2<AppStateHolder> analyticsSenderProvider;
    public hf.a_2<AccountController> reminderProvider;
    public hf.a_2<NotificationService> profileProvider;
    public hf.a_2<ProfileRepository> quizProvider;
    public hf.a_2<MuteSettingsDao> quizDaoProvider;
    public hf.a_2<AccountMuteRepository> answerProvider;
    public hf.a_2<ErrorReporter> prefsProvider;
    public hf.a_2<FirebaseAnalytics> firebaseProvider;
    public hf.a_2<AnalyticsTracker> crashReporterProvider;
    public hf.a_2<q6.d_2<AppRouter>> cacheProvider;
    public hf.a_2<q6.i_2> cacheWriterProvider;
    public hf.a_2<AppRouter> cacheReaderProvider;
    public hf.a_2<Geocoder> geocoderProvider;
    public hf.a_2<GeocoderService> mediaProvider;
    public hf.a_2<UserProfileRepository> mediaStoreProvider;
    public hf.a_2<JsonConverter> jsonProvider;
    public hf.a_2<ErrorMessageSource> notifierProvider;
    public hf.a_2<PlaceService> sharedStateProvider;
    public hf.a_2<PlaceRepository> errorProvider;
    public hf.a_2<SettingsRepository> vaultProvider;
    public hf.a_2<BitmapCompressor> alarmProvider;
    public hf.a_2<ContactsReader> scheduleProvider;
    public hf.a_2<ContactService> timerProvider;
    public hf.a_2<ContactDao> syncDaoProvider;
    public hf.a_2<ContactSyncRepository> badgeProvider;
    public hf.a_2<NotificationManager> notificationManagerProvider;
    public hf.a_2<NotificationRepository> resourceProvider;
    public hf.a_2<ContentResolver> contentResolverProvider;
    public hf.a_2<UtiResolver> keyStoreProvider;
    public hf.a_2<ExportRunner> exportProvider;

    /**
     * The order of assignments is a rule. Each provider is handed the current value of earlier
     * fields, so reading a field before it is assigned passes null. The two AppModule and the two
     * DataModule parameters share a type, so swapping them at the call site still compiles but
     * wires the wrong module into each binding. Unchecked warnings are suppressed, so a binding
     * stored in a field of a mismatched type draws no warning.
     */
    @SuppressWarnings("unchecked")
    public AppComponent(
        RoutingModule cacheModule,
        DataModule notificationModule,
        AppModule chatModule,
        NetworkModule dispatcherModule,
        AppModule busModule,
        DataModule modulesModule,
        Application application
    ) {
        // Set first so that holders reading self later get this component.
        this.self = this;
        // Both modules receive this while every provider field below is still null.
        this.mainModule = new MainModule(this);
        this.auxiliaryModule = new AuxiliaryModule(this);
        // configProvider and sessionProvider depend only on dispatcherModule, so they can be built
        // before the application null check.
        this.configProvider = af.a_2.a(new ModuleInstanceProvider(1, dispatcherModule));
        this.sessionProvider = af.a_2.a(new NetworkProvider(dispatcherModule, this.configProvider, 0));
        // Throws NullPointerException with this message before any binding that needs the
        // application is created.
        Objects.requireNonNull(application, "instance cannot be null");
        // This wrapper feeds only appContext. Every other context-based binding derives from
        // appContext.
        af.b_2<Application> instanceInstanceProvider = new af.b_2<>(application);
        this.appContext = af.a_2.a(new AppProvider(chatModule, instanceInstanceProvider, 0));
        this.preferencesProvider = af.a_2.a(new SystemServiceProvider(chatModule, this.appContext, 3));
        this.networkProvider = af.a_2.a(new NetworkValueProvider(dispatcherModule, 0));
        // Needs appContext, preferencesProvider and networkProvider, so those three must be
        // assigned above this line.
        this.repositoryProvider = af.a_2.a(new CompositeProvider(chatModule, this.appContext, this.preferencesProvider, this.networkProvider));
        this.dataSourceProvider = af.a_2.a(new ServicesProvider(chatModule, this.repositoryProvider, 1));
        this.userProvider = af.a_2.a(new DirectProvider(1, dispatcherModule));
        this.tokenProvider = af.a_2.a(new NetworkValueProvider(dispatcherModule, 1));
        this.tokenStoreProvider = af.a_2.a(new DerivedProvider(dispatcherModule, this.preferencesProvider, 1));
        this.credentialsProvider = af.a_2.a(new NetworkProvider(dispatcherModule, this.appContext, 1));
        this.authProvider = af.a_2.a(new ThreeDependencyProvider(dispatcherModule, this.userProvider, this.networkProvider));
        // Takes six earlier bindings. userProvider, configProvider, tokenProvider,
        // tokenStoreProvider, credentialsProvider and authProvider must all be assigned first.
        this.sessionManagerProvider = af.a_2.a(new ClientProvider(dispatcherModule, this.userProvider, this.configProvider, this.tokenProvider, this.tokenStoreProvider, this.credentialsProvider, this.authProvider));
        this.sessionStoreProvider = af.a_2.a(new ConverterProvider(dispatcherModule, this.networkProvider));
        // Every busModule service binding below reads settingsProvider, so this line must stay
        // ahead of all of them.
        this.settingsProvider = af.a_2.a(new ApiClientProvider(dispatcherModule, this.sessionManagerProvider, this.sessionStoreProvider));
        this.trackerProvider = af.a_2.a(new RemoteApiProvider(busModule, this.settingsProvider, 1));
        this.trackerSinkProvider = af.a_2.a(new EndpointProvider(busModule, this.settingsProvider, 1));
        // Database chain: cacheModuleProvider feeds databaseProvider, which with appContext feeds
        // chappDatabaseProvider. Every DAO binding below reads chappDatabaseProvider.
        this.cacheModuleProvider = af.a_2.a(new DirectProvider(0, modulesModule));
        this.databaseProvider = af.a_2.a(new StorageProvider(modulesModule, this.cacheModuleProvider, 2));
        this.chappDatabaseProvider = af.a_2.a(new DualDependencyProvider(modulesModule, this.appContext, this.databaseProvider, 1));
        // The same provider class with different trailing integers fills differently typed fields.
        // Here 3, 2, 0 and 1 go into PublicProfileDao, ChatSyncStore, ChatDao and EventDao. Keep
        // each integer paired with its field.
        this.pageDaoProvider = af.a_2.a(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 3));
        this.bookDaoProvider = af.a_2.a(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 2));
        this.chapterDaoProvider = af.a_2.a(new StorageProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.downloadDaoProvider = af.a_2.a(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 0));
        this.lessonDaoProvider = af.a_2.a(new DatabaseDaoProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.progressDaoProvider = af.a_2.a(new DaoProvider(modulesModule, this.chappDatabaseProvider, 1));
        this.loggerProvider = af.a_2.a(new ApiProvider(busModule, this.settingsProvider, 0));
        // Reads four DAO bindings plus loggerProvider, so loggerProvider must be assigned before
        // it.
        this.syncProvider = af.a_2.a(new RepositoryFactory(this.pageDaoProvider, this.chapterDaoProvider, this.lessonDaoProvider, this.progressDaoProvider, this.loggerProvider, 2));
        this.locationProvider = af.a_2.a(new AppProvider(chatModule, this.appContext, 5));
        this.geoRepositoryProvider = af.a_2.a(PendingIdQueuesFactory.InstanceHolder.INSTANCE);
        this.contentSyncProvider = af.a_2.a(new CompositeProvider(this.bookDaoProvider, this.syncProvider, this.locationProvider, this.geoRepositoryProvider, 1));
        // Takes eight bindings, including contentSyncProvider, which itself reads syncProvider.
        // The order must stay: DAOs, then syncProvider, then contentSyncProvider, then
        // eventProvider.
        this.eventProvider = af.a_2.a(new EightDependencyProvider(this.trackerProvider, this.trackerSinkProvider, this.pageDaoProvider, this.bookDaoProvider, this.chapterDaoProvider, this.downloadDaoProvider, this.contentSyncProvider, this.locationProvider));
        this.workerProvider = af.a_2.a(new DualDependencyProvider(busModule, this.settingsProvider, this.sessionManagerProvider, 0));
        this.downloadPolicyProvider = af.a_2.a(new StandaloneProvider(chatModule, 2));
        this.dispatcherProvider = af.a_2.a(new TwoDependencyProvider(this.workerProvider, this.downloadPolicyProvider, 0));
        this.fileStoreProvider = af.a_2.a(new AppProvider(chatModule, this.appContext, 3));
        // downloadService and the objects after it that are not passed through af.a_2.a are stored
        // as built. Every input they take must already be assigned.
        this.downloadService = new DownloadServiceInjector(this.sessionProvider, this.dataSourceProvider, this.eventProvider, this.dispatcherProvider, this.fileStoreProvider);
        this.notificationHelper = new BoundProvider(this.syncProvider, 1);
        this.fetchUseCaseProvider = af.a_2.a(new PairDependencyProvider(this.trackerSinkProvider, this.chapterDaoProvider, 1));
        this.fetchRunner = new SingleDependencyProvider(this.fetchUseCaseProvider, 9);
        this.uploadUseCaseProvider = af.a_2.a(new ApiProvider(busModule, this.settingsProvider, 2));
        this.keyRepositoryProvider = af.a_2.a(new TwoDependencyProvider(this.uploadUseCaseProvider, this.repositoryProvider, 2));
        this.uploadRunner = new SingleDependencyProvider(this.keyRepositoryProvider, 4);
        this.retryProvider = af.a_2.a(new ThreeDependencyProvider(this.trackerProvider, this.downloadDaoProvider, this.chapterDaoProvider, 0));
        this.httpClientProvider = af.a_2.a(new AppProvider(chatModule, this.appContext, 6));
        this.httpRunner = new SingleDependencyProvider(this.httpClientProvider, 8);
        this.apiProvider = af.a_2.a(new RemoteApiProvider(busModule, this.settingsProvider, 0));
        this.authApiProvider = af.a_2.a(new ApiProvider(busModule, this.settingsProvider, 1));
        this.tokenApiProvider = af.a_2.a(new RemoteApiProvider(busModule, this.settingsProvider, 2));
        this.syncUseCaseProvider = af.a_2.a(new UseCaseFactory(this.authApiProvider, this.loggerProvider, this.tokenApiProvider, this.preferencesProvider, this.networkProvider));
        this.syncRunnerProvider = af.a_2.a(new FourDependencyProvider(this.apiProvider, this.lessonDaoProvider, this.chapterDaoProvider, this.syncUseCaseProvider, 0));
        this.locationTrackerProvider = af.a_2.a(new AppProvider(chatModule, this.locationProvider, 4));
        // Reads eleven bindings, the latest being locationTrackerProvider from the line above.
        // Anything added to it must be assigned before this line.
        this.fcmService = new FcmServiceInjector(this.networkProvider, this.dataSourceProvider, this.notificationHelper, this.fetchRunner, this.uploadRunner, this.retryProvider, this.fetchUseCaseProvider, this.eventProvider, this.httpRunner, this.syncRunnerProvider, this.locationTrackerProvider);
        this.pushTokenProvider = af.a_2.a(new ModuleInstanceProvider(0, cacheModule));
        this.pushRepoProvider = af.a_2.a(new SwitchProvider(2, cacheModule));
        this.deviceProvider = af.a_2.a(new LinkedProvider(dispatcherModule, this.configProvider, 1));
        this.analyticsSenderProvider = af.a_2.a(new StandaloneProvider(chatModule, 0));
        // Needs syncUseCaseProvider from earlier, plus deviceProvider and analyticsSenderProvider
        // from the two lines above.
        this.reminderProvider = af.a_2.a(new RepositoryFactory(dispatcherModule, this.syncUseCaseProvider, this.deviceProvider, this.analyticsSenderProvider, this.networkProvider));
        this.profileProvider = af.a_2.a(new EndpointProvider(busModule, this.settingsProvider, 2));
        this.quizProvider = af.a_2.a(new RepositoryFactory(this.profileProvider, this.progressDaoProvider, this.downloadDaoProvider, this.chapterDaoProvider, this.pageDaoProvider, 1));
        this.quizDaoProvider = af.a_2.a(new DaoProvider(modulesModule, this.chappDatabaseProvider, 0));
        this.answerProvider = af.a_2.a(new PairDependencyProvider(this.loggerProvider, this.quizDaoProvider, 0));
        this.prefsProvider = af.a_2.a(new SystemServiceProvider(chatModule, this.appContext, 1));
        this.firebaseProvider = af.a_2.a(new StandaloneProvider(chatModule, 1));
        // Reads firebaseProvider, so it must follow that line.
        this.crashReporterProvider = af.a_2.a(new ServicesProvider(chatModule, this.firebaseProvider, 0));
        // cacheProvider, cacheWriterProvider and cacheReaderProvider chain from pushRepoProvider.
        // SessionMembersInjector later reads cacheReaderProvider.
        this.cacheProvider = af.a_2.a(new DaoProvider(notificationModule, this.pushRepoProvider, 2));
        this.cacheWriterProvider = af.a_2.a(new LinkedProvider(notificationModule, this.cacheProvider, 0));
        this.cacheReaderProvider = af.a_2.a(new DerivedProvider(notificationModule, this.cacheProvider, 0));
        this.geocoderProvider = af.a_2.a(new ServicesProvider(chatModule, this.appContext, 2));
        this.mediaProvider = af.a_2.a(new PairProvider(chatModule, this.appContext, this.geocoderProvider, 0));
        this.mediaStoreProvider = af.a_2.a(new SingleDependencyProvider(this.authApiProvider, 0));
        this.jsonProvider = af.a_2.a(new SwitchProvider(1, chatModule));
        // Needs prefsProvider. SessionMembersInjector also reads this binding.
        this.notifierProvider = af.a_2.a(new FourDependencyProvider(chatModule, this.appContext, this.networkProvider, this.prefsProvider));
        this.sharedStateProvider = af.a_2.a(new ApiProvider(busModule, this.settingsProvider, 3));
        // Reads mediaProvider, which in turn needs geocoderProvider, so both must come first.
        this.errorProvider = af.a_2.a(new ContextRepositoryFactory(this.appContext, this.sharedStateProvider, this.mediaProvider, 0));
        this.vaultProvider = af.a_2.a(new MultiServiceProvider(this.preferencesProvider, this.networkProvider, 0));
        this.alarmProvider = af.a_2.a(new SwitchProvider(0, chatModule));
        this.scheduleProvider = af.a_2.a(new AppProvider(chatModule, this.appContext, 1));
        this.timerProvider = af.a_2.a(new EndpointProvider(busModule, this.settingsProvider, 0));
        this.syncDaoProvider = af.a_2.a(new StorageProvider(modulesModule, this.chappDatabaseProvider, 0));
        // Passed straight into badgeProvider and kept in no field, so no other binding can reach
        // this instance.
        MultiServiceProvider contactsSource = new MultiServiceProvider(this.appContext, this.mediaProvider, 3);
        this.badgeProvider = af.a_2.a(new RepositoryFactory(this.scheduleProvider, this.timerProvider, this.syncDaoProvider, this.downloadDaoProvider, contactsSource, 0));
        this.notificationManagerProvider = af.a_2.a(new SystemServiceProvider(chatModule, this.appContext, 2));
        // Needs notificationManagerProvider from the line above.
        this.resourceProvider = af.a_2.a(new TwoDependencyProvider(this.preferencesProvider, this.notificationManagerProvider, 1));
        this.contentResolverProvider = af.a_2.a(new SystemServiceProvider(chatModule, this.appContext, 0));
        this.keyStoreProvider = af.a_2.a(new PairProvider(chatModule, this.appContext, this.networkProvider, 1));
        this.exportProvider = af.a_2.a(new AppProvider(chatModule, this.appContext, 2));
    }
}
