package app.di;

public final class FeatureInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final FeatureComponent holder;

    public FeatureInjectorFactoryProvider(FeatureComponent holder) {
        this.holder = holder;
    }

    /**
     * Holder fields are read on each call, so the feature component must be complete by then.
     */
    @Override
    public final Object get() {
        FeatureComponent feature = this.holder;
        return new FeatureInjectorFactory(feature.appComponent, feature.parent, feature.self);
    }
}
