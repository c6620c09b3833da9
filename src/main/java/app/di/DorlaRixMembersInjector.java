/*
 * Fills a DorlaRixFragment with the FeatureComponent's injector map and a new
 * MuteSettingsViewModelFactory, whose two use cases each wrap a separate answerProvider.get()
 * result. Every inject builds fresh objects and reads every provider again. The cast throws
 * ClassCastException for any other fragment.
 */
package app.di;

import accounts.AccountsFlowUseCase;
import accounts.MuteAccountUseCase;
import app.dorlarix.DorlaRixFragment;
import app.dorlarix.MuteSettingsViewModelFactory;

public final class DorlaRixMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final FeatureComponent module;

  public DorlaRixMembersInjector(AppComponent component, FeatureComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    DorlaRixFragment cast = (DorlaRixFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    cast.dorlaRixVmFactory =
        new MuteSettingsViewModelFactory(
            component.cacheReaderProvider.get(),
            new AccountsFlowUseCase(component.answerProvider.get()),
            new MuteAccountUseCase(component.answerProvider.get()),
            component.notifierProvider.get(),
            component.crashReporterProvider.get());
  }
}
