package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SharingListInjectorFactory
 * for each injection of a SharingListFragment.
 */
final class SharingListFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SharingListFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SharingListInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
