/*
 * Each get creates a new OmSubcomponentFactory from the feature component's appComponent, parent
 * and self fields.
 */
package app.di;

import javax.inject.Provider;

final class OmSubcomponentFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    OmSubcomponentFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new OmSubcomponentFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
