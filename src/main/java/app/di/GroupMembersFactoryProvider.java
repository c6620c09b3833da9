package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new GroupMembersInjectorFactory
 * for each injection of a GroupMembersFragment.
 */
final class GroupMembersFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    GroupMembersFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new GroupMembersInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
