/*
 * On each get, builds a new PrivacySettingsInjectorFactory from the feature component's
 * appComponent, parent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class PrivacySettingsInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PrivacySettingsInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new PrivacySettingsInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
