package app.di;

import app.auth.usecase.AccountSyncUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountsPairUseCase;
import app.callback2.Callback;
import factories.AccountProfileFactory;
import javax.inject.Provider;
import app.keys.KeyRefreshUseCase;
import app.lazy.LazyProvider;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.onboarding.personalprofile.PersonalCreateViewModelFactory;
import app.data.repository.AccountSession;
import app.data.repository.AccountMuteRepository;
import app.data.repository.ProfileRepository;

/**
 * Injects PersonalCreateFragment. The ProfileUpdateUseCase comes from a supplier built once in the
 * constructor, and every other dependency is fetched on each call.
 */
public final class PersonalCreateInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;
    public Provider<ProfileUpdateUseCase> presenterProvider;

    public PersonalCreateInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        final Provider<AccountSession> accountRepository = component.accountRepositoryProvider;
        final Provider<AccountMuteRepository> avatarRepository = component.avatarRepositoryProvider;
        final Provider<ProfileRepository> profileRepository = component.profileRepositoryProvider;
        // WorkProfileInjector builds the same factory with the same trailing value, so both
        // screens obtain ProfileUpdateUseCase the same way.
        this.presenterProvider = LazyProvider.wrap(new AccountProfileFactory(accountRepository, avatarRepository, profileRepository, 1));
    }

    @Override
    public final void injectMembers(final Object instance) {
        final PersonalCreateFragment fragment = (PersonalCreateFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        // The account repository is fetched twice, once for AccountSyncUseCase and once for
        // SaveAccountsPairUseCase. The arguments are positional.
        fragment.viewModelFactory = new PersonalCreateViewModelFactory(this.component.routerProvider.get(),
                new AccountSyncUseCase(this.component.accountRepositoryProvider.get()), this.presenterProvider.get(),
                new KeyRefreshUseCase(this.component.keyStoreProvider.get()),
                new SaveAccountsPairUseCase(this.component.accountRepositoryProvider.get(), this.component.profileRepositoryProvider.get()),
                this.component.analyticsTrackerProvider.get(), this.component.errorMessageSourceProvider.get(),
                this.component.resourceSourceProvider.get());
        fragment.imageLoader = this.component.imageLoaderProvider.get();
        fragment.fileStorage = this.component.fileStorageProvider.get();
    }
}
