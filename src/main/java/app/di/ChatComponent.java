/*
 * Fills a SearchGroupFragment's fragment injector, view-model factory and main-flow factory from
 * the app and feature components it was built with.
 */
package app.di;

import app.contacts.ContactSearchUseCase;
import app.groupsearch.SearchGroupFragment;
import app.groupsearch.SearchGroupViewModelFactory;

public final class ChatComponent implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final FeatureComponent featureComponent;

    public ChatComponent(AppComponent component, FeatureComponent featureComponent) {
        AppComponent component2 = component;
        this.component = component2;
        FeatureComponent featureComponent2 = featureComponent;
        this.featureComponent = featureComponent2;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object target) {
        // Any other target throws ClassCastException here, before any field is written.
        SearchGroupFragment instance = (SearchGroupFragment) target;
        instance.fragmentInjector = this.featureComponent.createInjectorMap();
        // Each call builds a new SearchGroupViewModelFactory and ContactSearchUseCase, taking the
        // cache reader and badge values from the app component's providers at that moment.
        instance.viewModelFactory = new SearchGroupViewModelFactory(this.component.cacheReaderProvider.get(), new ContactSearchUseCase(this.component.badgeProvider.get()));
        instance.mainFlowVmFactory = this.featureComponent.createSessionHelper();
    }
}
