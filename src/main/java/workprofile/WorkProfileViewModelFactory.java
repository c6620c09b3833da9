package workprofile;

import accounts.EditAccountUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountUseCase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.usecase.AccountSyncUseCase;
import app.contact.Account;
import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;

import ri.AnalyticsTracker;

/**
 * Builds CreateWorkProfileViewModel. The screen sets screenAction and account from its arguments
 * before the view model is first asked for.
 */
public final class WorkProfileViewModelFactory implements ViewModelProvider.Factory {
    public final DelegatingRouter flowRouter;
    public final EditAccountUseCase editAccountUseCase;
    public final ProfileUpdateUseCase createAccountUseCase;
    public final SaveAccountUseCase saveAccountUseCase;
    public final AccountSyncUseCase completedRegistrationUseCase;
    public final ErrorMessageSource errorResourceManager;
    public final AnalyticsTracker analyticsLogger;
    public final ResourceSource resourceProvider;

    public WorkProfileFragment.ScreenAction screenAction;
    public Account account;

    public WorkProfileViewModelFactory(DelegatingRouter flowRouter, EditAccountUseCase editAccountUseCase, ProfileUpdateUseCase createAccountUseCase, SaveAccountUseCase saveAccountUseCase, AccountSyncUseCase completedRegistrationUseCase, ErrorMessageSource errorResourceManager, AnalyticsTracker analyticsLogger, ResourceSource resourceProvider) {
        this.flowRouter = flowRouter;
        this.editAccountUseCase = editAccountUseCase;
        this.createAccountUseCase = createAccountUseCase;
        this.saveAccountUseCase = saveAccountUseCase;
        this.completedRegistrationUseCase = completedRegistrationUseCase;
        this.errorResourceManager = errorResourceManager;
        this.analyticsLogger = analyticsLogger;
        this.resourceProvider = resourceProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CreateWorkProfileViewModel.class)) {
            return (T) new CreateWorkProfileViewModel(screenAction, account, flowRouter, editAccountUseCase, createAccountUseCase, saveAccountUseCase, completedRegistrationUseCase, errorResourceManager, analyticsLogger, resourceProvider);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
