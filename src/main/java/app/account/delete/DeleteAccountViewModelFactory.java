/*
 * Builds DeleteAccountViewModel instances for the view model provider. It passes the five injected
 * collaborators to the requested class's constructor through reflection, and any reflective
 * failure is rethrown unchanged and unchecked.
 */
package app.account.delete;

import accounts.ClearAccountsUseCase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.usecase.ChapFilesUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import app.usecase.ClearDatabaseUseCase;

import util.j_2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DeleteAccountViewModelFactory implements ViewModelProvider.Factory {

    public final DelegatingRouter flowRouter;

    public final ClearAccountsUseCase deleteAccountUseCase;

    public final ChapFilesUseCase clearLocalDataUseCase;

    public final ClearDatabaseUseCase clearDbUseCase;

    public final ErrorMessageSource errorManager;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The requested class must declare a public constructor with exactly these five
            // parameter types in this order; otherwise getConstructor throws
            // NoSuchMethodException, which reaches the caller through rethrow.
            Object vm = modelClass.getConstructor(DelegatingRouter.class, ClearAccountsUseCase.class, ChapFilesUseCase.class, ClearDatabaseUseCase.class, ErrorMessageSource.class).newInstance(flowRouter,
                deleteAccountUseCase, clearLocalDataUseCase, clearDbUseCase, errorManager);
            j_2.e(vm, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) vm;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable without wrapping it, so checked reflection
            // exceptions escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The interface default forwards to create(modelClass), so the extras go unused.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    public DeleteAccountViewModelFactory(final DelegatingRouter flowRouter, ClearAccountsUseCase deleteAccountUseCase, ChapFilesUseCase clearLocalDataUseCase, ClearDatabaseUseCase clearDbUseCase, ErrorMessageSource errorResourceProvider) {
        j_2.f(flowRouter, "flowRouter");
        // The error source parameter is stored in errorManager, the field that is later passed to
        // the view model constructor.
        j_2.f(errorResourceProvider, "errorResourceProvider");

        this.flowRouter = flowRouter;
        this.deleteAccountUseCase = deleteAccountUseCase;

        this.clearLocalDataUseCase = clearLocalDataUseCase;
        this.clearDbUseCase = clearDbUseCase;
        this.errorManager = errorResourceProvider;

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so any Throwable, checked or not, is thrown from this
        // unchecked signature.
        throw (T) thrown;
    }
}
