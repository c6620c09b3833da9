/*
 * Injects a sharing list fragment with an injector map from the feature component and a sharing
 * chats view model factory of six arguments. Three are use cases created here, and the other three
 * are the cacheReader, notifier and location values from the app component.
 */
package app.di;

import accounts.AccountNetworkUseCase;
import app.callback2.Callback;
import app.sharing2.SharingChatsViewModelFactory;
import app.sharing2.SharingListFragment;
import app.sharing3.SharingChatsPreviewUseCase;
import app.sharing3.SharingContactsUseCase;

final class SharingListInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    SharingListInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        SharingListFragment sharingListFragment = (SharingListFragment) obj;
        sharingListFragment.fragmentInjector = this.scope.createInjectorMap();
        // SharingChatsPreviewUseCase is the only object here built from two providers,
        // retryProvider and fetchUseCaseProvider.
        sharingListFragment.sharingChatListVmFactory = new SharingChatsViewModelFactory(this.component.cacheReaderProvider.get(), new SharingChatsPreviewUseCase(this.component.retryProvider.get(), this.component.fetchUseCaseProvider.get()), new AccountNetworkUseCase(this.component.syncUseCaseProvider.get()), new SharingContactsUseCase(this.component.badgeProvider.get()), this.component.notifierProvider.get(), this.component.locationProvider.get());
    }
}
