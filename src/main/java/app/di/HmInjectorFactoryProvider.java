/*
 * Each get returns a new HmInjectorFactory made from the feature component's appComponent, parent
 * and self fields.
 */
package app.di;

import javax.inject.Provider;

final class HmInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    HmInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new HmInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
