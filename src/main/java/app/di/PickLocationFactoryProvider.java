package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new PickLocationInjectorFactory
 * for each injection of a PickLocationFragment.
 */
final class PickLocationFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PickLocationFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new PickLocationInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
