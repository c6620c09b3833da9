/*
 * Each get() builds a new SyncInjectorFactory from the feature component's appComponent, parent
 * and self fields, which are read at call time and so must already be set.
 */
package app.di;

import javax.inject.Provider;

public final class SyncInjectorFactoryProvider implements Provider<Object> {

    public final FeatureComponent module;

    public SyncInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.module = featureComponent;
    }

    @Override
    public Object get() {
        FeatureComponent featureComponent = this.module;
        return new SyncInjectorFactory(featureComponent.appComponent, featureComponent.parent, featureComponent.self);
    }
}
