/*
 * Returns a new ChatInjectorFactory from each get(), using the captured feature component's
 * appComponent, parent and self fields.
 */
package app.di;

public final class ChatInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public ChatInjectorFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new ChatInjectorFactory(component.appComponent, component.parent, component.self);

  }

}
