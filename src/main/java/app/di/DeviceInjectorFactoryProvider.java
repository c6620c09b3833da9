/*
 * Each get call builds a new DeviceInjectorFactory from the feature component's appComponent,
 * parent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class DeviceInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    DeviceInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new DeviceInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
