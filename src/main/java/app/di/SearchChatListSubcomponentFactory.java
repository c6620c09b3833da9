/*
 * Creates a new SearchChatListMembersInjector for each SearchChatListFragment from the
 * AppComponent and FeatureComponent. A non-matching instance throws ClassCastException, and null
 * throws NullPointerException, before the injector is built.
 */
package app.di;

import app.chatsearch.SearchChatListFragment;

public final class SearchChatListSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  public final FeatureComponent module;

  public SearchChatListSubcomponentFactory(AppComponent component, HostActivityComponent module2,
      FeatureComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    instance = (SearchChatListFragment) instance;
    instance.getClass();
    return new SearchChatListMembersInjector(component, module);
  }
}
