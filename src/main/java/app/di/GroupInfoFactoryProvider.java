package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new GroupInfoInjectorFactory
 * for each injection of a GroupInfoFragment.
 */
final class GroupInfoFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    GroupInfoFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new GroupInfoInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
