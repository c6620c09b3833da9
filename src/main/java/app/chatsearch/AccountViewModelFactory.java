package app.chatsearch;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import app.conversation.domain.SearchChatsUseCase;

import app.resources.ResourceSource;

import accounts.AccountNetworkUseCase;

import app.screen.DelegatingRouter;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;
import util.m_2;

/**
 * Chat list viewmodel factory.
 */
public final class AccountViewModelFactory implements q0_2.b_2 {

    /**
     * Creates a new instance of the given {@code Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @Override
    public final <T extends n0_2> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The constructor is resolved by these exact parameter types in this order. A mismatch
            // with the view model shows up only at runtime, as NoSuchMethodException.
            T vm = modelClass.getConstructor(AccountType.class, DelegatingRouter.class,
                    SearchChatsUseCase.class, AccountNetworkUseCase.class, ResourceSource.class).newInstance(
                    (AccountType) accountTypeHolder.a(properties[0]),
                    flowRouter, accountRepository, accountTypeSource, resourceProvider);
            j_2.e(vm, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) vm;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows the checked exceptions of the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public AccountViewModelFactory(DelegatingRouter flowRouter,
                                   SearchChatsUseCase accountRepository, AccountNetworkUseCase accountTypeSource,
                                   ResourceSource resourceProvider) {
        j_2.f(flowRouter, "flowRouter");
        j_2.f(resourceProvider, "resourceProvider");
        this.flowRouter = flowRouter;
        this.accountRepository = accountRepository;
        this.accountTypeSource = accountTypeSource;
        this.resourceProvider = resourceProvider;
        // Starts with no account type; create depends on one being assigned later.
        accountTypeHolder = new xf.a_2();
    }

    public final DelegatingRouter flowRouter;

    public final SearchChatsUseCase accountRepository;

    public final AccountNetworkUseCase accountTypeSource;

    public final ResourceSource resourceProvider;

    public final xf.a_2 accountTypeHolder;

    /**
     * Descriptor of the accountType property. Its signature names AccountType as the return type.
     */
    public static final bg.f_2<Object>[]
            properties = new bg.f_2[]{new m_2(AccountViewModelFactory.class,
            "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;")};

}
