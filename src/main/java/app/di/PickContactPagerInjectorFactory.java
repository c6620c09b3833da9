/*
 * Creates a PickContactPagerInjector for a PickContactPagerFragment from the app and feature
 * components; it does not store the host activity component.
 */
package app.di;

import app.accounts.picker.PickContactPagerFragment;
import dagger.android.AndroidInjector;

public final class PickContactPagerInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public PickContactPagerInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * The cast and getClass() reject a null or wrongly typed argument, and a new injector is
     * returned on every call.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((PickContactPagerFragment) object).getClass();
        return new PickContactPagerInjector(this.component, this.sourceModule);
    }
}
