/*
 * Builds view models by reflection for the chat search screen. create looks up a public
 * constructor that takes an account type, a router, a chat search use case, an account network use
 * case and a resource source, in that order. It calls that constructor with the four dependencies
 * held since construction plus the account type currently stored. The account type lives in a
 * not-null delegate, so setAccountType must run before the first create or getAccountType, or the
 * read throws IllegalStateException.
 */
package app.chatsearch;

import util.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.conversation.domain.SearchChatsUseCase;

import app.resources.ResourceSource;

import accounts.AccountNetworkUseCase;

import app.screen.DelegatingRouter;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Chat list viewmodel factory.
 */
public final class AccountViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given {@code Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The model class must declare exactly this public constructor signature in this
            // order; otherwise getConstructor throws NoSuchMethodException, which reaches the
            // caller through sneakyThrow.
            T vm = modelClass.getConstructor(AccountType.class, DelegatingRouter.class,
                    SearchChatsUseCase.class, AccountNetworkUseCase.class, ResourceSource.class).newInstance(
                    (AccountType) accountTypeHolder.getValue(this, properties[0]),
                    flowRouter, accountRepository, accountTypeSource, resourceProvider);
            j_2.e(vm, "modelClass.getConstructo\u2026esourceProvider\n        )");
            return (T) vm;
        } catch (Throwable thrown) {
            // Checked reflection exceptions such as InstantiationException or
            // InvocationTargetException are thrown as they are, not wrapped, so the caller sees
            // the original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Falls through to the interface default, which calls the single-argument create, so
        // extras are not used.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows the checked exceptions of the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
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
        // Starts empty; a getValue before any setValue throws IllegalStateException.
        accountTypeHolder = Delegates.INSTANCE.notNull();
    }

    /** The account type the next view model is built for, as the search list sets it. */
    public final AccountType getAccountType() {
        return (AccountType) accountTypeHolder.getValue(this, properties[0]);
    }

    public final void setAccountType(AccountType accountType) {
        accountTypeHolder.setValue(this, properties[0], accountType);
    }

    public final DelegatingRouter flowRouter;

    public final SearchChatsUseCase accountRepository;

    public final AccountNetworkUseCase accountTypeSource;

    public final ResourceSource resourceProvider;

    public final ReadWriteProperty accountTypeHolder;

    /**
     * Property metadata handed to the delegate on every get and set; index 0 describes
     * accountType.
     */
    public static final KProperty<Object>[]
            properties = new KProperty[]{new MutablePropertyReference1Impl(AccountViewModelFactory.class,
            "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0)};

}
