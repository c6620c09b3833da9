package app.di;

import javax.inject.Provider;

public final class FeatureSubcomponentFactoryProvider implements Provider<Object> {

    public final FeatureComponent module;

    public final FeatureComponent component;

    public FeatureSubcomponentFactoryProvider(FeatureComponent featureComponent) {
        this.module = featureComponent;
        this.component = featureComponent;
    }

    /**
     * Each call returns a new FeatureSubcomponentFactory built from the feature component's
     * appComponent, parent and self fields.
     * No instance is reused between calls.
     */
    @Override
    public Object get() {
        FeatureComponent featureComponent = this.module;
        return new FeatureSubcomponentFactory(featureComponent.appComponent, featureComponent.parent, featureComponent.self);
    }
}
