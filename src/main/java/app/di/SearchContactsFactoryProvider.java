package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SearchContactsInjectorFactory for each injection.
 */
final class SearchContactsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchContactsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SearchContactsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
