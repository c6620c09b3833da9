/*
 * Supplies a new ChatComponentFactory on every get(), passing the captured feature component's
 * appComponent, parent and self fields.
 */
package app.di;

public final class ChatComponentFactoryProvider implements javax.inject.Provider<Object> {

  public final FeatureComponent component;

  public ChatComponentFactoryProvider(FeatureComponent componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new ChatComponentFactory(component.appComponent, component.parent, component.self);

  }

}
