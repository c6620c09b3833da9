package contacts.details;

import accounts.AccountAvatarFlowUseCase;
import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import app.contacts.AccountContactsFlow;
import app.contacts.AddContactByUriUseCase;
import app.contacts.ContactsAndPhonesUseCase;
import app.contacts.SyncContactListUseCase;
import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;
import app.usecase3.RecentItemsLoader;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.y;

/**
 * Builds ContactsViewModel for the lifecycle provider. The account type is read from
 * accountTypeStore at create time, not at construction, so it has to be assigned before create is
 * called.
 */
public final class ContactsViewModelFactory implements q0_2.b_2 {
    public static final bg.f_2<Object>[] accountTypeProperty;
    public final ErrorMessageSource errorResourceManager;
    public final AccountNetworkUseCase contactsInteractor;
    public final SyncContactListUseCase accountsRepository;
    public final ContactsAndPhonesUseCase contactsRepository;
    public final AddContactByUriUseCase permissionsChecker;
    public final RecentItemsLoader filterStore;
    public final AccountContactsFlow notificationsSource;
    public final AccountAvatarFlowUseCase userJoinedSource;
    public final ResourceSource resourceProvider;
    public final xf.a_2 accountTypeStore;
    public final AnalyticsTracker analyticsLogger;
    public final DelegatingRouter flowRouter;

    static {
        bg.f_2[] properties = new bg.f_2[1];
        // Property reference used as the key when reading accountTypeStore. Index 0 is the only
        // entry.
        vf.m_2 accountType = new vf.m_2(ContactsViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;");
        y.a.getClass();
        properties[0] = accountType;
        accountTypeProperty = properties;
    }

    public ContactsViewModelFactory(DelegatingRouter flowRouter, AccountNetworkUseCase accountNetworkUseCase, SyncContactListUseCase syncContactListUseCase, ContactsAndPhonesUseCase contactsAndPhonesUseCase, AddContactByUriUseCase addContactByUriUseCase, RecentItemsLoader recentItemsLoader, AccountContactsFlow accountContactsFlow, AccountAvatarFlowUseCase accountAvatarFlowUseCase, ResourceSource resourceSource, ErrorMessageSource errorMessageSource, AnalyticsTracker analyticsTracker) {
        // Only these four arguments are checked for null. The use cases are stored as given.
        vf.j_2.f(flowRouter, "flowRouter");
        vf.j_2.f(resourceSource, "resourceProvider");
        vf.j_2.f(errorMessageSource, "errorResourceManager");
        vf.j_2.f(analyticsTracker, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.contactsInteractor = accountNetworkUseCase;
        this.accountsRepository = syncContactListUseCase;
        this.contactsRepository = contactsAndPhonesUseCase;
        this.permissionsChecker = addContactByUriUseCase;
        this.filterStore = recentItemsLoader;
        this.notificationsSource = accountContactsFlow;
        this.userJoinedSource = accountAvatarFlowUseCase;
        this.resourceProvider = resourceSource;
        this.errorResourceManager = errorMessageSource;
        this.analyticsLogger = analyticsTracker;
        // Starts empty. create reads it again for each new view model.
        this.accountTypeStore = new xf.a_2<>();
    }

    @Override
    public final <T extends n0_2> T create(Class<T> modelClass) {
        // The constructor lookup must match ContactsViewModel's parameter list exactly in type and
        // order. A mismatch fails at runtime with NoSuchMethodException, not at compile time.
        try {
            vf.j_2.f(modelClass, "modelClass");
            // The view model is built through its constructor reflectively.
            T newInstance = modelClass.getConstructor(DelegatingRouter.class, AccountType.class, AccountNetworkUseCase.class, SyncContactListUseCase.class, ContactsAndPhonesUseCase.class, AddContactByUriUseCase.class, RecentItemsLoader.class, AccountContactsFlow.class, AccountAvatarFlowUseCase.class, ResourceSource.class, ErrorMessageSource.class, AnalyticsTracker.class).newInstance(this.flowRouter, (AccountType) this.accountTypeStore.a(accountTypeProperty[0]), this.contactsInteractor, this.accountsRepository, this.contactsRepository, this.permissionsChecker, this.filterStore, this.notificationsSource, this.userJoinedSource, this.resourceProvider, this.errorResourceManager, this.analyticsLogger);
            vf.j_2.e(newInstance, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any reflective failure, including the constructor's own exception wrapped in
            // InvocationTargetException, propagates unchecked and is not wrapped here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
