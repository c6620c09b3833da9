/*
 * Scopes fragment injection below the host activity and injects MainFlowFragment itself. The
 * constructor creates one injector-factory provider per feature fragment and passes this component
 * to each. createInjectorMap puts those providers, the host component's eight providers and the
 * two app-level modules into one class-keyed map, then wraps it in a DispatchingAndroidInjector.
 * Fragments under the main flow look up their injector in that map by class. createSessionHelper
 * builds a new contacts view model factory on each call, and ChatInjector and ChatInjectorFactory2
 * call it as well.
 */
package app.di;

import app.chat.conversation.ChatDetailsFragment;
import app.obrilio.ObriLioFragment;
import app.chat.request.ChatRequestFragment;
import app.chat.list.ChatsFragment;
import app.confirmcode.ConfirmCodeFragment;
import contacts.details.ContactsFragment;
import app.accounts.picker.PickContactPagerFragment;
import app.contactpicker.SearchContactListFragment;
import app.contacts.SyncContactListUseCase;
import app.conversation.pager.ConversationPagerFragment;
import ui.events.create.CreateEventFragment;
import app.groupcreate.CreateGroupFragment;
import app.createprofile.CreateProfileFlowFragment;
import app.cropper.CropFragment;
import app.account.delete.DeleteAccountFragment;
import group.edit.EditGroupFragment;
import app.event.groupdetail.EventDetailFragment;
import app.preview.FilePreviewFragment;
import app.contacts.ui.ContactsPagerFragment;
import app.contacts.ui.ViewModelFactory;
import app.group.pickcontacts.PickGroupContactsFragment;
import app.conversation.group.GroupDetailsFragment;
import app.events.group.GroupEventListFragment;
import app.chat.groupinfo.GroupInfoFragment;
import app.groupmembers.GroupMembersFragment;
import app.group.request.GroupRequestFragment;
import app.home.HomeTabFragment;
import app.gartelix.GarteLixFragment;
import app.main.flow.MainFlowFragment;
import app.host.HostActivityMembers;
import app.dorlarix.DorlaRixFragment;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.location.pick.PickLocationFragment;
import app.location.search.SearchPlacesFragment;
import app.info.chat.PopupInfoFragment;
import privacysettings.PrivacySettingsFragment;
import app.account.ProfileFragment;
import app.profile.info.ProfileInfoFragment;
import app.accounts.tabs.SearchContactsFragment;
import app.chat.search.SearchChatPagerFragment;
import app.chatsearch.SearchChatListFragment;
import app.groupsearch.SearchGroupFragment;
import chat.sharing.SearchSharingFragment;
import app.sharing2.SharingListFragment;
import app.sharing.pager.SharingPagerListFragment;
import app.videocompress.VideoCompressFragment;
import workprofile.WorkProfileFragment;
import o.chappme.chapp.android.services.fcm.FirebaseService;
import o.chappme.chapp.android.ui.host.HostActivity;

public final class FeatureComponent implements app.callback2.Callback {

    /**
     * The providers read this field as component.self, for example ChatProvider, HostStateProvider
     * and StateProvider. It is set by a field initializer, so it is valid before the constructor
     * body runs.
     */
    public final FeatureComponent self = this;

    /**
     * Supplies every app-level provider that inject, createInjectorMap, createSessionHelper and
     * createDataSource read. It is also passed on as component.appComponent to the factories the
     * providers build.
     */
    public final AppComponent appComponent;

    /**
     * The host activity component. createInjectorMap reads its eight host-level providers, and
     * inject calls its createDatabaseHelper.
     */
    public final HostActivityComponent parent;

    /** The host component and this component, under the names that the three-scope injector factory providers read. */
    public final HostActivityComponent activityComponent;
    public final FeatureComponent featureComponent = this;

    /**
     * Each provider field below is created once in the constructor and mapped to one fragment
     * class in createInjectorMap. The DispatchingAndroidInjector calls get() on it when an
     * instance of exactly that class is injected.
     */
    public ProfileFactoryProvider profileFactoryProvider;

    public HomeTabFactoryProvider homeTabFactoryProvider;

    public ContactsFactoryProvider contactsFactoryProvider;

    public WorkProfileFactoryProvider workProfileFactoryProvider;

    public PersonalCreateFactoryProvider personalCreateFactoryProvider;

    public CropFactoryProvider cropFactoryProvider;

    public ObriLioFactoryProvider obriLioFactoryProvider;

    public VideoCompressFactoryProvider videoCompressFactoryProvider;

    public ChatDetailsFactoryProvider chatDetailsFactoryProvider;

    public FilePreviewFactoryProvider filePreviewFactoryProvider;

    public ConversationPagerFactoryProvider conversationPagerFactoryProvider;

    public ContactsPagerFactoryProvider contactsPagerFactoryProvider;

    public SearchContactsFactoryProvider searchContactsFactoryProvider;

    public ProfileInfoFactoryProvider profileInfoFactoryProvider;

    public SearchContactListFactoryProvider searchContactListFactoryProvider;

    public ChatRequestFactoryProvider chatRequestFactoryProvider;

    public ChatsFactoryProvider chatsFactoryProvider;

    public DorlaRixFactoryProvider dorlaRixFactoryProvider;

    public PickLocationFactoryProvider pickLocationFactoryProvider;

    public HostStateProvider hostStateProvider;

    public ChatProvider chatProvider;

    public StateProvider stateProvider;

    public PickGroupContactsFactoryProvider pickGroupContactsFactoryProvider;

    public CreateGroupFactoryProvider createGroupFactoryProvider;

    public EditGroupFactoryProvider editGroupFactoryProvider;

    public GroupMembersFactoryProvider groupMembersFactoryProvider;

    public SearchGroupFactoryProvider searchGroupFactoryProvider;

    public SearchChatPagerFactoryProvider searchChatPagerFactoryProvider;

    public SearchChatListFactoryProvider searchChatListFactoryProvider;

    public DeleteAccountFactoryProvider deleteAccountFactoryProvider;

    public PopupInfoFactoryProvider popupInfoFactoryProvider;

    public GroupDetailsFactoryProvider groupDetailsFactoryProvider;

    public GroupInfoFactoryProvider groupInfoFactoryProvider;

    public PrivacySettingsFactoryProvider privacySettingsFactoryProvider;

    public SharingPagerListFactoryProvider sharingPagerListFactoryProvider;

    public SharingListFactoryProvider sharingListFactoryProvider;

    public SearchSharingFactoryProvider searchSharingFactoryProvider;

    public FeatureComponent(AppComponent appComponent, HostActivityComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
        // activityComponent and parent hold the same host component, so either name reaches it.
        this.activityComponent = parent;
        // Each provider receives this before the constructor finishes. The shown providers only
        // store it and read its fields inside get(), so fields assigned later in this constructor
        // are set by the time the map calls get().
        this.profileFactoryProvider = new ProfileFactoryProvider(this);
        this.homeTabFactoryProvider = new HomeTabFactoryProvider(this);
        this.contactsFactoryProvider = new ContactsFactoryProvider(this);
        this.workProfileFactoryProvider = new WorkProfileFactoryProvider(this);
        this.personalCreateFactoryProvider = new PersonalCreateFactoryProvider(this);
        this.cropFactoryProvider = new CropFactoryProvider(this);
        this.obriLioFactoryProvider = new ObriLioFactoryProvider(this);
        this.videoCompressFactoryProvider = new VideoCompressFactoryProvider(this);
        this.chatDetailsFactoryProvider = new ChatDetailsFactoryProvider(this);
        this.filePreviewFactoryProvider = new FilePreviewFactoryProvider(this);
        this.conversationPagerFactoryProvider = new ConversationPagerFactoryProvider(this);
        this.contactsPagerFactoryProvider = new ContactsPagerFactoryProvider(this);
        this.searchContactsFactoryProvider = new SearchContactsFactoryProvider(this);
        this.profileInfoFactoryProvider = new ProfileInfoFactoryProvider(this);
        this.searchContactListFactoryProvider = new SearchContactListFactoryProvider(this);
        this.chatRequestFactoryProvider = new ChatRequestFactoryProvider(this);
        this.chatsFactoryProvider = new ChatsFactoryProvider(this);
        this.dorlaRixFactoryProvider = new DorlaRixFactoryProvider(this);
        this.pickLocationFactoryProvider = new PickLocationFactoryProvider(this);
        this.hostStateProvider = new HostStateProvider(this);
        this.chatProvider = new ChatProvider(this);
        this.stateProvider = new StateProvider(this);
        this.pickGroupContactsFactoryProvider = new PickGroupContactsFactoryProvider(this);
        this.createGroupFactoryProvider = new CreateGroupFactoryProvider(this);
        this.editGroupFactoryProvider = new EditGroupFactoryProvider(this);
        this.groupMembersFactoryProvider = new GroupMembersFactoryProvider(this);
        this.searchGroupFactoryProvider = new SearchGroupFactoryProvider(this);
        this.searchChatPagerFactoryProvider = new SearchChatPagerFactoryProvider(this);
        this.searchChatListFactoryProvider = new SearchChatListFactoryProvider(this);
        this.deleteAccountFactoryProvider = new DeleteAccountFactoryProvider(this);
        this.popupInfoFactoryProvider = new PopupInfoFactoryProvider(this);
        this.groupDetailsFactoryProvider = new GroupDetailsFactoryProvider(this);
        this.groupInfoFactoryProvider = new GroupInfoFactoryProvider(this);
        this.privacySettingsFactoryProvider = new PrivacySettingsFactoryProvider(this);
        this.sharingPagerListFactoryProvider = new SharingPagerListFactoryProvider(this);
        this.sharingListFactoryProvider = new SharingListFactoryProvider(this);
        this.searchSharingFactoryProvider = new SearchSharingFactoryProvider(this);
    }

    /** The result of the factory's create: injecting the instance it was built for. */
    @Override
    public final void onResult(Object result) {
        inject(result);
    }

    @Override
    public final void inject(Object instance) {
        // Anything other than a MainFlowFragment throws ClassCastException before any field is
        // assigned.
        MainFlowFragment service = (MainFlowFragment) instance;
        // Each injection builds a new 48-entry map and DispatchingAndroidInjector, although the
        // providers in the map are the same field instances every time.
        service.fragmentInjector = createInjectorMap();
        // pushRepository and cacheWriter are read straight from AppComponent providers at
        // injection time.
        service.pushRepository = appComponent.pushRepoProvider.get();
        service.cacheWriter = appComponent.cacheWriterProvider.get();
        // The host component builds a new MainNavigationFactory on each call, so this fragment
        // gets a different instance from the one HostActivity receives.
        service.mainNavigationFactory = parent.createDatabaseHelper();
        service.mainFlowVmFactory = createSessionHelper();
    }

    /**
     * Builds the injector that feature fragments receive as fragmentInjector.
     * DispatchingAndroidInjector looks up the instance's exact runtime class in this map, calls
     * get() on the provider to obtain a factory, creates an injector with it and injects. A class
     * missing from the map makes that injection throw.
     */
    public final dagger.android.DispatchingAndroidInjector<Object> createInjectorMap() {
        // The size passed is only a capacity hint; the builder grows as entries are added.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(47);
        // These ten entries repeat HostActivityComponent's own map using the parent's provider
        // fields, so host-level classes resolve from either injector.
        builder.put(HostActivity.class, appComponent.mainModule);
        builder.put(FirebaseService.class, appComponent.secondModule);
        builder.put(HostActivityMembers.class, parent.hostActivityFactory);
        builder.put(confirmcodeflow.ConfirmCodeFlowFragment.class, parent.dialogFactory);
        builder.put(CreateProfileFlowFragment.class, parent.serviceFactory);
        builder.put(MainFlowFragment.class, parent.routerFactory);
        builder.put(CreateEventFragment.class, parent.settingsFactory);
        builder.put(EventDetailFragment.class, parent.sessionFactory);
        builder.put(GroupEventListFragment.class, parent.messageFactory);
        builder.put(GarteLixFragment.class, parent.cacheFactory);
        // From here on, the keys are the feature fragments whose providers this component created
        // in its constructor.
        builder.put(ProfileFragment.class, profileFactoryProvider);
        builder.put(HomeTabFragment.class, homeTabFactoryProvider);
        builder.put(ContactsFragment.class, contactsFactoryProvider);
        builder.put(WorkProfileFragment.class, workProfileFactoryProvider);
        builder.put(PersonalCreateFragment.class, personalCreateFactoryProvider);
        builder.put(CropFragment.class, cropFactoryProvider);
        builder.put(ObriLioFragment.class, obriLioFactoryProvider);
        builder.put(VideoCompressFragment.class, videoCompressFactoryProvider);
        builder.put(ChatDetailsFragment.class, chatDetailsFactoryProvider);
        builder.put(FilePreviewFragment.class, filePreviewFactoryProvider);
        builder.put(ConversationPagerFragment.class, conversationPagerFactoryProvider);
        builder.put(ContactsPagerFragment.class, contactsPagerFactoryProvider);
        builder.put(SearchContactsFragment.class, searchContactsFactoryProvider);
        builder.put(ProfileInfoFragment.class, profileInfoFactoryProvider);
        builder.put(SearchContactListFragment.class, searchContactListFactoryProvider);
        builder.put(ChatRequestFragment.class, chatRequestFactoryProvider);
        builder.put(ChatsFragment.class, chatsFactoryProvider);
        builder.put(DorlaRixFragment.class, dorlaRixFactoryProvider);
        builder.put(PickLocationFragment.class, pickLocationFactoryProvider);
        // Three providers break the naming pattern. SearchPlacesFragment, PickContactPagerFragment
        // and GroupRequestFragment map to hostStateProvider, chatProvider and stateProvider. Those
        // return SearchPlacesInjectorFactory, PickContactPagerInjectorFactory and
        // GroupRequestInjectorFactory respectively.
        builder.put(SearchPlacesFragment.class, hostStateProvider);
        builder.put(PickContactPagerFragment.class, chatProvider);
        builder.put(GroupRequestFragment.class, stateProvider);
        builder.put(PickGroupContactsFragment.class, pickGroupContactsFactoryProvider);
        builder.put(CreateGroupFragment.class, createGroupFactoryProvider);
        builder.put(EditGroupFragment.class, editGroupFactoryProvider);
        builder.put(GroupMembersFragment.class, groupMembersFactoryProvider);
        builder.put(SearchGroupFragment.class, searchGroupFactoryProvider);
        builder.put(SearchChatPagerFragment.class, searchChatPagerFactoryProvider);
        builder.put(SearchChatListFragment.class, searchChatListFactoryProvider);
        builder.put(DeleteAccountFragment.class, deleteAccountFactoryProvider);
        builder.put(PopupInfoFragment.class, popupInfoFactoryProvider);
        builder.put(GroupDetailsFragment.class, groupDetailsFactoryProvider);
        builder.put(GroupInfoFragment.class, groupInfoFactoryProvider);
        builder.put(PrivacySettingsFragment.class, privacySettingsFactoryProvider);
        builder.put(SharingPagerListFragment.class, sharingPagerListFactoryProvider);
        builder.put(SharingListFragment.class, sharingListFactoryProvider);
        builder.put(SearchSharingFragment.class, searchSharingFactoryProvider);
        // The chat-list pager's notifications tab is injected through this map too.
        builder.put(app.notifications.NotificationsFragment.class, (javax.inject.Provider<Object>) () -> new NotificationsSubcomponentFactory(appComponent, parent, this));
        // Guava's build() throws IllegalArgumentException if a class was put twice, so each new
        // fragment class must be added exactly once.
        com.google.common.collect.ImmutableMap injectorFactories = builder.build();
        // The second map, for string-keyed factories, is empty, so every lookup goes through the
        // class-keyed map.
        com.google.common.collect.ImmutableMap emptyMap = com.google.common.collect.ImmutableMap.of();
        // The injector is constructed directly from the two maps on each call, and nothing here
        // caches it between calls.
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
    }

    /**
     * Returns a new ViewModelFactory on each call, combining a fresh SyncContactListUseCase with
     * the current router. MainFlowFragment, ChatInjector and ChatInjectorFactory2 use it for their
     * mainFlowVmFactory field.
     */
    public final ViewModelFactory createSessionHelper() {
        return new ViewModelFactory(createDataSource(), appComponent.routerProvider.get());
    }

    /**
     * Each call reads phone contacts, contact-sync preferences and the phone number util from
     * their AppComponent providers and builds a new SyncContactListUseCase.
     */
    public final SyncContactListUseCase createDataSource() {
        return new SyncContactListUseCase(appComponent.phoneContactsProvider.get(),
                appComponent.contactSyncPreferencesProvider.get(), appComponent.phoneNumberUtilProvider.get());
    }
}
