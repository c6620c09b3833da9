/*
 * Creates a WorkProfileInjector for each WorkProfileFragment, matching the setup the factory was
 * built with: the three-argument constructor with a feature component, or the AppInjector
 * constructor, which leaves provider null.
 */
package app.di;

import app.callback2.Callback;
import workprofile.WorkProfileFragment;

public final class WorkProfileInjectorFactory implements Callback.CallbackFactory {
    public final AppComponent component;
    public final FeatureComponent provider;
  public final AppComponent module;
  public final AppInjector appComponent;

    @Override
    public final Callback create(final Object instance) {
        ((WorkProfileFragment) instance).getClass();
        // A null provider selects the AppInjector-based injector; the second constructor set
        // module and appComponent for this case.
        if (this.provider == null) {
    return new WorkProfileInjector(module, appComponent);
        }
        return new WorkProfileInjector(this.component, this.provider);
    }

    public WorkProfileInjectorFactory(final AppComponent component, final HostActivityComponent module, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        this.module = component;
        this.appComponent = null;
    }

  public WorkProfileInjectorFactory(AppComponent module, HostActivityComponent component,
      AppInjector appComponent) {

    this.module = module;
    this.appComponent = appComponent;
    this.component = module;
    this.provider = null;
  }
}
