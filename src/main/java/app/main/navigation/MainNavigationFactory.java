package app.main.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.accounts.AccountsViewModel;
import app.gartelix.GarteLixRouter;
import app.pipeline.CommandQueue;
import app.screen.DelegatingRouter;

/**
 * Builds the view models that only need a router: the activity-wide AccountsViewModel (main
 * navigation, on the global router) and GarteLixRouter (on a flow router).
 */
public final class MainNavigationFactory implements ViewModelProvider.Factory {
    public final CommandQueue router;

    public MainNavigationFactory(CommandQueue router) {
        this.router = router;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AccountsViewModel.class)) {
            return (T) new AccountsViewModel(router);
        }
        if (modelClass.isAssignableFrom(GarteLixRouter.class)) {
            return (T) new GarteLixRouter((DelegatingRouter) router);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
