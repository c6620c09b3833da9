package app.di;

import javax.inject.Provider;

/**
 * Gives FeatureComponent's injector map a new ChatInjectorFactory
 * for each injection of a PersonalCreateFragment.
 */
final class PersonalCreateFactoryProvider implements Provider<Object> {
    private final FeatureComponent scope;

    PersonalCreateFactoryProvider(FeatureComponent featureComponent) {
        this.scope = featureComponent;
    }

    public Object get() {
        return new ChatInjectorFactory(this.scope.appComponent, this.scope.parent, this.scope.self);
    }
}
