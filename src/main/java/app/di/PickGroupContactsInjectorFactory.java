/*
 * Creates a PickGroupContactsInjector for a PickGroupContactsFragment from the app and feature
 * components; it does not keep the host activity component.
 */
package app.di;

import app.group.pickcontacts.PickGroupContactsFragment;
import dagger.android.AndroidInjector;

public final class PickGroupContactsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public PickGroupContactsInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * A null argument or one that is not a PickGroupContactsFragment fails at the cast or
     * getClass() before the injector is built.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((PickGroupContactsFragment) object).getClass();
        return new PickGroupContactsInjector(this.component, this.sourceModule);
    }
}
