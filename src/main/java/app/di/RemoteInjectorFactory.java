package app.di;

import app.obrilio.ObriLioFragment;

/**
 * Creates a RemoteInjector for a ObriLioFragment. The instance is type-checked but never
 * stored.
 */
public final class RemoteInjectorFactory implements ze.a_2.a_3 {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    @Override
    public final ze.a_2 a(Object instance) {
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
