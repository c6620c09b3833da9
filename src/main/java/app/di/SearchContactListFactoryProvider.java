package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ModuleInjectorFactory
 * for each injection of a SearchContactListFragment.
 */
final class SearchContactListFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SearchContactListFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ModuleInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
