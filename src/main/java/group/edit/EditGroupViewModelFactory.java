/*
 * Builds group-edit view models by reflection. create finds a public constructor that takes a
 * primitive long group id, followed by the router, three group use cases, an error message source
 * and an analytics tracker. It calls that constructor with the stored group id and the six
 * dependencies held since construction. The group id must be stored in the public groupIdHolder
 * before create runs; otherwise reading it throws IllegalStateException.
 */
package group.edit;

import util.j_2;
import ri.AnalyticsTracker;

import app.chats.usecase.GetGroupByIdUseCase2;

import app.chats.usecase.GroupOfAccountUseCase;

import app.chats.usecase.UpdateGroupDetailsUseCase;

import app.error.ErrorMessageSource;

import app.screen.DelegatingRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class EditGroupViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Long.TYPE is the primitive long class, so a constructor declared with a boxed Long
            // does not match. The stored value is read as a Number and unboxed before newInstance
            // receives it.
            T result = modelClass.getConstructor(java.lang.Long.TYPE, DelegatingRouter.class, GetGroupByIdUseCase2.class, UpdateGroupDetailsUseCase.class, GroupOfAccountUseCase.class, ErrorMessageSource.class, AnalyticsTracker.class)
                    .newInstance(((Number) groupIdHolder.getValue(this, properties[0])).longValue(), flowRouter, groupRepository, groupDetailsHolder, groupAccess, errorResourceProvider, analyticsLogger);
            j_2.e(result, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return result;
        } catch (Throwable thrown) {
            // Reflective failures, such as NoSuchMethodException or InvocationTargetException,
            // reach the caller with their original type.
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
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    public EditGroupViewModelFactory(DelegatingRouter flowRouter, GetGroupByIdUseCase2 groupRepository, UpdateGroupDetailsUseCase groupDetailsHolder, GroupOfAccountUseCase groupAccess, ErrorMessageSource errorResourceProvider, AnalyticsTracker analyticsLogger) {
        j_2.f(flowRouter, "flowRouter");
        j_2.f(errorResourceProvider, "errorResourceProvider");
        j_2.f(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.groupRepository = groupRepository;
        this.groupDetailsHolder = groupDetailsHolder;
        this.groupAccess = groupAccess;
        this.errorResourceProvider = errorResourceProvider;
        this.analyticsLogger = analyticsLogger;
        // Holds no value until set; getValue before then throws IllegalStateException.
        groupIdHolder = Delegates.INSTANCE.notNull();
    }

    public final DelegatingRouter flowRouter;

    public final GetGroupByIdUseCase2 groupRepository;

    public final UpdateGroupDetailsUseCase groupDetailsHolder;

    public final GroupOfAccountUseCase groupAccess;

    public final ErrorMessageSource errorResourceProvider;

    public final AnalyticsTracker analyticsLogger;

    public final ReadWriteProperty groupIdHolder;

    /**
     * Metadata for the groupId property, passed with every get and set of the delegate.
     */
    public static final KProperty<java.lang.Object>[] properties = new KProperty[]{
            new MutablePropertyReference1Impl(EditGroupViewModelFactory.class, "groupId", "getGroupId()J", 0)};

}
