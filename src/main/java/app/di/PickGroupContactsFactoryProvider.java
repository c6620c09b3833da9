package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new PickGroupContactsInjectorFactory
 * for each injection of a PickGroupContactsFragment.
 */
final class PickGroupContactsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PickGroupContactsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new PickGroupContactsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
