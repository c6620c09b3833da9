/*
 * Builds the chat list's view model by reflection. The factory holds nineteen dependencies from
 * its constructor, plus an account type that is set later through a holder. On create it looks up
 * the requested class's constructor that takes the account type followed by those dependencies,
 * and calls it. The account type is read from the holder at creation time rather than at
 * construction, so the value set on the holder by then is what the view model receives. Any
 * failure in the lookup or the call propagates as thrown, without a wrapper.
 */
package app.chat.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import accounts.AccountAvatarFlowUseCase;
import accounts.AccountNetworkUseCase;
import accounts.AccountsFlowUseCase;
import accounts.GetMuteSettingsUseCase;
import ri.AnalyticsTracker;
import app.chat2.PinChatUseCase;
import app.chats.usecase.DeleteOrLeaveGroupUseCase;
import app.conversation.domain.CheckAndUnMutedStateUseCase;
import app.conversation.domain.ChatsByAccountUseCase;
import app.conversation.domain.ClearChatUseCase;
import app.conversation.domain.GetAccountChatsUseCase;
import app.conversation.domain.MuteChatUseCase;
import app.conversation.domain.RequestInitialChatsUseCase;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateGroupMessageReadStateUseCase;
import app.error.ErrorMessageSource;
import app.property.LateInitProperty;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AccountViewModelFactory
implements ViewModelProvider.Factory
{
    public final DelegatingRouter router;

    public final AccountNetworkUseCase phoneValidationUseCase;

    public final AccountsFlowUseCase sendCodeUseCase;

    public final GetMuteSettingsUseCase verifyCodeUseCase;

    public final ChatsByAccountUseCase userRepository;

    public final AccountAvatarFlowUseCase cryptoKeysUseCase;

    public final app.chats.usecase.ChatsByAccountUseCase accountsStore;

    public final GetAccountChatsUseCase contactsRepository;

    public final MuteChatUseCase settingsRepository;

    public final UpdateChatReadStateUseCase sessionRepository;

    public final CheckAndUnMutedStateUseCase chatsRepository;

    public final UpdateGroupMessageReadStateUseCase profileRepository;

    public final RequestInitialChatsUseCase tokenRepository;

    public final ClearChatUseCase deviceRepository;

    public final DeleteOrLeaveGroupUseCase keyStore;

    public final PinChatUseCase notificationsManager;

    public final ErrorMessageSource errorResourceManager;

    public final ResourceSource resourceProvider;

    public final AnalyticsTracker analyticsLogger;

    /**
     * Created empty by the constructor and shared with accountTypeDelegate; create reads it with
     * delegatedProperties[0] as the property key.
     */
    public final LateInitProperty<AccountType> accountTypeHolder;

    /** The holder and its property descriptors under the names the chat list screen sets them by. */
    public final LateInitProperty<AccountType> accountTypeDelegate;

    /**
     * A single reflective reference to a mutable accountType property of this class, with its
     * getter signature; create hands it to the holder's getValue as the property being read.
     */
    public static final KProperty<Object>[] delegatedProperties
            = new KProperty[]{new MutablePropertyReference1Impl(
                    AccountViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp" +
                    "/android/data/entity/accounts/AccountType;", 0)};

    /**
     * Alias of delegatedProperties; both names refer to the one array.
     */
    public static final KProperty<Object>[] $$delegatedProperties = delegatedProperties;

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass)
    {
        // Every throwable from the block is caught and rethrown as it is, including checked
        // reflection exceptions and anything the view model constructor throws.
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The view model must declare a constructor taking exactly these twenty parameter
            // types in this order, or getConstructor throws NoSuchMethodException. The argument
            // list below is positional, so it must stay aligned with the types. Note that the
            // AccountsFlowUseCase (sendCodeUseCase) comes before the AccountNetworkUseCase
            // (phoneValidationUseCase), which is the reverse of the field order.
            Object instance = modelClass.getConstructor(AccountType.class,
                            DelegatingRouter.class, AccountsFlowUseCase.class,
                            AccountNetworkUseCase.class, GetMuteSettingsUseCase.class,
                            ChatsByAccountUseCase.class, AccountAvatarFlowUseCase.class,
                            app.chats.usecase.ChatsByAccountUseCase.class,
                            GetAccountChatsUseCase.class, MuteChatUseCase.class,
                            UpdateChatReadStateUseCase.class, CheckAndUnMutedStateUseCase.class,
                            UpdateGroupMessageReadStateUseCase.class,
                            RequestInitialChatsUseCase.class, ClearChatUseCase.class,
                            DeleteOrLeaveGroupUseCase.class, PinChatUseCase.class,
                            ErrorMessageSource.class, ResourceSource.class,
                            AnalyticsTracker.class)
                    .newInstance((AccountType) accountTypeHolder.getValue(delegatedProperties[0]),
                            router, sendCodeUseCase, phoneValidationUseCase,
                            verifyCodeUseCase, userRepository, cryptoKeysUseCase,
                            accountsStore, contactsRepository, settingsRepository,
                            sessionRepository, chatsRepository, profileRepository,
                            tokenRepository, deviceRepository, keyStore,
                            notificationsManager, errorResourceManager,
                            resourceProvider, analyticsLogger);
            // Unchecked cast; the object is a modelClass because that class's own constructor made
            // it.
            return (T) instance;
        } catch (Throwable throwable) {
            // A constructor failure surfaces as InvocationTargetException and a missing
            // constructor as NoSuchMethodException, with nothing added around them. The throw
            // keyword only tells the compiler that the method ends here, since sneakyThrow never
            // returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras)
    {
        // Ignores the extras and defers to the interface default, which in androidx lifecycle
        // calls the one-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows reflection exceptions unchecked, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception leaves without being declared.
        throw (T) thrown;
    }

    public AccountViewModelFactory(DelegatingRouter router,
                                   AccountNetworkUseCase phoneValidationUseCase,
                                   AccountsFlowUseCase sendCodeUseCase,
                                   GetMuteSettingsUseCase verifyCodeUseCase,
                                   ChatsByAccountUseCase userRepository,
                                   AccountAvatarFlowUseCase cryptoKeysUseCase,
                                   app.chats.usecase.ChatsByAccountUseCase accountsStore,
                                   GetAccountChatsUseCase contactsRepository,
                                   MuteChatUseCase settingsRepository,
                                   UpdateChatReadStateUseCase sessionRepository,
                                   CheckAndUnMutedStateUseCase chatsRepository,
                                   UpdateGroupMessageReadStateUseCase profileRepository,
                                   RequestInitialChatsUseCase tokenRepository,
                                   ClearChatUseCase deviceRepository,
                                   DeleteOrLeaveGroupUseCase keyStore,
                                   PinChatUseCase notificationsManager,
                                   ErrorMessageSource errorResourceManager,
                                   ResourceSource resourceProvider,
                                   AnalyticsTracker analyticsLogger) {
        super();
        // Only the router and the error, resource and analytics sources are null-checked; the
        // fifteen use cases are stored as given.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(errorResourceManager,
                "errorResourceManager");
        Intrinsics.checkNotNullParameter(resourceProvider,
                "resourceProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger,
                "analyticsLogger");
        this.router = router;
        this.phoneValidationUseCase = phoneValidationUseCase;
        this.sendCodeUseCase = sendCodeUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.userRepository = userRepository;
        this.cryptoKeysUseCase = cryptoKeysUseCase;
        this.accountsStore = accountsStore;
        this.contactsRepository = contactsRepository;
        this.settingsRepository = settingsRepository;
        this.sessionRepository = sessionRepository;
        this.chatsRepository = chatsRepository;
        this.profileRepository = profileRepository;
        this.tokenRepository = tokenRepository;
        this.deviceRepository = deviceRepository;
        this.keyStore = keyStore;
        this.notificationsManager = notificationsManager;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = analyticsLogger;
        // A fresh holder per factory; accountTypeDelegate aliases it, so a value set through
        // either field is the one create reads.
        this.accountTypeHolder = new LateInitProperty<>();
        this.accountTypeDelegate = this.accountTypeHolder;
    }
}
