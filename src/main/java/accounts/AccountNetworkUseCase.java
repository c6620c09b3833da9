/*
 * Looks up the network entity stored for one account type in the session's current accounts
 * holder.
 */
package accounts;

import app.data.repository.AccountSession;

import app.usecase2.UseCase;

import kotlin.coroutines.Continuation;

import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNetworkUseCase extends UseCase<AccountType, AccountNetworkEntity> {

    public final AccountSession authRepository;

    public AccountNetworkUseCase(AccountSession accountSession) {
        Intrinsics.checkNotNullParameter(accountSession, "authRepository");
        this.authRepository = accountSession;
    }

    @Override
    public Object doWork(AccountType accountType, Continuation<? super AccountNetworkEntity> continuation) {
        // The holder is read synchronously and the continuation is never used, so this call never
        // suspends.
        AccountsHolder accountsHolder = this.authRepository.getAccountsHolder();
        // Null is returned both when the session has no holder and when the holder's map has no
        // entry for the requested type.
        if (accountsHolder != null) {
            return accountsHolder.accountsByType().get(accountType);
        }
        return null;
    }
}
