/*
 * Creates the injector for an AccountSyncFragment after checking the screen's type, but does not
 * pass the screen on. Each call returns a new injector bound to the same application component and
 * AppInjector.
 */
package app.di;

import accountsync.AccountSyncFragment;
import app.callback2.Callback;

public final class AccountSyncInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final AppInjector appComponent;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((AccountSyncFragment) screen).getClass();

    return new AccountSyncInjector(module, appComponent);
  }

  public AccountSyncInjectorFactory(AppComponent module, HostActivityComponent component,
      AppInjector appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }
}
