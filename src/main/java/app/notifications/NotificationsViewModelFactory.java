/*
 * Builds the notifications view model by reflection. It passes a stored account type and ten
 * stored dependencies to a constructor that must match one exact parameter list. The account type
 * lives in a notNull delegate, so it has to be assigned before create is called. The
 * CreationExtras overload falls back to the plain create. Any failure, whether from the
 * constructor lookup, the construction or the empty delegate, is rethrown unchanged.
 */
package app.notifications;

import accounts.AccountAvatarFlowUseCase;
import accounts.GetAccountsUseCase;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KProperty;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import app.resources.ResourceSource;
import app.usecase3.AccountTypeFetcher;
import app.usecase3.AccountTypeLookup;
import app.usecase3.AccountTypeUpdater;
import app.usecase3.PersistNotificationsUseCase;
import app.usecase3.ReadNotificationsUseCase;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

public final class NotificationsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds the property reference passed to the delegate's getValue. Index 0 names accountType,
     * which the notNull delegate uses in its error message.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final AccountTypeFetcher chatRepository;
    public final PersistNotificationsUseCase accountRepository;
    public final ErrorMessageSource errorResourceManager;
    public final GetAccountsUseCase groupRepository;

    /**
     * Reading this before any assignment makes the notNull delegate throw IllegalStateException,
     * which create then rethrows.
     */
    public final ReadWriteProperty accountTypeHolder = Delegates.INSTANCE.notNull();
    public final AccountTypeLookup accountTypeStore;
    public final ReadNotificationsUseCase settingsRepository;
    public final ResourceSource resourceProvider;
    public final DelegatingRouter router;
    public final AccountTypeUpdater contactRepository;
    public final AccountAvatarFlowUseCase userRepository;

    static {
        // One slot, because accountType is the only delegated property in the class.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl accountTypeReference = new MutablePropertyReference1Impl(NotificationsViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        vf.y.a.getClass();
        properties[0] = accountTypeReference;
        delegatedProperties = properties;
    }

    public NotificationsViewModelFactory(GetAccountsUseCase groupRepository, AccountTypeFetcher chatRepository,
            PersistNotificationsUseCase accountRepository, AccountTypeUpdater contactRepository,
            AccountTypeLookup accountTypeStore, AccountAvatarFlowUseCase userRepository,
            ReadNotificationsUseCase settingsRepository, DelegatingRouter router,
            ErrorMessageSource errorResourceManager, ResourceSource resourceProvider) {
        // Only router, errorResourceManager and resourceProvider are null-checked. The other seven
        // dependencies are stored as given.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.groupRepository = groupRepository;
        this.chatRepository = chatRepository;
        this.accountRepository = accountRepository;
        this.contactRepository = contactRepository;
        this.accountTypeStore = accountTypeStore;
        this.userRepository = userRepository;
        this.settingsRepository = settingsRepository;
        this.router = router;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The interface default used here hands off to create(Class), so both entry points build the
     * model the same way.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor needs a public constructor whose parameter types match this list
            // exactly and in this order, with AccountType first. Any difference raises
            // NoSuchMethodException. The arguments below must stay in the same order as the types.
            T viewModel = modelClass.getConstructor(AccountType.class,
                    GetAccountsUseCase.class,
                    AccountTypeFetcher.class,
                    PersistNotificationsUseCase.class,
                    AccountTypeUpdater.class,
                    AccountTypeLookup.class,
                    AccountAvatarFlowUseCase.class,
                    ReadNotificationsUseCase.class,
                    DelegatingRouter.class,
                    ErrorMessageSource.class,
                    ResourceSource.class).newInstance(
                            (AccountType) this.accountTypeHolder.getValue(this, delegatedProperties[0]),
                            this.groupRepository,
                            this.chatRepository,
                            this.accountRepository,
                            this.contactRepository,
                            this.accountTypeStore,
                            this.userRepository,
                            this.settingsRepository,
                            this.router,
                            this.errorResourceManager,
                            this.resourceProvider
                    );
            Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo…esourceProvider\n        )");
            return viewModel;
        } catch (Throwable thrown) {
            // Exceptions thrown inside the view model's constructor arrive wrapped in
            // InvocationTargetException and are rethrown in that wrapper. sneakyThrow never
            // returns; the throw keyword only lets the method end without a return statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the reflection exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
