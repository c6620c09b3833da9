/*
 * Creates PickGroupContactsViewModel for the androidx ViewModelProvider. The collaborators are
 * fixed at construction, while the edit group id and the account type are set afterwards through
 * two Delegates.notNull properties. create reads both and calls the view model's ten-argument
 * constructor by reflection, so both setters must run first; reading either property before it is
 * set throws IllegalStateException. Any throwable raised while creating the view model is rethrown
 * unchanged through sneakyThrow.
 */
package app.group.pickcontacts;

import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.chats.usecase.AddMembersToGroupUseCase;
import app.chats.usecase.GetGroupByIdUseCase2;
import app.contacts.AccountContactsFlow;
import app.contacts.ContactSearchUseCase;
import app.error.ErrorMessageSource;
import app.screen.DelegatingRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

public final class PickGroupContactsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property references passed to the delegates: index 0 is editGroupId and index 1 is
     * accountType, matching the accessors and create.
     */
    public static final KProperty<Object>[] PROPERTY_DELEGATES;
    public final DelegatingRouter flowRouter;
    public final AddMembersToGroupUseCase addMembersToGroupUseCase;
    public final GetGroupByIdUseCase2 getGroupDetailsUseCase;
    public final ContactSearchUseCase getSearchContactsUseCase;
    public final AccountContactsFlow observeContactsUseCase;
    public final AccountNetworkUseCase getAccountByTypeUseCase;
    public final ErrorMessageSource errorResourceProvider;
    public final AnalyticsTracker analyticsLogger;
    /**
     * A notNull delegate holding a boxed Long; the getter unboxes it through Number.
     */
    public final ReadWriteProperty editGroupIdHolder;
    public final ReadWriteProperty accountTypeHolder;

    public PickGroupContactsViewModelFactory(@NotNull final DelegatingRouter flowRouter,
                                      final AddMembersToGroupUseCase addMembersToGroupUseCase,
                                      final GetGroupByIdUseCase2 getGroupDetailsUseCase,
                                      final ContactSearchUseCase getSearchContactsUseCase,
                                      final AccountContactsFlow observeContactsUseCase,
                                      final AccountNetworkUseCase getAccountByTypeUseCase,
                                      @NotNull final ErrorMessageSource errorResourceProvider,
                                      @NotNull final AnalyticsTracker analyticsLogger) {
        super();
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(errorResourceProvider, "errorResourceProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.addMembersToGroupUseCase = addMembersToGroupUseCase;
        this.getGroupDetailsUseCase = getGroupDetailsUseCase;
        this.getSearchContactsUseCase = getSearchContactsUseCase;
        this.observeContactsUseCase = observeContactsUseCase;
        this.getAccountByTypeUseCase = getAccountByTypeUseCase;
        this.errorResourceProvider = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;
        // Both holders start empty, and a read before the matching setter throws.
        this.editGroupIdHolder = Delegates.INSTANCE.notNull();
        this.accountTypeHolder = Delegates.INSTANCE.notNull();
    }

    /** The accessors of the two delegated properties, which the picker screen sets. */
    public final long getEditGroupId() {
        return ((Number) this.editGroupIdHolder.getValue(this, PROPERTY_DELEGATES[0])).longValue();
    }

    public final void setEditGroupId(long editGroupId) {
        this.editGroupIdHolder.setValue(this, PROPERTY_DELEGATES[0], Long.valueOf(editGroupId));
    }

    public final AccountType getAccountType() {
        return (AccountType) this.accountTypeHolder.getValue(this, PROPERTY_DELEGATES[1]);
    }

    public final void setAccountType(@NotNull AccountType accountType) {
        this.accountTypeHolder.setValue(this, PROPERTY_DELEGATES[1], accountType);
    }

    @Override
    @NotNull
    public final <T extends ViewModel> T create(@NotNull final Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The constructor is looked up by exact parameter types in this order; a class without
            // such a public constructor makes getConstructor throw NoSuchMethodException.
            // Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            final T viewModel = modelClass.getConstructor(
                    long.class, AccountType.class, DelegatingRouter.class,
                    AddMembersToGroupUseCase.class, GetGroupByIdUseCase2.class, ContactSearchUseCase.class,
                    AccountContactsFlow.class, AccountNetworkUseCase.class, ErrorMessageSource.class, AnalyticsTracker.class
            ).newInstance(
                    ((Number) this.editGroupIdHolder.getValue(this, PROPERTY_DELEGATES[0])).longValue(),
                    (AccountType) this.accountTypeHolder.getValue(this, PROPERTY_DELEGATES[1]),
                    this.flowRouter,
                    this.addMembersToGroupUseCase,
                    this.getGroupDetailsUseCase,
                    this.getSearchContactsUseCase,
                    this.observeContactsUseCase,
                    this.getAccountByTypeUseCase,
                    this.errorResourceProvider,
                    this.analyticsLogger
            );
            Intrinsics.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return viewModel;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so the outer throw only satisfies the compiler's need for
            // a return or a throw here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException and the
        // original throwable propagates as is.
        throw (T) thrown;
    }

    static {
        // Builds the references in the same index order that the accessors and create use.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl editGroupIdProperty = new MutablePropertyReference1Impl(PickGroupContactsViewModelFactory.class, "editGroupId", "getEditGroupId()J", 0);
        vf.y.a.getClass();
        properties[0] = editGroupIdProperty;
        properties[1] = new MutablePropertyReference1Impl(
                PickGroupContactsViewModelFactory.class,
                "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;"
        , 0);
        PROPERTY_DELEGATES = properties;
    }
}
