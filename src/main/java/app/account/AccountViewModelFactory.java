package app.account;

import accounts.AccountAvatarFlowUseCase;
import accounts.AccountsFlowUseCase;
import accounts.GetAccountsUseCase;
import accounts.GetMuteSettingsUseCase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import phone.LoadPhoneUseCase;

import ri.AnalyticsTracker;

/**
 * Builds the account page's AccountViewModel. The page sets accountType from its arguments before
 * the view model is first asked for.
 */
public final class AccountViewModelFactory implements ViewModelProvider.Factory {
    public final AccountsFlowUseCase observeMuteChangedUseCase;
    public final AccountAvatarFlowUseCase observeAccountsUseCase;
    public final GetAccountsUseCase getAccountsUseCase;
    public final GetMuteSettingsUseCase getMuteSettingsUseCase;
    public final LoadPhoneUseCase loadPhoneUseCase;
    public final DelegatingRouter flowRouter;
    public final ErrorMessageSource errorResourceManager;
    public final ResourceSource resourceProvider;
    public final AnalyticsTracker analyticsLogger;

    public AccountType accountType = AccountType.PERSONAL;

    public AccountViewModelFactory(AccountsFlowUseCase observeMuteChangedUseCase, AccountAvatarFlowUseCase observeAccountsUseCase, GetAccountsUseCase getAccountsUseCase, GetMuteSettingsUseCase getMuteSettingsUseCase, LoadPhoneUseCase loadPhoneUseCase, DelegatingRouter flowRouter, ErrorMessageSource errorResourceManager, ResourceSource resourceProvider, AnalyticsTracker analyticsLogger) {
        this.observeMuteChangedUseCase = observeMuteChangedUseCase;
        this.observeAccountsUseCase = observeAccountsUseCase;
        this.getAccountsUseCase = getAccountsUseCase;
        this.getMuteSettingsUseCase = getMuteSettingsUseCase;
        this.loadPhoneUseCase = loadPhoneUseCase;
        this.flowRouter = flowRouter;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(accountType, observeMuteChangedUseCase, observeAccountsUseCase, getAccountsUseCase, getMuteSettingsUseCase, loadPhoneUseCase, flowRouter, errorResourceManager, resourceProvider, analyticsLogger);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
