package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new RemoteInjectorFactory
 * for each injection of a ObriLioFragment.
 */
final class ObriLioFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ObriLioFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new RemoteInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
