package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ContactsPagerInjectorFactory for each injection.
 */
final class ContactsPagerFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ContactsPagerFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ContactsPagerInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
