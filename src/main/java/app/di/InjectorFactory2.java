/*
 * Creates a PersonalCreateInjector for a PersonalCreateFragment after checking the screen's type.
 * Each call returns a new injector bound to the stored application component and AppInjector, and
 * the screen is not passed on.
 */
package app.di;

import app.callback2.Callback;
import app.onboarding.personalprofile.PersonalCreateFragment;

public final class InjectorFactory2 implements Callback.CallbackFactory {

  public final AppComponent module;
  public final AppInjector appComponent;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((PersonalCreateFragment) screen).getClass();

    return new PersonalCreateInjector(module, appComponent);
  }

  public InjectorFactory2(AppComponent module, HostActivityComponent component,
      AppInjector appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }
}
