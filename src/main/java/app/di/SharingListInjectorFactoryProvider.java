/*
 * Each get builds a new SharingListInjectorFactory from the feature component's appComponent,
 * parent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class SharingListInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SharingListInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SharingListInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
