package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new CropInjectorFactory
 * for each injection of a CropFragment.
 */
final class CropFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    CropFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new CropInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
