/*
 * Builds a view model by reflection. It looks up a public constructor of the requested class that
 * takes an account type, a group entity and the seven injected dependencies, then calls it. The
 * account type and group entity sit in not-null delegates that callers must fill before create is
 * called. Every exception from the lookup or the call leaves unchanged through sneakyThrow.
 */
package app.groupcreate;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;


import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

import ri.AnalyticsTracker;

import app.chats.usecase.GroupInsertUseCase;

import app.chats.usecase.UpdateGroupUseCase;

import app.chat.group.GroupOfMembersUiEntity;

import app.conversation.domain.InsertTextMessageUseCase;

import app.error.ErrorMessageSource;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import kotlin.reflect.KProperty;

import util.j_2;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;

public final class CreateGroupViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Holds the property references for accountType and groupOfMembersUiEntity. create passes
     * index 0 to accountTypeState and index 1 to groupOfMembersState, so the order must match.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final UpdateGroupUseCase navigator;
    public final GroupInsertUseCase actionHandler;
    public final InsertTextMessageUseCase groupInteractor;
    public final DelegatingRouter flowRouter;
    public final ErrorMessageSource errorResourceProvider;
    public final ResourceSource resourceProvider;
    public final AnalyticsTracker analyticsLogger;
    /**
     * Reading a Delegates.notNull delegate before any value is set throws IllegalStateException,
     * so create fails until both delegates hold values.
     */
    public final ReadWriteProperty accountTypeState;
    public final ReadWriteProperty groupOfMembersState;

    static {
        final MutablePropertyReference1Impl property1 = new MutablePropertyReference1Impl(CreateGroupViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        delegatedProperties = new KProperty[]{property1, new MutablePropertyReference1Impl(CreateGroupViewModelFactory.class, "groupOfMembersUiEntity", "getGroupOfMembersUiEntity()Lo/chappme/chapp/android/ui/conversation/group/entity/GroupOfMembersUiEntity;", 0)};
    }

    public CreateGroupViewModelFactory(UpdateGroupUseCase navigator2, GroupInsertUseCase actionHandler, InsertTextMessageUseCase groupInteractor, DelegatingRouter flowRouter, ErrorMessageSource errorResourceProvider, ResourceSource resourceProvider, AnalyticsTracker analyticsLogger) {
        super();
        // The three use-case parameters are stored without this check, unlike the four below.
        j_2.f(flowRouter, "flowRouter");
        j_2.f(errorResourceProvider, "errorResourceProvider");
        j_2.f(resourceProvider, "resourceProvider");
        j_2.f(analyticsLogger, "analyticsLogger");
        this.navigator = navigator2;
        this.actionHandler = actionHandler;
        this.groupInteractor = groupInteractor;
        this.flowRouter = flowRouter;
        this.errorResourceProvider = errorResourceProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = analyticsLogger;
        accountTypeState = Delegates.INSTANCE.notNull();
        groupOfMembersState = Delegates.INSTANCE.notNull();
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The class needs a public constructor with exactly these nine parameter types in this
            // order. Otherwise getConstructor throws NoSuchMethodException.
            Constructor<T> constructor = modelClass.getConstructor(AccountType.class, GroupOfMembersUiEntity.class, UpdateGroupUseCase.class, GroupInsertUseCase.class, InsertTextMessageUseCase.class, DelegatingRouter.class, ErrorMessageSource.class, ResourceSource.class, AnalyticsTracker.class);
            // The arguments follow the parameter order above. A constructor failure arrives
            // wrapped in InvocationTargetException.
            Object obj = constructor.newInstance(accountTypeState.getValue(this, delegatedProperties[0]),
                    groupOfMembersState.getValue(this, delegatedProperties[1]),
                    navigator, actionHandler, groupInteractor, flowRouter, errorResourceProvider, resourceProvider, analyticsLogger);
            j_2.e(obj, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return (T) obj;
        } catch (Throwable thrown) {
            // Rethrown as caught, with no wrapping, so callers see the reflection exception
            // itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The androidx default for this overload forwards to create(modelClass), so the extras are
        // ignored.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave a method that declares only T. The method
        // never returns; throw at the call site only satisfies Java's flow rules.
        throw (T) thrown;
    }
}
