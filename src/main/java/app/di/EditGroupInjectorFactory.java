/*
 * Creates an EditGroupInjector for an EditGroupFragment after checking the screen's type. Each
 * call returns a new injector bound to the stored application and feature components, and the
 * screen is not passed on.
 */
package app.di;

import app.callback2.Callback;
import group.edit.EditGroupFragment;

public final class EditGroupInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final FeatureComponent component;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((EditGroupFragment) screen).getClass();

    return new EditGroupInjector(module, component);
  }

  public EditGroupInjectorFactory(AppComponent module, HostActivityComponent componentProvider,
      FeatureComponent component) {

    this.module = module;
    this.component = component;
  }
}
