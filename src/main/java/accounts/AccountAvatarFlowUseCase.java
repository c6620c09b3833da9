/*
 * Picks which AccountMuteRepository flow a caller observes, chosen by the AccountType argument;
 * the repository is injected once in the constructor and used by every call.
 */
package accounts;

import app.data.repository.AccountMuteRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.NoWhenBranchMatchedException;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAvatarFlowUseCase extends android.support.v4.media.a_2 {

    public final AccountMuteRepository accountsRepository;

    public AccountAvatarFlowUseCase(AccountMuteRepository accountMuteRepository) {
        Intrinsics.checkNotNullParameter(accountMuteRepository, "accountsRepository");
        this.accountsRepository = accountMuteRepository;
    }

    @Override
    public final Flow u0(Object obj) {
        AccountType accountType = (AccountType) obj;
        Intrinsics.checkNotNullParameter(accountType, "params");
        // Dispatch uses declaration position: 0 returns observeMute(), 1 returns
        // observeAccounts(), and any other position throws NoWhenBranchMatchedException, so a new
        // AccountType constant needs its own branch here.
        int ordinal = accountType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return this.accountsRepository.observeAccounts();
        }
        return this.accountsRepository.observeMute();
    }
}
