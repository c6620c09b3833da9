package app.di;

import javax.inject.Provider;

public final class FeatureInjectorFactoryProvider implements Provider<Object> {

    public final FeatureComponent module;

    public final FeatureComponent holder;

    public final FeatureComponent component;

    public FeatureInjectorFactoryProvider(FeatureComponent featureComponent) {
        this.module = featureComponent;
        this.holder = featureComponent;
        this.component = featureComponent;
    }

    /**
     * Each get() returns a new FeatureInjectorFactory built from the feature component's
     * appComponent, parent and self fields.
     * Nothing is cached between calls. Holder fields are read on each call, so the feature
     * component must be complete by then.
     */
    @Override
    public Object get() {
        FeatureComponent featureComponent = this.module;
        return new FeatureInjectorFactory(featureComponent.appComponent, featureComponent.parent, featureComponent.self);
    }
}
