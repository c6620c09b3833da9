package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new SharingPagerListInjectorFactory
 * for each injection of a SharingPagerListFragment.
 */
final class SharingPagerListFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SharingPagerListFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SharingPagerListInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
