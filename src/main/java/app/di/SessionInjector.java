/*
 * Injects a ContactsFragment. The injector map, contacts data source and main-flow factory come
 * from the feature component, and a new ContactsViewModelFactory is assembled from use cases that
 * wrap app-component repositories. The settings repository is taken through the host activity
 * component's app component instead of this.component, so both components must be supplied.
 */
package app.di;

import accounts.AccountAvatarFlowUseCase;
import accounts.AccountNetworkUseCase;
import app.callback2.Callback;
import app.contacts.AddContactByUriUseCase;
import app.contacts.ContactsAndPhonesUseCase;
import app.contacts.SyncContactListUseCase;
import app.contacts.AccountContactsFlow;
import contacts.details.ContactsFragment;
import contacts.details.ContactsViewModelFactory;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.usecase3.RecentItemsLoader;
import app.data.repository.AccountSession;
import app.data.repository.AccountMuteRepository;
import app.data.repository.ContactSyncRepository;
import app.data.repository.ContactSyncRepository;
import app.data.repository.NotificationRepository;
import app.resources.ResourceSource;
import ri.AnalyticsTracker;

public final class SessionInjector implements Callback {
    public final AppComponent component;
    public final HostActivityComponent module;
    public final FeatureComponent provider;

    @Override
    public final void onResult(final Object instance) {
        // The cast throws ClassCastException for any other fragment type.
        final ContactsFragment fragment = (ContactsFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        final Object properties = ContactsViewModelFactory.accountTypeProperty;
        final DelegatingRouter router = this.component.routerProvider.get();
        final AccountSession accountRepository = this.component.accountRepositoryProvider.get();
        final AccountNetworkUseCase accountNetworkUseCase = new AccountNetworkUseCase(accountRepository);
        // The contact sync data source is created by the feature component, not by the app
        // component.
        final SyncContactListUseCase dataSource = this.provider.createDataSource();
        final ContactSyncRepository contactRepository = this.component.contactRepositoryProvider.get();
        final app.data.repository.BlockRepository contactSyncRepository = this.component.vaultProvider.get();
        // The contacts-and-phones use case combines the contact repository with the vault
        // provider's value.
        final ContactsAndPhonesUseCase contactsAndPhonesUseCase = new ContactsAndPhonesUseCase(contactRepository, contactSyncRepository);
        final ContactSyncRepository contactRepository1 = this.component.contactRepositoryProvider.get();
        final ResourceSource resourceSource = this.component.resourceSourceProvider.get();
        final AddContactByUriUseCase addContactByUriUseCase = new AddContactByUriUseCase(contactRepository1, resourceSource);
        // Read through the host activity scope's app component; a null module makes this line
        // throw NullPointerException.
        final NotificationRepository settingsRepository = this.module.appComponent.settingsRepositoryProvider.get();
        final RecentItemsLoader recentItemsLoader = new RecentItemsLoader(settingsRepository);
        // The contact repository provider is asked again for each use case that needs it, rather
        // than reusing contactRepository from above.
        final ContactSyncRepository contactRepository2 = this.component.contactRepositoryProvider.get();
        final AccountContactsFlow observeContactsUseCase = new AccountContactsFlow(contactRepository2);
        final AccountMuteRepository avatarRepository = this.component.avatarRepositoryProvider.get();
        final AccountAvatarFlowUseCase accountAvatarFlowUseCase = new AccountAvatarFlowUseCase(avatarRepository);
        final ResourceSource resourceSource1 = this.component.resourceSourceProvider.get();
        final ErrorMessageSource errorMessageSource = this.component.errorMessageSourceProvider.get();
        final AnalyticsTracker analyticsTracker = this.component.analyticsTrackerProvider.get();
        // Eleven positional arguments that must keep the ContactsViewModelFactory constructor's
        // order.
        fragment.contactsVmFactory = new ContactsViewModelFactory(router, accountNetworkUseCase, dataSource,
                contactsAndPhonesUseCase, addContactByUriUseCase, recentItemsLoader, observeContactsUseCase,
                accountAvatarFlowUseCase, resourceSource1, errorMessageSource, analyticsTracker);
        // The main-flow factory is set last, also from the feature component.
        fragment.mainFlowVmFactory = this.provider.createSessionHelper();
    }

    public SessionInjector(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.module = module;
        this.provider = provider;
    }
}
