/*
 * Supplies a new ConfirmCodeInjectorFactory on every get(), passing the flow injector's module,
 * host component and the injector itself.
 */
package app.di;

public final class ConfirmCodeInjectorFactoryProvider implements javax.inject.Provider<Object> {

  public final ConfirmCodeFlowInjector component;

  public ConfirmCodeInjectorFactoryProvider(ConfirmCodeFlowInjector componentProvider) {

    this.component = componentProvider;
  }


  @Override
  public Object get() {
    return new ConfirmCodeInjectorFactory(component.module, component.component, component.self);

  }

}
