package accounts;

import app.data.repository.AccountSession;

import app.usecase2.UseCase;

import common.Unit;

import coroutines.context.Continuation;

import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;

public final class GetAccountsUseCase extends UseCase<Unit, AccountsHolder> {

    public final AccountSession authRepository;

    public GetAccountsUseCase(AccountSession authRepository) {
        util.Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object doWork(Unit unit, Continuation<? super AccountsHolder> continuation) {
        return this.authRepository.getAccountsHolder();
    }
}
