/*
 * Injects an EditGroupFragment. onResult sets its injector map from the feature component and
 * builds the view model factory from the cache reader, three group use cases, the notifier and the
 * crash reporter. It then sets the bitmap compressor and file generator fields.
 */
package app.di;

import app.callback2.Callback;
import app.chats.usecase.GetGroupByIdUseCase;
import app.chats.usecase.GroupOfAccountUseCase;
import app.chats.usecase.UpdateGroupDetailsUseCase;
import group.edit.EditGroupFragment;
import group.edit.EditGroupViewModelFactory;

public final class EditGroupInjector implements Callback {

  public final AppComponent module;
  public final FeatureComponent component;

  public EditGroupInjector(AppComponent module, FeatureComponent component) {

    this.module = module;
    this.component = component;
  }


  @Override
  public void onResult(Object form) {
    EditGroupFragment instance = (EditGroupFragment) form;
    instance.fragmentInjector = component.createInjectorMap();
    // Each use case is built with its own call to fetchUseCaseProvider.get(), so whether they
    // share one instance depends on that provider.
    instance.editGroupVmFactory = new EditGroupViewModelFactory(
        module.cacheReaderProvider.get(),
        new app.chats.usecase.GetGroupByIdUseCase2(module.fetchUseCaseProvider.get()),
        new UpdateGroupDetailsUseCase(module.fetchUseCaseProvider.get()),
        new GroupOfAccountUseCase(module.fetchUseCaseProvider.get()),
        module.notifierProvider.get(), module.crashReporterProvider.get());

    instance.bitmapCompressor = module.alarmProvider.get();
    instance.fileGenerator = module.fileStoreProvider.get();

  }

}
