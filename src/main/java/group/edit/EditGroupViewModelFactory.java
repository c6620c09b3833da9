package group.edit;

import ri.AnalyticsTracker;

import app.chats.usecase.GetGroupByIdUseCase2;

import app.chats.usecase.GroupOfAccountUseCase;

import app.chats.usecase.UpdateGroupDetailsUseCase;

import app.error.ErrorMessageSource;

import app.screen.DelegatingRouter;

import util.j_2;

/**
 * Builds the edit-group view model by reflection, passing the group id first and then the injected
 * collaborators.
 */
public final class EditGroupViewModelFactory implements androidx.lifecycle.q0_2.b_2 {

    @Override
    public final <T extends androidx.lifecycle.n0_2> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The constructor is looked up by these exact parameter types in this order, starting
            // with a primitive long. If the view model's constructor changes, the lookup fails at
            // runtime instead of at compile time.
            T result = modelClass.getConstructor(java.lang.Long.TYPE, DelegatingRouter.class, GetGroupByIdUseCase2.class, UpdateGroupDetailsUseCase.class, GroupOfAccountUseCase.class, ErrorMessageSource.class, AnalyticsTracker.class)
                    .newInstance(((Number) groupIdHolder.a(properties[0])).longValue(), flowRouter, groupRepository, groupDetailsHolder, groupAccess, errorResourceProvider, analyticsLogger);
            j_2.e(result, "modelClass.getConstructo\u2026analyticsLogger\n        )");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final androidx.lifecycle.n0_2 create(Class modelClass, z0.a_2 extras) {
        return androidx.lifecycle.r0_2.b(this, modelClass, extras);
    }

    // Rethrows the checked exceptions of the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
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
        // Starts with no group id; create relies on one being assigned afterwards.
        groupIdHolder = new xf.a_2();
    }

    public final DelegatingRouter flowRouter;

    public final GetGroupByIdUseCase2 groupRepository;

    public final UpdateGroupDetailsUseCase groupDetailsHolder;

    public final GroupOfAccountUseCase groupAccess;

    public final ErrorMessageSource errorResourceProvider;

    public final AnalyticsTracker analyticsLogger;

    public final xf.a_2 groupIdHolder;

    /**
     * Descriptor of the groupId property. Its JVM signature getGroupId()J marks it as a long.
     */
    public static final bg.f_2<java.lang.Object>[] properties = new bg.f_2[]{
            new vf.m_2(EditGroupViewModelFactory.class, "groupId", "getGroupId()J")};

}
