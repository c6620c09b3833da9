/*
 * On every get, creates a new SharingPagerListInjectorFactory from the feature component's
 * appComponent, parent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class SharingPagerListInjectorFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    SharingPagerListInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new SharingPagerListInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
