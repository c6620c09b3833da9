/*
 * Supplies a new SelectCountryInjectorFactory on every get(), passing the flow injector's module,
 * host component and the injector itself.
 */
package app.di;

public final class SelectCountryInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final ConfirmCodeFlowInjector component;

  public SelectCountryInjectorFactoryProvider(ConfirmCodeFlowInjector componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new SelectCountryInjectorFactory(component.module, component.component, component.self);

  }

}
