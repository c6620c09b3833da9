/*
 * Supplies a new ChatDetailsInjectorFactory on every get(), built from the captured feature
 * component's appComponent, parent and self fields.
 */
package app.di;

public final class ChatDetailsInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public ChatDetailsInjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new ChatDetailsInjectorFactory(component.appComponent, component.parent, component.self);

  }

}
