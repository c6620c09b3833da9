/*
 * Fills a ContactsPagerFragment's injected fields. The fragment injector map and main-flow factory
 * come from the feature component, and a new pager ViewModelFactory is built from the app
 * component's router and analytics tracker.
 */
package app.di;

import app.callback2.Callback;
import app.contacts.ui.ContactsPagerFragment;
import app.contacts.ui.ViewModelFactory;

public final class ContactsPagerInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final void onResult(final Object instance) {
        // The cast throws ClassCastException if the callback is given any other object.
        final ContactsPagerFragment fragment = (ContactsPagerFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        fragment.mainFlowVmFactory = this.provider.createSessionHelper();
        fragment.contactsPagerVmFactory = new ViewModelFactory(this.component.routerProvider.get(), this.component.analyticsTrackerProvider.get());
    }

    public ContactsPagerInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
