package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new GroupDetailsInjectorFactory
 * for each injection of a GroupDetailsFragment.
 */
final class GroupDetailsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    GroupDetailsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new GroupDetailsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
