package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ProfileInfoInjectorFactory
 * for each injection of a ProfileInfoFragment.
 */
final class ProfileInfoFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ProfileInfoFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ProfileInfoInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
