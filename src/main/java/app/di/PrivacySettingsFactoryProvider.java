package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new PrivacySettingsInjectorFactory
 * for each injection of a PrivacySettingsFragment.
 */
final class PrivacySettingsFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PrivacySettingsFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new PrivacySettingsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
