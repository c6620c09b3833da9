/*
 * Each get returns a new RkInjectorFactory made from the feature component's appComponent, parent
 * and self fields.
 */
package app.di;

import javax.inject.Provider;

final class RkInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    RkInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new RkInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
