/*
 * Injects a PickGroupContactsFragment. The fragment injector map and main-flow factory come from
 * the feature component, and a new PickGroupContactsViewModelFactory is built whose use cases wrap
 * chat, contact and account repositories taken from the app component.
 */
package app.di;

import accounts.AccountNetworkUseCase;
import app.callback2.Callback;
import app.contacts.AccountContactsFlow;
import app.contacts.ContactSearchUseCase;
import app.chats.usecase.AddMembersToGroupUseCase;
import app.chats.usecase.GetGroupByIdUseCase;
import app.group.pickcontacts.PickGroupContactsFragment;
import app.group.pickcontacts.PickGroupContactsViewModelFactory;

public final class PickGroupContactsInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent module;

    @Override
    public final void onResult(final Object instance) {
        final PickGroupContactsFragment fragment = (PickGroupContactsFragment) instance;
        fragment.fragmentInjector = this.module.createInjectorMap();
        // Positional arguments must follow the factory constructor's order. The chat and contact
        // repository providers are each asked twice, once for each use case that needs them.
        fragment.pickGroupContactsVmFactory = new PickGroupContactsViewModelFactory(this.component.routerProvider.get(),
                new AddMembersToGroupUseCase(this.component.chatRepositoryProvider.get()),
                new app.chats.usecase.GetGroupByIdUseCase2(this.component.chatRepositoryProvider.get()),
                new ContactSearchUseCase(this.component.contactRepositoryProvider.get()),
                new AccountContactsFlow(this.component.contactRepositoryProvider.get()),
                new AccountNetworkUseCase(this.component.accountRepositoryProvider.get()),
                this.component.errorMessageSourceProvider.get(), this.component.analyticsTrackerProvider.get());
        // Set after the view model factory, from the same feature component that supplied the
        // injector map.
        fragment.mainFlowVmFactory = this.module.createSessionHelper();
    }

    public PickGroupContactsInjector(final AppComponent component, final FeatureComponent module) {
        this.component = component;
        this.module = module;
    }
}
