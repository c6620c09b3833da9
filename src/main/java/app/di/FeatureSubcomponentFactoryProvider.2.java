package app.di;

public final class FeatureSubcomponentFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public FeatureSubcomponentFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    // Each get() returns a new FeatureSubcomponentFactory; no instance is reused between calls.
    return new FeatureSubcomponentFactory(component.appComponent, component.parent, component.self);

  }

}
