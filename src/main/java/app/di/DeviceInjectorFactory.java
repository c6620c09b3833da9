/*
 * Creates an EventInjector for a FilePreviewFragment and passes it the app and feature components.
 */
package app.di;

import app.preview.FilePreviewFragment;

public final class DeviceInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((FilePreviewFragment) instance).getClass();
        // EventInjector builds its DoubleCheck in its constructor, so each call here also yields a
        // new cached FilePreviewViewModelFactory.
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
