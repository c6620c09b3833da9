/*
 * Creates the injector for a ContactsFragment by passing all three components, app, host activity
 * and feature, on to a new SessionInjector.
 */
package app.di;

import contacts.details.ContactsFragment;
import dagger.android.AndroidInjector;

public final class ContactsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final HostActivityComponent module;
    public final FeatureComponent sourceModule;

    public ContactsInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.module = hostActivityComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * A null argument throws NullPointerException and a non-ContactsFragment throws
     * ClassCastException, both before the injector is made.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((ContactsFragment) object).getClass();
        return new SessionInjector(this.component, this.module, this.sourceModule);
    }
}
