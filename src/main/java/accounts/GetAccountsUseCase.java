/*
 * Returns the session's current accounts holder as the result of a use case that takes no input.
 */
package accounts;

import app.data.repository.AccountSession;

import app.usecase2.UseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;
import kotlin.jvm.internal.Intrinsics;

public final class GetAccountsUseCase extends UseCase<Unit, AccountsHolder> {

    public final AccountSession authRepository;

    public GetAccountsUseCase(AccountSession authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object doWork(Unit unit, Continuation<? super AccountsHolder> continuation) {
        // Read synchronously with the continuation unused; the holder is passed through as is,
        // including null, which AccountNetworkUseCase treats as having no accounts.
        return this.authRepository.getAccountsHolder();
    }
}
