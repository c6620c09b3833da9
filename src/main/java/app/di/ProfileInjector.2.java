package app.di;

import accounts.AccountAvatarFlowUseCase;
import accounts.AccountsFlowUseCase;
import accounts.GetAccountsUseCase;
import accounts.GetMuteSettingsUseCase;
import app.account.AccountViewModelFactory;
import app.account.ProfileFragment;
import app.callback2.Callback;
import li.BlockListUseCase;

final class ProfileInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent parentScope;
    private final HostActivityComponent scope;

    ProfileInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
        this.parentScope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        ProfileFragment profileFragment = (ProfileFragment) obj;
        // The child injector map comes from the feature scope. GetAccountsUseCase below reads its
        // app component through the host activity scope instead.
        profileFragment.fragmentInjector = this.parentScope.createInjectorMap();
        // answerProvider is queried three times, once for each account use case that takes it. The
        // argument order must match the AccountViewModelFactory constructor.
        profileFragment.accountVmFactory = new AccountViewModelFactory(new AccountsFlowUseCase(this.component.answerProvider.get()), new AccountAvatarFlowUseCase(this.component.answerProvider.get()), new GetAccountsUseCase(this.scope.appComponent.syncUseCaseProvider.get()), new GetMuteSettingsUseCase(this.component.answerProvider.get()), new BlockListUseCase(this.component.vaultProvider.get()), this.component.cacheReaderProvider.get(), this.component.notifierProvider.get(), this.component.locationProvider.get(), this.component.crashReporterProvider.get());
    }
}
