package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new PopupInfoInjectorFactory
 * for each injection of a PopupInfoFragment.
 */
final class PopupInfoFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PopupInfoFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new PopupInfoInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
