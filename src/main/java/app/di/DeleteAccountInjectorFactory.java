/*
 * Creates the injector for a DeleteAccountFragment after checking the screen's type. Unlike
 * AccountSyncInjectorFactory and EditGroupInjectorFactory, it keeps the host activity component
 * too, because DeleteAccountInjector reads the database, session and file store through it.
 */
package app.di;

import app.account.delete.DeleteAccountFragment;
import app.callback2.Callback;

public final class DeleteAccountInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final HostActivityComponent component;
  public final FeatureComponent componentProvider;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((DeleteAccountFragment) screen).getClass();

    return new DeleteAccountInjector(module, component, componentProvider);
  }

  public DeleteAccountInjectorFactory(AppComponent module, HostActivityComponent component,
      FeatureComponent componentProvider) {

    this.module = module;
    this.component = component;
    this.componentProvider = componentProvider;
  }
}
