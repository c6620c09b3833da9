/*
 * Each get() returns a new FeatureInjectorFactory built from the module's appComponent, parent and
 * self, so nothing is cached here.
 */
package app.di;

public final class AppDatabaseProvider implements javax.inject.Provider<Object> {
  public final FeatureComponent module;

  public AppDatabaseProvider(FeatureComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new FeatureInjectorFactory(module.appComponent, module.parent, module.self);
  }
}
