package app.di;

import app.preview.FilePreviewFragment;

/**
 * Creates an EventInjector for a FilePreviewFragment. The instance is type-checked but never
 * stored.
 */
public final class DeviceInjectorFactory implements ze.a_2.a_3 {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    @Override
    public final ze.a_2 a(Object instance) {
        // Fails on a null instance.
        ((FilePreviewFragment) instance).getClass();
        // Each EventInjector builds its own view model provider in its constructor, so every call
        // here starts a fresh one.
        return new EventInjector(appComponent, featureComponent);
    }

    public DeviceInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent vendorMainInjectorFactory,
            FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }
}
