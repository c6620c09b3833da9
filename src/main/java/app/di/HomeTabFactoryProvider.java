package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new HomeTabInjectorFactory
 * for each injection of a HomeTabFragment.
 */
final class HomeTabFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    HomeTabFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new HomeTabInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
