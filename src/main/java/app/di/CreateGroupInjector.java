/*
 * Injects a create-group fragment. Its injector map comes from the feature component, and its view
 * model factory gets new group update, group insert and text message insert use cases plus the app
 * component's cacheReader, notifier, location and crashReporter providers' values.
 */
package app.di;

import app.callback2.Callback;
import app.chats.usecase.GroupInsertUseCase;
import app.chats.usecase.UpdateGroupUseCase;
import app.conversation.domain.InsertTextMessageUseCase;
import app.groupcreate.CreateGroupFragment;
import app.groupcreate.CreateGroupViewModelFactory;

final class CreateGroupInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    CreateGroupInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        CreateGroupFragment createGroupFragment = (CreateGroupFragment) obj;
        // The map is created on each injection from the feature component, while
        // CreateEventInjector takes its map from the host activity component.
        createGroupFragment.fragmentInjector = this.scope.createInjectorMap();
        // Each use case makes its own get call on fetchUseCaseProvider or bookDaoProvider, so the
        // factory receives new use case objects on every injection.
        createGroupFragment.viewModelFactory = new CreateGroupViewModelFactory(new UpdateGroupUseCase(this.component.fetchUseCaseProvider.get()), new GroupInsertUseCase(this.component.fetchUseCaseProvider.get()), new InsertTextMessageUseCase(this.component.bookDaoProvider.get()), this.component.cacheReaderProvider.get(), this.component.notifierProvider.get(), this.component.locationProvider.get(), this.component.crashReporterProvider.get());
        // bitmapCompressor and fileGenerator come from alarmProvider and fileStoreProvider, the
        // same pairing CreateEventInjector uses.
        createGroupFragment.bitmapCompressor = this.component.alarmProvider.get();
        createGroupFragment.fileGenerator = this.component.fileStoreProvider.get();
    }
}
