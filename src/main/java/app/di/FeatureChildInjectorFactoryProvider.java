/*
 * Each get() builds a new FeatureChildInjectorFactory from the held FeatureComponent's
 * appComponent, parent and self fields; nothing is cached here.
 */
package app.di;

public final class FeatureChildInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final FeatureComponent holder;

    public FeatureChildInjectorFactoryProvider(FeatureComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        FeatureComponent feature = this.holder;
        return new FeatureChildInjectorFactory(feature.appComponent, feature.parent, feature.self);
    }
}
