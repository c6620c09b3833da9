/*
 * Each get() builds a new VmInjectorFactory from the feature component's appComponent, parent and
 * self fields, which are read when called, so nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public final class VmInjectorFactoryProvider implements Provider<Object> {

    public final FeatureComponent module;

    public VmInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.module = featureComponent;
    }

    @Override
    public Object get() {
        FeatureComponent featureComponent = this.module;
        return new VmInjectorFactory(featureComponent.appComponent, featureComponent.parent, featureComponent.self);
    }
}
