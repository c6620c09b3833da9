/*
 * Handles a ChatDetailsFragment screen by checking its type and returning a new
 * ChatInjectorFactory2 bound to the stored application and feature components. The screen itself
 * is not passed on.
 */
package app.di;

import app.callback2.Callback;
import app.chat.conversation.ChatDetailsFragment;

public final class ChatDetailsInjectorFactory implements Callback.CallbackFactory {

  public final AppComponent module;
  public final FeatureComponent component;


  @Override
  public Callback create(Object screen) {

    // Fails fast on a null screen.
    ((ChatDetailsFragment) screen).getClass();

    return new ChatInjectorFactory2(module, component);
  }

  public ChatDetailsInjectorFactory(AppComponent module, HostActivityComponent componentProvider,
      FeatureComponent component) {

    this.module = module;
    this.component = component;
  }
}
