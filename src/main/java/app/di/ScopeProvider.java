/*
 * Each get builds a new DkInjectorFactory from the feature component's appComponent, parent and
 * self fields.
 */
package app.di;

import javax.inject.Provider;

final class ScopeProvider implements Provider<Object> {
    private final FeatureComponent scope;

    ScopeProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new DkInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
