package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SyncInjectorFactory
 * for each injection of a SearchGroupFragment.
 */
final class SearchGroupFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchGroupFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SyncInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
