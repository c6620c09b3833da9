package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ProfileInjectorFactory
 * for each injection of a ProfileFragment.
 */
final class ProfileFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ProfileFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ProfileInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
