package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ChatComponentFactory
 * for each injection of a DorlaRixFragment.
 */
final class DorlaRixFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    DorlaRixFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ChatComponentFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
