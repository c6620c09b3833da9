/*
 * Injects an IntroSlidesFragment, taking its fragment injector from HostComponent.buildInjector()
 * and its view-model factory from a new RouterViewModelFactory built with the cache reader and the
 * integer 2 as given.
 */
package app.di;

import app.chat.search.RouterViewModelFactory;
import app.intro.IntroSlidesFragment;

public final class IntroSlidesMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final HostComponent module;

  public IntroSlidesMembersInjector(AppComponent component, HostComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    IntroSlidesFragment cast = (IntroSlidesFragment) instance;
    cast.fragmentInjector = module.buildInjector();
    cast.viewModelFactory =
        new RouterViewModelFactory(component.cacheReaderProvider.get(), 2);
  }
}
