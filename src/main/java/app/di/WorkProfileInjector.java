package app.di;

import app.auth.usecase.AccountSyncUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountUseCase;
import app.callback2.Callback;
import app.error.ErrorMessageSource;
import factories.AccountProfileFactory;
import javax.inject.Provider;
import app.lazy.LazyProvider;
import app.screen.DelegatingRouter;
import accounts.EditAccountUseCase;
import app.data.repository.AccountSession;
import app.data.repository.AccountMuteRepository;
import app.data.repository.ProfileRepository;
import app.resources.ResourceSource;
import ri.AnalyticsTracker;
import workprofile.WorkProfileFragment;
import workprofile.WorkProfileViewModel;

/**
 * Unlike the other injectors, this one assigns a view model directly, so every injectMembers call
 * creates a new WorkProfileViewModel.
 */
public final class WorkProfileInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;
    public Provider<ProfileUpdateUseCase> presenterProvider;

    public WorkProfileInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        final Provider<AccountSession> accountRepository = component.accountRepositoryProvider;
        final Provider<AccountMuteRepository> avatarRepository = component.avatarRepositoryProvider;
        final Provider<ProfileRepository> profileRepository = component.profileRepositoryProvider;
        // This is the same factory and trailing value that PersonalCreateInjector uses for
        // ProfileUpdateUseCase.
        this.presenterProvider = LazyProvider.wrap(new AccountProfileFactory(accountRepository, avatarRepository, profileRepository, 1));
    }

    @Override
    public final void injectMembers(final Object instance) {
        final WorkProfileFragment fragment = (WorkProfileFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        final Object properties = WorkProfileViewModel.delegatedProperties;
        final DelegatingRouter router = this.component.routerProvider.get();
        // Comes from the constructor-built supplier, which is shared across calls.
        final ProfileUpdateUseCase profileUpdateUseCase = this.presenterProvider.get();
        final AccountSession accountRepository = this.component.accountRepositoryProvider.get();
        final AccountSyncUseCase accountSyncUseCase = new AccountSyncUseCase(accountRepository);
        final AccountSession accountRepository1 = this.component.accountRepositoryProvider.get();
        final AccountMuteRepository avatarRepository = this.component.avatarRepositoryProvider.get();
        final ProfileRepository profileRepository = this.component.profileRepositoryProvider.get();
        // The argument order is avatar, account, profile, which differs from the fetch order
        // above. Keep it matched to the constructor, not to the local variables.
        final SaveAccountUseCase saveAccountUseCase = new SaveAccountUseCase(avatarRepository, accountRepository1, profileRepository);
        final AccountSession accountRepository2 = this.component.accountRepositoryProvider.get();
        final ProfileRepository profileRepository1 = this.component.profileRepositoryProvider.get();
        // The account and profile repositories are each fetched again here, separately from
        // SaveAccountUseCase.
        final EditAccountUseCase editAccountUseCase = new EditAccountUseCase(accountRepository2, profileRepository1);
        final ErrorMessageSource errorMessageSource = this.component.errorMessageSourceProvider.get();
        final AnalyticsTracker analyticsTracker = this.component.analyticsTrackerProvider.get();
        final ResourceSource resourceSource = this.component.resourceSourceProvider.get();
        // Eight positional arguments, whose order must match the view model's constructor.
        fragment.viewModel = new WorkProfileViewModel(router, profileUpdateUseCase, accountSyncUseCase, saveAccountUseCase,
                editAccountUseCase, errorMessageSource, analyticsTracker, resourceSource);
        // These are set on the fragment itself, outside the view model.
        fragment.imageLoader = this.component.imageLoaderProvider.get();
        fragment.fileStorage = this.component.fileStorageProvider.get();
    }
}
