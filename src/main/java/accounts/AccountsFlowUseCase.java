/*
 * Exposes the repository's settings flow; the Unit parameter carries no data.
 */
package accounts;

import app.data.repository.AccountMuteRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsFlowUseCase extends android.support.v4.media.a_2 {

    public final AccountMuteRepository repository;

    public AccountsFlowUseCase(AccountMuteRepository accountMuteRepository) {
        Intrinsics.checkNotNullParameter(accountMuteRepository, "repository");
        this.repository = accountMuteRepository;
    }

    @Override
    public final Flow u0(Object obj) {
        // The cast and null check only validate the argument: a non-Unit value throws
        // ClassCastException, and null fails the check.
        Intrinsics.checkNotNullParameter((Unit) obj, "params");
        return this.repository.observeSettings();
    }
}
