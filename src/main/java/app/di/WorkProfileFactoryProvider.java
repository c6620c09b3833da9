package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new WorkProfileInjectorFactory for each injection.
 */
final class WorkProfileFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    WorkProfileFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new WorkProfileInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
