package app.di;

import ri.AnalyticsTracker;
import app.confirmcode.ConfirmCodeFragment;
import app.coroutines.AppDispatchers;
import ui.events.create.CreateEventFragment;
import app.createprofile.CreateProfileFlowFragment;
import app.data.repository.AccountRepository;
import app.data.repository.AuthRepository;
import app.data.repository.ChatRepository;
import app.chat.dao.ContactRepository;
import app.data.repository.ConversationRepository;
import app.data.repository.GroupRepository;
import app.data.repository.MessageRepository;
import app.data.repository.ProfileRepository;
import app.error.ErrorReporter;
import app.event.groupdetail.EventDetailFragment;
import app.files.FileStore;
import app.events.group.GroupEventListFragment;
import app.host.HostViewModelFactory;
import app.hostusecase.HostUseCaseProvider;
import app.hostvm.HostViewModelFactoryProvider;
import app.gartelix.GarteLixFragment;
import app.main.flow.MainFlowFragment;
import app.mainnavigation.MainNavigationFactory;
import app.members.HostActivityMembers;
import app.navigation.AppNavigator;
import app.network.UnauthorizedInterceptor;
import app.preferences.AppPreferences;
import app.preferences.UserPreferences;
import app.push.PushRepository;
import app.repository.PairedDependencyProvider;
import app.repository.SingleDependencyProvider;
import app.resources.ResourceSource;
import app.serialization.JsonSerializer;
import app.services.ServiceFactory;
import app.usecase.SupportFactory;
import o.chappme.chapp.android.data.db.ChappDatabase;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;

/**
 * Member injector for HostActivity. The constructor builds the activity-level graph once.
 * FeatureComponent takes this object as its parent and reuses its eight fragment factory
 * providers.
 */
public final class HostActivityComponent implements ze.a_2 {

    /**
     * FeatureComponent and its provider classes read self from a component to pass it on. It
     * always equals this.
     */
    public final HostActivityComponent self = this;

    public final AppComponent appComponent;

    /**
     * FeatureComponent.createInjectorMap reads these eight fields through parent to register the
     * same factories. Renaming or removing one breaks that map.
     */
    public HostActivityMembersFactoryProvider hostActivityFactory;

    public ConfirmCodeFactoryProvider dialogFactory;

    public CreateProfileFlowFactoryProvider serviceFactory;

    public MainFlowFactoryProvider routerFactory;

    public CreateEventFactoryProvider settingsFactory;

    public EventDetailFactoryProvider sessionFactory;

    public GroupEventListFactoryProvider messageFactory;

    public GarteLixFactoryProvider cacheFactory;

    public hf.a_2<AppNavigator> hostActivityProvider;

    public hf.a_2<HostViewModelFactory> workerProvider;

    public HostActivityComponent(AppComponent appComponent, HostActivity activity) {
        this.appComponent = appComponent;
        hostActivityFactory = new HostActivityMembersFactoryProvider(this);
        dialogFactory = new ConfirmCodeFactoryProvider(this);
        serviceFactory = new CreateProfileFlowFactoryProvider(this);
        routerFactory = new MainFlowFactoryProvider(this);
        settingsFactory = new CreateEventFactoryProvider(this);
        this.sessionFactory = new EventDetailFactoryProvider(this);
        messageFactory = new GroupEventListFactoryProvider(this);
        this.cacheFactory = new GarteLixFactoryProvider(this);
        // Every factory provider above is already built when this throws. A null activity still
        // fails here rather than later inside the navigator's get().
        if (activity == null) {
            throw new NullPointerException("instance cannot be null");
        }
        af.b_2 activityInstance = new af.b_2<>(activity);
        // The navigator is built around this activity instance. a(...) reads it back from
        // hostActivityProvider.
        hostActivityProvider = af.a_2.a(new ServiceFactory(activityInstance, 8));
        // From here on only providers are taken from appComponent. No get() runs in this
        // constructor, so no repository is resolved while the component is built.
        hf.a_2<ChatRepository> chatRepository = appComponent.chatRepositoryProvider;
        ServiceFactory chatServiceFactory = new ServiceFactory(chatRepository, 7);
        hf.a_2<ContactRepository> contactRepository = appComponent.contactRepositoryProvider;
        hf.a_2<ConversationRepository> conversationRepository = appComponent.conversationRepositoryProvider;
        hf.a_2<MessageRepository> messageRepository = appComponent.messageRepositoryProvider;
        hf.a_2<ProfileRepository> profileRepository = appComponent.profileRepositoryProvider;
        hf.a_2<GroupRepository> groupRepository = appComponent.groupRepositoryProvider;
        SupportFactory supportFactory = appComponent.primarySupportFactory;
        SingleDependencyProvider primaryDependencyProvider = appComponent.primaryDependencyProvider;
        hf.a_2<FileStore> fileStore = appComponent.fileStoreProvider;
        SingleDependencyProvider secondaryDependencyProvider = appComponent.secondaryDependencyProvider;
        // The arguments are positional. primaryDependencyProvider and secondaryDependencyProvider
        // share a type, so swapping them still compiles but wires the wrong dependency.
        HostUseCaseProvider hostUseCaseProvider = new HostUseCaseProvider(contactRepository, conversationRepository,
                messageRepository, chatRepository, profileRepository, groupRepository, supportFactory,
                primaryDependencyProvider, fileStore, secondaryDependencyProvider);
        hf.a_2<AccountRepository> accountRepository = appComponent.accountRepositoryProvider;
        SingleDependencyProvider accountDependencyProvider = new SingleDependencyProvider(accountRepository, 6);
        hf.a_2<JsonSerializer> jsonSerializer = appComponent.jsonSerializerProvider;
        PairedDependencyProvider conversationSerializerProvider =
                new PairedDependencyProvider(jsonSerializer, conversationRepository, 2);
        SingleDependencyProvider contactDependencyProvider = new SingleDependencyProvider(contactRepository, 5);
        hf.a_2<ChappDatabase> database = appComponent.databaseProvider;
        SingleDependencyProvider databaseDependencyProvider = new SingleDependencyProvider(database, 1);
        hf.a_2<AuthRepository> authRepository = appComponent.authRepositoryProvider;
        // authRepository feeds three wrappers: this one, authDependencyProvider and
        // authDispatcherProvider, which pairs it with dispatchers. All three go to the view model
        // factory provider.
        ServiceFactory authServiceFactory = new ServiceFactory(authRepository, 1);
        SingleDependencyProvider authDependencyProvider = new SingleDependencyProvider(authRepository, 3);
        hf.a_2<AppDispatchers> dispatchers = appComponent.dispatcherProvider;
        PairedDependencyProvider authDispatcherProvider = new PairedDependencyProvider(authRepository, dispatchers, 1);
        hf.a_2<PushRepository> pushRepository = appComponent.pushRepoProvider;
        hf.a_2<ResourceSource> resourceSource = appComponent.resourceSourceProvider;
        hf.a_2<UserPreferences> userPreferences = appComponent.userPreferencesProvider;
        hf.a_2<AppPreferences> appPreferences = appComponent.appPreferencesProvider;
        hf.a_2<UnauthorizedInterceptor> unauthorizedInterceptor = appComponent.unauthorizedInterceptorProvider;
        hf.a_2<ErrorReporter> errorReporter = appComponent.errorReporterProvider;
        hf.a_2<AnalyticsTracker> analyticsTracker = appComponent.analyticsTrackerProvider;
        // There are sixteen positional arguments, four of them SingleDependencyProvider (account,
        // contact, database, auth). Keep this order in step with the HostViewModelFactoryProvider
        // constructor.
        workerProvider = af.a_2.a(new HostViewModelFactoryProvider(pushRepository, resourceSource, userPreferences,
                appPreferences, chatServiceFactory, hostUseCaseProvider, accountDependencyProvider,
                conversationSerializerProvider, contactDependencyProvider, databaseDependencyProvider,
                authServiceFactory, unauthorizedInterceptor, errorReporter, authDependencyProvider,
                authDispatcherProvider, analyticsTracker));
    }

    /**
     * The instance must be a HostActivity, or the cast throws ClassCastException. A null passes
     * the cast and then fails on the first field write.
     */
    @Override
    public final void a(Object instance) {
        HostActivity service = (HostActivity) instance;
        // Each injection builds a new injector map.
        service.fragmentInjector = createInjectorMap();
        service.navigatorHolder = appComponent.navigatorHolderProvider.get();
        service.navigator = hostActivityProvider.get();
        service.hostViewModelFactory = workerProvider.get();
        // This is a new MainNavigationFactory on every call. FeatureComponent calls the same
        // helper, so the activity and MainFlowFragment get separate instances.
        service.mainNavigationFactory = createDatabaseHelper();
    }

    /**
     * There are ten entries: HostActivity and FirebaseService from appComponent, plus the eight
     * host-level fragment factories. The size hint 10 matches the b(...) calls, so update both
     * together. FeatureComponent repeats these ten entries first.
     */
    public final ze.b_2<Object> createInjectorMap() {
        com.google.common.collect.p_2.a_2 builder = com.google.common.collect.p_2.a(10);
        builder.b(HostActivity.class, appComponent.mainModule);
        builder.b(FirebaseService.class, appComponent.secondModule);
        builder.b(HostActivityMembers.class, hostActivityFactory);
        builder.b(ConfirmCodeFragment.class, dialogFactory);
        builder.b(CreateProfileFlowFragment.class, serviceFactory);
        builder.b(MainFlowFragment.class, routerFactory);
        builder.b(CreateEventFragment.class, settingsFactory);
        builder.b(EventDetailFragment.class, sessionFactory);
        builder.b(GroupEventListFragment.class, messageFactory);
        builder.b(GarteLixFragment.class, cacheFactory);
        com.google.common.collect.d0_2 injectorFactories = builder.a();
        // Both components pass the same d0_2.z constant as the second argument.
        com.google.common.collect.d0_2 emptyMap = com.google.common.collect.d0_2.z;
        return new ze.b_2<>(injectorFactories, emptyMap);
    }

    /**
     * Despite the name, this returns a MainNavigationFactory. The push repository is resolved on
     * every call.
     */
    public final MainNavigationFactory createDatabaseHelper() {
        return new MainNavigationFactory(appComponent.pushRepoProvider.get());
    }
}
