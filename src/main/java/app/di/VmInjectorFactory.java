/*
 * Creates a SearchChatPagerInjector for a SearchChatPagerFragment after checking the screen's
 * type. Each call returns a new injector bound to the stored application and feature components,
 * and the screen itself is not passed on.
 */
package app.di;

import app.callback2.Callback;
import app.chat.search.SearchChatPagerFragment;

public final class VmInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final FeatureComponent componentProvider;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((SearchChatPagerFragment) screen).getClass();

    return new SearchChatPagerInjector(module, componentProvider);
  }

  public VmInjectorFactory(AppComponent module, HostActivityComponent component,
      FeatureComponent componentProvider) {

    this.module = module;
    this.componentProvider = componentProvider;
  }
}
