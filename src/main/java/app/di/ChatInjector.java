/*
 * Injects a SearchContactListFragment with three values: the feature component's injector map, a
 * search view model factory built on the router and a contact-sections use case, and the feature
 * component's contacts view model factory.
 */
package app.di;

import app.contactpicker.SearchContactListFragment;
import app.contactpicker.SearchContactsViewModelFactory;
import app.contacts.ContactSectionsUseCase;

public final class ChatInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final FeatureComponent productListComponent;

    @Override
    public final void inject(Object instance) {
        SearchContactListFragment service = (SearchContactListFragment) instance;
        // Each call builds a new DispatchingAndroidInjector, so child fragments resolve through
        // the feature component's full class-keyed map.
        service.fragmentInjector = productListComponent.createInjectorMap();
        service.searchContactListVmFactory = new SearchContactsViewModelFactory(appComponent.routerProvider.get(),
                new ContactSectionsUseCase(appComponent.phoneContactsProvider.get()));
        service.mainFlowVmFactory = productListComponent.createSessionHelper();
    }

    public ChatInjector(
            AppComponent appComponent,
            FeatureComponent productListComponent) {
        this.appComponent = appComponent;
        this.productListComponent = productListComponent;
    }
}
