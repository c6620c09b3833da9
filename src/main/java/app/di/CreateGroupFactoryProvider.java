package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new CreateGroupInjectorFactory
 * for each injection of a CreateGroupFragment.
 */
final class CreateGroupFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    CreateGroupFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new CreateGroupInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
