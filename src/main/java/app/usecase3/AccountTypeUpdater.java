/*
 * A suspending use case whose work is one call to the repository's update for an AccountType.
 */
package app.usecase3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.NotificationRepository;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

/**
 * Suspending use case that hands an account type to the repository's update.
 */
public class AccountTypeUpdater extends UseCase {

    @NonNull
    public final NotificationRepository repository;

    public AccountTypeUpdater(@NonNull final NotificationRepository repository) {
        this.repository = repository;
    }

    @Nullable
    @Override
    public Object doWork(@NonNull final Object params,
                         @NonNull final Continuation continuation) {
        // The continuation is passed through, so the repository's suspension and result become
        // this call's own. The params must be an AccountType.
        return repository.update((AccountType) params, continuation);
    }

}
