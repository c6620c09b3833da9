/*
 * Creates a ChatRequestMembersInjector for a ChatRequestFragment; since each create builds a new
 * injector, each one gets its own memoised view-model factory.
 */
package app.di;

import app.chat.request.ChatRequestFragment;

public final class ChatRequestSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  public final FeatureComponent module;

  public ChatRequestSubcomponentFactory(
      AppComponent component, HostActivityComponent module2, FeatureComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    // Throws ClassCastException for other types, and getClass() throws NullPointerException for
    // null, before any injector is made.
    instance = (ChatRequestFragment) instance;
    instance.getClass();
    return new ChatRequestMembersInjector(component, module);
  }
}
