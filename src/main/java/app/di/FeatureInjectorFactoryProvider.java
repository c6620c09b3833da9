package app.di;

import javax.inject.Provider;

public final class FeatureInjectorFactoryProvider implements Provider<Object> {

    public final FeatureComponent module;

    public FeatureInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.module = featureComponent;
    }

    /**
     * Each get() returns a new FeatureInjectorFactory built from the feature component's
     * appComponent, parent and self fields.
     */
    @Override
    public Object get() {
        FeatureComponent featureComponent = this.module;
        return new FeatureInjectorFactory(featureComponent.appComponent, featureComponent.parent, featureComponent.self);
    }
}
