/*
 * Each get() returns a new ScreenInjectorFactory built from the module's appComponent, parent and
 * self, so nothing is cached here.
 */
package app.di;

public final class RepositoryProvider implements javax.inject.Provider<Object> {
  public final FeatureComponent module;

  public RepositoryProvider(FeatureComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ScreenInjectorFactory(module.appComponent, module.parent, module.self);
  }
}
