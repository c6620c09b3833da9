/*
 * Each get() builds a new FeatureNestedInjectorFactory from the held FeatureComponent's
 * appComponent, parent and self fields; nothing is cached here.
 */
package app.di;

public final class FeatureNestedInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final FeatureComponent holder;

    public FeatureNestedInjectorFactoryProvider(FeatureComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        FeatureComponent feature = this.holder;
        return new FeatureNestedInjectorFactory(feature.appComponent, feature.parent, feature.self);
    }
}
