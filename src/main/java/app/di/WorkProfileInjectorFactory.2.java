package app.di;

import app.callback2.Callback;
import workprofile.WorkProfileFragment;

public final class WorkProfileInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final AppInjector appComponent;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((WorkProfileFragment) screen).getClass();

    // The screen is only checked, never stored; each call returns a new injector over the module
    // and AppInjector.
    return new WorkProfileInjector(module, appComponent);
  }

  public WorkProfileInjectorFactory(AppComponent module, HostActivityComponent component,
      AppInjector appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }
}
