package app.di;

import app.obrilio.ObriLioFragment;

/**
 * Creates a RemoteInjector for a ObriLioFragment. The instance is type-checked but never
 * stored.
 */
public final class RemoteInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((ObriLioFragment) instance).getClass();
        // Each call returns a new injector. A wrong instance type throws ClassCastException.
        return new RemoteInjector(appComponent, featureComponent);
    }

    public RemoteInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent vendorMainInjectorFactory,
            FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }
}
