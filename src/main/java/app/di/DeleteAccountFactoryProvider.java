package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new DeleteAccountInjectorFactory
 * for each injection of a DeleteAccountFragment.
 */
final class DeleteAccountFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    DeleteAccountFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new DeleteAccountInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
