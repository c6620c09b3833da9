package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SearchSharingInjectorFactory
 * for each injection of a SearchSharingFragment.
 */
final class SearchSharingFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchSharingFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SearchSharingInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
