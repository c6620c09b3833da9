package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ContactsInjectorFactory for each injection.
 */
final class ContactsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ContactsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ContactsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
