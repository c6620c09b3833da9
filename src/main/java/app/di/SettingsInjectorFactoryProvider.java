/*
 * Builds a new SettingsInjectorFactory on every get(), passing the app, activity and feature
 * components read from the stored FeatureComponent.
 */
package app.di;

import javax.inject.Provider;

public final class SettingsInjectorFactoryProvider implements Provider<Object> {
    public final FeatureComponent module;

    public SettingsInjectorFactoryProvider(final FeatureComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final FeatureComponent module = this.module;
        return new SettingsInjectorFactory(module.appComponent, module.activityComponent, module.featureComponent);
    }
}
