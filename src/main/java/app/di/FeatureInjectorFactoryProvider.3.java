package app.di;

/**
 * Each get() builds a new FeatureInjectorFactory; nothing is cached between calls.
 */
public final class FeatureInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public FeatureInjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new FeatureInjectorFactory(component.appComponent, component.parent, component.self);

  }

}
