package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new InjectorFactory
 * for each injection of a VideoCompressFragment.
 */
final class VideoCompressFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    VideoCompressFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new InjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
