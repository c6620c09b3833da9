/*
 * Each get() builds a new ModuleInjectorFactory from the held FeatureComponent's appComponent,
 * parent and self fields, read at call time.
 */
package app.di;

public final class ModuleInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final FeatureComponent holder;

    public ModuleInjectorFactoryProvider(FeatureComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        FeatureComponent feature = this.holder;
        return new ModuleInjectorFactory(feature.appComponent, feature.parent, feature.self);
    }
}
