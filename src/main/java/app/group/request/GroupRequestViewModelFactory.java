/*
 * Builds the group request view model by reflection, handing it three screen values and eleven
 * injected dependencies. The constructor stores the dependencies and creates three
 * LateInitProperty holders for the notification id, the public profile and the group. The delegate
 * fields point to those same holders, so a value set through either name is the one create reads.
 * create looks up a public constructor of the requested class whose parameters match a fixed list
 * of fourteen types, and passes the held values in that order.
 */
package app.group.request;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ri.AnalyticsTracker;

import app.chats.usecase.DeleteLocalGroupUseCase;
import app.chats.usecase.GroupDetailsUseCase;
import app.chats.usecase.GroupInsertUseCase;
import app.chats.usecase.SetGroupAccountUseCase;

import app.contact.Group;
import app.contact.PublicProfile;

import app.conversation.domain.InsertTextMessageUseCase;

import app.error.ErrorMessageSource;

import app.property.LateInitProperty;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import app.usecase3.AccountTypeLookup;
import app.usecase3.DeleteNotificationByIdUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class GroupRequestViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property references at indexes 0 to 2, for notificationsId, publicProfile and group. create
     * passes each one to the matching holder's getValue, so the order here must match the order
     * used there.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final DelegatingRouter flowRouter;
    public final AccountTypeLookup accountTypeLookup;
    public final SetGroupAccountUseCase setGroupAccountUseCase;
    public final GroupDetailsUseCase groupDetailsUseCase;
    public final GroupInsertUseCase groupInsertUseCase;
    public final InsertTextMessageUseCase insertTextMessageUseCase;
    public final DeleteLocalGroupUseCase deleteLocalGroupUseCase;
    public final DeleteNotificationByIdUseCase deleteNotificationByIdUseCase;
    public final ErrorMessageSource errorResourceManager;
    public final ResourceSource resourceProvider;
    public final AnalyticsTracker analyticsLogger;
    public final LateInitProperty notificationsId;
    public final LateInitProperty publicProfile;
    public final LateInitProperty group;
    /** The three properties under the names the fragment fills them by. */
    public final LateInitProperty notificationsIdDelegate;
    public final LateInitProperty publicProfileDelegate;
    public final LateInitProperty groupDelegate;

    static {
        KProperty<Object>[] properties = new KProperty[3];
        PropertyReference1Impl notificationsIdProperty = new PropertyReference1Impl(GroupRequestViewModelFactory.class, "notificationsId", "getNotificationsId()J", 0);
        properties[0] = notificationsIdProperty;
        properties[1] = new PropertyReference1Impl(GroupRequestViewModelFactory.class, "publicProfile", "getPublicProfile()Lo/chappme/chapp/android/domain/entity/PublicProfile;", 0);
        properties[2] = new PropertyReference1Impl(GroupRequestViewModelFactory.class, "group", "getGroup()Lo/chappme/chapp/android/domain/entity/Group;", 0);
        delegatedProperties = properties;
    }

    public GroupRequestViewModelFactory(DelegatingRouter flowRouter, AccountTypeLookup accountTypeLookup, SetGroupAccountUseCase setGroupAccountUseCase, GroupDetailsUseCase groupDetailsUseCase, GroupInsertUseCase groupInsertUseCase, InsertTextMessageUseCase insertTextMessageUseCase, DeleteLocalGroupUseCase deleteLocalGroupUseCase, DeleteNotificationByIdUseCase deleteNotificationByIdUseCase, ErrorMessageSource errorResourceManager, ResourceSource resourceProvider, AnalyticsTracker analyticsLogger) {
        // Only these four arguments are null-checked, and construction throws if one is null. The
        // other seven are stored as given and reach the view model's constructor unchecked.
        Intrinsics.checkNotNullParameter(flowRouter, "flowRouter");
        Intrinsics.checkNotNullParameter(errorResourceManager, "errorResourceManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.accountTypeLookup = accountTypeLookup;
        this.setGroupAccountUseCase = setGroupAccountUseCase;
        this.groupDetailsUseCase = groupDetailsUseCase;
        this.groupInsertUseCase = groupInsertUseCase;
        this.insertTextMessageUseCase = insertTextMessageUseCase;
        this.deleteLocalGroupUseCase = deleteLocalGroupUseCase;
        this.deleteNotificationByIdUseCase = deleteNotificationByIdUseCase;
        this.errorResourceManager = errorResourceManager;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = analyticsLogger;
        this.notificationsId = new LateInitProperty();
        this.publicProfile = new LateInitProperty();
        this.group = new LateInitProperty();
        // These are aliases, not copies: each delegate field refers to the same holder object
        // created just above.
        this.notificationsIdDelegate = this.notificationsId;
        this.publicProfileDelegate = this.publicProfile;
        this.groupDelegate = this.group;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor needs an exact match: the target class must declare a public
            // constructor taking these fourteen types in this order, with a primitive long first,
            // or NoSuchMethodException is thrown. The id is read as a Number and rebuilt as a
            // Long; for example, a held 42 becomes Long 42, which reflection unboxes into the long
            // parameter. Values are read when create runs, so later changes to the holders do not
            // reach a view model that is already built.
            Object newInstance = modelClass.getConstructor(new Class[]{Long.TYPE, PublicProfile.class, Group.class, DelegatingRouter.class, AccountTypeLookup.class, SetGroupAccountUseCase.class, GroupDetailsUseCase.class, GroupInsertUseCase.class, InsertTextMessageUseCase.class, DeleteLocalGroupUseCase.class, DeleteNotificationByIdUseCase.class, ErrorMessageSource.class, ResourceSource.class, AnalyticsTracker.class}).newInstance(new Object[]{Long.valueOf(((Number) this.notificationsId.getValue(delegatedProperties[0])).longValue()), (PublicProfile) this.publicProfile.getValue(delegatedProperties[1]), (Group) this.group.getValue(delegatedProperties[2]), this.flowRouter, this.accountTypeLookup, this.setGroupAccountUseCase, this.groupDetailsUseCase, this.groupInsertUseCase, this.insertTextMessageUseCase, this.deleteLocalGroupUseCase, this.deleteNotificationByIdUseCase, this.errorResourceManager, this.resourceProvider, this.analyticsLogger});
            Intrinsics.checkNotNullExpressionValue(newInstance, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return (T) newInstance;
        } catch (Throwable throwable) {
            // Every failure is rethrown unchanged instead of being wrapped, including checked
            // reflection exceptions such as NoSuchMethodException or InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The unchecked cast to E is erased at run time, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw; the method never returns.
        throw (E) throwable;
    }
}
