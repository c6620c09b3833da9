package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new EditGroupInjectorFactory
 * for each injection of a EditGroupFragment.
 */
final class EditGroupFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    EditGroupFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new EditGroupInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
