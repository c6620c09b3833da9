package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new DeviceInjectorFactory
 * for each injection of a FilePreviewFragment.
 */
final class FilePreviewFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    FilePreviewFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new DeviceInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
