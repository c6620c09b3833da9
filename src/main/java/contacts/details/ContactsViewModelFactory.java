/*
 * Creates view models for the view-model provider from a fixed set of dependencies given at
 * construction, plus an account type. setAccountType must be called before create, because the
 * account type sits in a not-null delegate whose read fails until it has been written. create
 * passes the stored dependencies and that account type to the model class's twelve-parameter
 * constructor.
 */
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ContactsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds one reference to the accountType property; it is built once in the static block and
     * used as the key on every delegate read and write.
     */
    public static final KProperty<Object>[] accountTypeProperty;
    public final ErrorMessageSource errorResourceManager;
    /**
     * Field names do not follow the stored types; the constructor assignments give the mapping, so
     * this field holds the AccountNetworkUseCase.
     */
    public final AccountNetworkUseCase contactsInteractor;
    public final SyncContactListUseCase accountsRepository;
    public final ContactsAndPhonesUseCase contactsRepository;
    public final AddContactByUriUseCase permissionsChecker;
    public final RecentItemsLoader filterStore;
    public final AccountContactsFlow notificationsSource;
    public final AccountAvatarFlowUseCase userJoinedSource;
    public final ResourceSource resourceProvider;
    /**
     * A Delegates.notNull delegate accepts any value on write and throws IllegalStateException on
     * a read before the first write.
     */
    public final ReadWriteProperty accountTypeStore;
    public final AnalyticsTracker analyticsLogger;
    public final DelegatingRouter flowRouter;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl accountType = new MutablePropertyReference1Impl(ContactsViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        // The return value of mutableProperty1 is not used; the same reference object goes into
        // the array.
        Reflection.mutableProperty1(accountType);
        properties[0] = accountType;
        accountTypeProperty = properties;
    }

    public ContactsViewModelFactory(DelegatingRouter flowRouter, AccountNetworkUseCase accountNetworkUseCase, SyncContactListUseCase syncContactListUseCase, ContactsAndPhonesUseCase contactsAndPhonesUseCase, AddContactByUriUseCase addContactByUriUseCase, RecentItemsLoader recentItemsLoader, AccountContactsFlow accountContactsFlow, AccountAvatarFlowUseCase accountAvatarFlowUseCase, ResourceSource resourceSource, ErrorMessageSource errorMessageSource, AnalyticsTracker analyticsTracker) {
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
        // The account type starts unset, so getAccountType and create both throw until
        // setAccountType has run at least once.
        this.accountTypeStore = Delegates.INSTANCE.notNull();
    }

    /** The account type of the next view model, the property accountTypeProperty names. */
    public final AccountType getAccountType() {
        return (AccountType) this.accountTypeStore.getValue(this, accountTypeProperty[0]);
    }

    /**
     * Can be called again at any time; each later create uses whichever value is current then.
     */
    public final void setAccountType(AccountType accountType) {
        this.accountTypeStore.setValue(this, accountTypeProperty[0], accountType);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // The parameter types and the argument order in the call below must match the model's
            // constructor exactly. A class without such a constructor makes getConstructor throw
            // NoSuchMethodException, which reaches the caller unchanged.
            vf.j_2.f(modelClass, "modelClass");
            // The view model is built through its constructor reflectively.
            T newInstance = modelClass.getConstructor(DelegatingRouter.class, AccountType.class, AccountNetworkUseCase.class, SyncContactListUseCase.class, ContactsAndPhonesUseCase.class, AddContactByUriUseCase.class, RecentItemsLoader.class, AccountContactsFlow.class, AccountAvatarFlowUseCase.class, ResourceSource.class, ErrorMessageSource.class, AnalyticsTracker.class).newInstance(this.flowRouter, (AccountType) this.accountTypeStore.getValue(this, accountTypeProperty[0]), this.contactsInteractor, this.accountsRepository, this.contactsRepository, this.permissionsChecker, this.filterStore, this.notificationsSource, this.userJoinedSource, this.resourceProvider, this.errorResourceManager, this.analyticsLogger);
            vf.j_2.e(newInstance, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return newInstance;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the catch block
            // end without a return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Uses the interface's default two-argument create, which in androidx lifecycle forwards
        // to the one-argument create, so the extras are not used.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable is thrown as it is, checked
        // or not, and no value is ever returned.
        throw (T) thrown;
    }
}
