/*
 * Supplies a new FeatureSubcomponentFactory on every get, built from three fields of the feature
 * component it wraps.
 */
package app.di;

public final class DataSourceProvider implements javax.inject.Provider<Object> {
    public final FeatureComponent featureComponent;

    public DataSourceProvider(FeatureComponent featureComponent) {
        FeatureComponent featureComponent2 = featureComponent;
        this.featureComponent = featureComponent2;
    }

    @Override
    public final Object get() {
        FeatureComponent featureComponent2 = this.featureComponent;
        // Nothing is cached, so two get calls give two distinct factories holding the same
        // appComponent, parent and self references.
        return new FeatureSubcomponentFactory(featureComponent2.appComponent, featureComponent2.parent, featureComponent2.self);
    }
}
