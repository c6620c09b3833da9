/*
 * Holds the per-activity part of the injection graph and injects HostActivity. The constructor
 * creates eight injector-factory providers for host-level fragments and wraps the activity in an
 * InstanceFactory. It then builds two DoubleCheck-cached providers from AppComponent's providers:
 * one for the navigator and one for the host view model factory. inject gives HostActivity a
 * ten-entry injector map, the navigator holder, those two cached values and a new navigation
 * factory. FeatureComponent reuses the eight provider fields and createDatabaseHelper.
 */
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
import app.main.navigation.MainNavigationFactory;
import app.host.HostActivityMembers;
import app.navigation.AppNavigator;
import app.network.UnauthorizedInterceptor;
import app.preferences.AppPreferences;
import app.preferences.UserPreferences;
import app.push.PushRepository;
import app.repository.PairedDependencyProvider;
import app.repository.SingleDependencyProvider;
import app.resources.ResourceSource;
import kotlinx.serialization.json.Json;
import app.services.ServiceFactory;
import app.usecase.SupportFactory;
import o.chappme.chapp.android.data.db.ChappDatabase;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;

public final class HostActivityComponent implements app.callback2.Callback {

    /**
     * Set by a field initializer, so it already refers to this object while the constructor runs.
     */
    public final HostActivityComponent self = this;

    public final AppComponent appComponent;

    /**
     * createInjectorMap here maps these eight provider fields, and FeatureComponent reads them
     * again for its own map. Renaming or replacing one affects both maps.
     */
    public HostActivityMembersFactoryProvider hostActivityFactory;

    public ConfirmCodeFactoryProvider dialogFactory;

    public CreateProfileFlowFactoryProvider serviceFactory;

    public MainFlowFactoryProvider routerFactory;

    public CreateEventFactoryProvider settingsFactory;

    public EventDetailFactoryProvider sessionFactory;

    public GroupEventListFactoryProvider messageFactory;

    public GarteLixFactoryProvider cacheFactory;

    /**
     * DoubleCheck caches this provider. The first get() builds the AppNavigator from the activity
     * instance, and later calls on this component return that same navigator.
     */
    public javax.inject.Provider<AppNavigator> hostActivityProvider;

    /**
     * Also cached by DoubleCheck, so every HostActivity injection through this component receives
     * the same host view model factory.
     */
    public javax.inject.Provider<app.host.ViewModelFactory> workerProvider;

    public HostActivityComponent(AppComponent appComponent, HostActivity activity) {
        this.appComponent = appComponent;
        // The factory providers receive this before the activity null check. A null activity
        // therefore throws after these eight fields are assigned but before the two cached
        // providers are.
        hostActivityFactory = new HostActivityMembersFactoryProvider(this);
        dialogFactory = new ConfirmCodeFactoryProvider(this);
        serviceFactory = new CreateProfileFlowFactoryProvider(this);
        routerFactory = new MainFlowFactoryProvider(this);
        settingsFactory = new CreateEventFactoryProvider(this);
        this.sessionFactory = new EventDetailFactoryProvider(this);
        messageFactory = new GroupEventListFactoryProvider(this);
        this.cacheFactory = new GarteLixFactoryProvider(this);
        if (activity == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // InstanceFactory returns this same activity from every get(), so the navigator is always
        // built on the activity passed to the constructor.
        dagger.internal.Factory activityInstance = dagger.internal.InstanceFactory.create(activity);
        hostActivityProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory(activityInstance, 8));
        // Many locals here carry the names of other types. contactRepository holds the
        // NotificationRepository provider, messageRepository holds the GroupRepository provider,
        // and groupRepository holds the ChatRepository provider. fileStore holds the MessageCipher
        // provider, authRepository holds the AccountSession provider, and dispatchers holds the
        // FileStore provider. Wire by the provider on the right-hand side, not by the name.
        javax.inject.Provider<MessageRepository> chatRepository = appComponent.messageRepositoryProvider;
        ServiceFactory chatServiceFactory = new ServiceFactory(chatRepository, 7);
        javax.inject.Provider<app.data.repository.NotificationRepository> contactRepository = appComponent.settingsRepositoryProvider;
        javax.inject.Provider<ConversationRepository> conversationRepository = appComponent.conversationRepositoryProvider;
        javax.inject.Provider<GroupRepository> messageRepository = appComponent.groupRepositoryProvider;
        javax.inject.Provider<ProfileRepository> profileRepository = appComponent.profileRepositoryProvider;
        javax.inject.Provider<ChatRepository> groupRepository = appComponent.syncRunnerProvider;
        SupportFactory supportFactory = appComponent.primarySupportFactory;
        SingleDependencyProvider primaryDependencyProvider = appComponent.primaryDependencyProvider;
        javax.inject.Provider<app.secure.crypto.MessageCipher> fileStore = appComponent.messageCipherProvider;
        SingleDependencyProvider secondaryDependencyProvider = appComponent.secondaryDependencyProvider;
        // HostUseCaseProvider takes ten positional arguments. They mix raw AppComponent providers
        // with supportFactory and two dependency providers read from AppComponent fields rather
        // than built here.
        HostUseCaseProvider hostUseCaseProvider = new HostUseCaseProvider(contactRepository, conversationRepository,
                messageRepository, chatRepository, profileRepository, groupRepository, supportFactory,
                primaryDependencyProvider, fileStore, secondaryDependencyProvider);
        javax.inject.Provider<app.data.repository.AccountMuteRepository> accountRepository = appComponent.avatarRepositoryProvider;
        SingleDependencyProvider accountDependencyProvider = new SingleDependencyProvider(accountRepository, 6);
        javax.inject.Provider<Json> jsonSerializer = appComponent.jsonSerializerProvider;
        // conversationRepository goes into HostUseCaseProvider and also, paired with the Json
        // provider, into this provider.
        PairedDependencyProvider conversationSerializerProvider =
                new PairedDependencyProvider(jsonSerializer, conversationRepository, 2);
        SingleDependencyProvider contactDependencyProvider = new SingleDependencyProvider(contactRepository, 5);
        javax.inject.Provider<ChappDatabase> database = appComponent.chappDatabaseProvider;
        SingleDependencyProvider databaseDependencyProvider = new SingleDependencyProvider(database, 1);
        // The AccountSession provider is wrapped three ways: by ServiceFactory, by
        // SingleDependencyProvider, and by PairedDependencyProvider together with the FileStore
        // provider. All three wrappers reach the view model factory.
        javax.inject.Provider<app.data.repository.AccountSession> authRepository = appComponent.accountRepositoryProvider;
        ServiceFactory authServiceFactory = new ServiceFactory(authRepository, 1);
        SingleDependencyProvider authDependencyProvider = new SingleDependencyProvider(authRepository, 3);
        javax.inject.Provider<FileStore> dispatchers = appComponent.fileStorageProvider;
        PairedDependencyProvider authDispatcherProvider = new PairedDependencyProvider(authRepository, dispatchers, 1);
        // pushRepository is the CommandQueue provider from pushRepoProvider, the same provider
        // that createDatabaseHelper reads.
        javax.inject.Provider<app.pipeline.CommandQueue> pushRepository = appComponent.pushRepoProvider;
        javax.inject.Provider<app.socket2.SocketClient> resourceSource = appComponent.reminderProvider;
        javax.inject.Provider<app.notifications.support.NotificationTextFormatter> userPreferences = appComponent.locationTrackerProvider;
        javax.inject.Provider<app.notifications.support.PendingIdQueues> appPreferences = appComponent.chatMessageDaoProvider;
        javax.inject.Provider<UnauthorizedInterceptor> unauthorizedInterceptor = appComponent.authProvider;
        javax.inject.Provider<ErrorReporter> errorReporter = appComponent.errorReporterProvider;
        javax.inject.Provider<AnalyticsTracker> analyticsTracker = appComponent.analyticsTrackerProvider;
        // The sixteen arguments are positional and must match HostViewModelFactoryProvider's
        // constructor. Only this outer provider is cached; the wrappers passed in are not wrapped
        // in DoubleCheck here.
        workerProvider = dagger.internal.DoubleCheck.provider(new HostViewModelFactoryProvider(pushRepository, resourceSource, userPreferences,
                appPreferences, chatServiceFactory, hostUseCaseProvider, accountDependencyProvider,
                conversationSerializerProvider, contactDependencyProvider, databaseDependencyProvider,
                authServiceFactory, unauthorizedInterceptor, errorReporter, authDependencyProvider,
                authDispatcherProvider, analyticsTracker));
    }

    /** The result of the factory's create: injecting the instance it was built for. */
    @Override
    public final void onResult(Object result) {
        inject(result);
    }

    @Override
    public final void inject(Object instance) {
        // Anything other than a HostActivity throws ClassCastException before a field is set.
        HostActivity service = (HostActivity) instance;
        // Every call builds a new ten-entry map and injector from the same provider fields.
        service.fragmentInjector = createInjectorMap();
        service.navigatorHolder = appComponent.navigatorHolderProvider.get();
        // The navigator is built on the activity given to the constructor, not on the instance
        // passed here, and it is cached together with hostVmFactory. A different HostActivity
        // injected through this component receives those same objects.
        service.navigator = hostActivityProvider.get();
        service.hostVmFactory = workerProvider.get();
        service.mainNavigationFactory = createDatabaseHelper();
    }

    /**
     * Maps only the two app-level modules and the eight host-level fragment providers. A class
     * mapped only in FeatureComponent has no entry here, so injecting it through this injector
     * throws.
     */
    public final dagger.android.DispatchingAndroidInjector<Object> createInjectorMap() {
        // The ten puts below match the expected size. Guava's build() throws
        // IllegalArgumentException on a repeated class.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(10);
        builder.put(HostActivity.class, appComponent.mainModule);
        builder.put(FirebaseService.class, appComponent.secondModule);
        builder.put(HostActivityMembers.class, hostActivityFactory);
        builder.put(confirmcodeflow.ConfirmCodeFlowFragment.class, dialogFactory);
        builder.put(CreateProfileFlowFragment.class, serviceFactory);
        builder.put(MainFlowFragment.class, routerFactory);
        builder.put(CreateEventFragment.class, settingsFactory);
        builder.put(EventDetailFragment.class, sessionFactory);
        builder.put(GroupEventListFragment.class, messageFactory);
        builder.put(GarteLixFragment.class, cacheFactory);
        com.google.common.collect.ImmutableMap injectorFactories = builder.build();
        com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }

    /**
     * Returns a new MainNavigationFactory on each call over the current pushRepoProvider value.
     * Both HostActivity and MainFlowFragment injection call it.
     */
    public final MainNavigationFactory createDatabaseHelper() {
        return new MainNavigationFactory(appComponent.pushRepoProvider.get());
    }
}
