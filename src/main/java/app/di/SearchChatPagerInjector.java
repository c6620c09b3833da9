/*
 * Injects a SearchChatPagerFragment. onResult sets its injector map from the feature component and
 * builds the search pager view model factory from the cache reader. It takes the main flow view
 * model factory from the feature component's createSessionHelper().
 */
package app.di;

import app.callback2.Callback;
import app.chat.search.RouterViewModelFactory;
import app.chat.search.SearchChatPagerFragment;

public final class SearchChatPagerInjector implements Callback {

  public final AppComponent module;
  public final FeatureComponent component;

  public SearchChatPagerInjector(AppComponent module, FeatureComponent component) {

    this.module = module;
    this.component = component;
  }


  @Override
  public void onResult(Object form) {
    SearchChatPagerFragment instance = (SearchChatPagerFragment) form;
    instance.fragmentInjector = component.createInjectorMap();
    instance.searchChatPagerVmFactory = new RouterViewModelFactory(module.cacheReaderProvider.get(), 0);
    instance.mainFlowVmFactory = component.createSessionHelper();
  }

}
