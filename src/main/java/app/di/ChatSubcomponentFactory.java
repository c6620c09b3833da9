/*
 * create accepts only an IntroSlidesFragment and returns a new IntroSlidesMembersInjector built
 * from the AppComponent and HostComponent. Any other instance fails the cast with
 * ClassCastException, and null fails at getClass().
 */
package app.di;

import app.intro.IntroSlidesFragment;

public final class ChatSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  public final HostComponent module;

  public ChatSubcomponentFactory(
      AppComponent component, HostActivityComponent module2, HostComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    instance = (IntroSlidesFragment) instance;
    instance.getClass();
    return new IntroSlidesMembersInjector(component, module);
  }
}
