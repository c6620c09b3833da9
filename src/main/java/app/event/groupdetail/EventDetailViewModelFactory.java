package app.event.groupdetail;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;

import createevent.CreateEventData;

import app.error.ErrorMessageSource;

import app.event.EventActionSender;

import app.events.CancelEventUseCase;
import app.events.CreateEventUseCase;
import app.events.EventPagingSourceFactory;
import app.events.GetGroupEventDetailUseCase;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

/**
 * Builds the event detail view model by reflection from whatever the fields hold when create is
 * called.
 */
public final class EventDetailViewModelFactory implements q0_2.b_2 {
    public static final bg.f_2<Object>[] $$delegatedProperties;

    public final xf.a_2 accountTypeProperty;
    public final ResourceSource resourceProvider;
    public final ErrorMessageSource errorResourceProvider;
    public final DelegatingRouter router;
    public final CreateEventUseCase loadEventUseCase;
    public final GetGroupEventDetailUseCase observeEventUseCase;
    public final CancelEventUseCase deleteEventUseCase;
    public final xf.a_2 groupNameProperty;
    public final EventPagingSourceFactory joinEventUseCase;
    public final EventActionSender sessionManager;

    /**
     * Set these before create; a model already created keeps the values it was given.
     */
    public long lastEventId;
    public long lastGroupId;
    public CreateEventData sortOrder;

    public EventDetailViewModelFactory(final DelegatingRouter router, final CreateEventUseCase loadEventUseCase, final GetGroupEventDetailUseCase observeEventUseCase, final CancelEventUseCase deleteEventUseCase, final EventPagingSourceFactory joinEventUseCase, final EventActionSender sessionManager, final ResourceSource resourceProvider, final ErrorMessageSource errorResourceProvider) {
        super();
        // Only these three arguments go through vf.j_2.f; the use cases and sessionManager are
        // stored as given.
        vf.j_2.f(router, "router");
        vf.j_2.f(resourceProvider, "resourceProvider");
        vf.j_2.f(errorResourceProvider, "errorResourceProvider");
        this.router = router;
        this.loadEventUseCase = loadEventUseCase;
        this.observeEventUseCase = observeEventUseCase;
        this.deleteEventUseCase = deleteEventUseCase;
        this.joinEventUseCase = joinEventUseCase;
        this.sessionManager = sessionManager;
        this.resourceProvider = resourceProvider;
        this.errorResourceProvider = errorResourceProvider;
        // Read in create through $$delegatedProperties[0] and [1], so they must be assigned before
        // create.
        this.accountTypeProperty = new xf.a_2<>();
        this.groupNameProperty = new xf.a_2<>();
    }

    @Override
    public final <T extends n0_2> T create(final Class<T> modelClass) {
        try {
            vf.j_2.f(modelClass, "modelClass");
            // The class needs a public constructor with exactly these thirteen parameter types in
            // this order. Long.TYPE matches primitive long, not Long. The arguments must follow
            // the same order.
            Object instance = modelClass.getConstructor(AccountType.class, Long.TYPE, Long.TYPE, CreateEventData.class, String.class, DelegatingRouter.class, CreateEventUseCase.class, GetGroupEventDetailUseCase.class, CancelEventUseCase.class, EventPagingSourceFactory.class, EventActionSender.class, ResourceSource.class, ErrorMessageSource.class).newInstance((AccountType) this.accountTypeProperty.a($$delegatedProperties[0]), this.lastEventId, this.lastGroupId, this.sortOrder, (String) this.groupNameProperty.a($$delegatedProperties[1]), this.router, this.loadEventUseCase, this.observeEventUseCase, this.deleteEventUseCase, this.joinEventUseCase, this.sessionManager, this.resourceProvider, this.errorResourceProvider);
            vf.j_2.e(instance, "modelClass\n            .\u2026rceProvider\n            )");
            return (T) instance;
        } catch (Throwable thrown) {
            // Reflective failures such as NoSuchMethodException are rethrown as they are, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n0_2 create(final Class modelClass, final z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows the reflective checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Index order is fixed: 0 is accountType and 1 is groupName, and create reads them by
        // these indexes.
        bg.f_2[] properties = new bg.f_2[2];
        vf.m_2 accountType = new vf.m_2(EventDetailViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;");
        vf.y.a.getClass();
        properties[0] = accountType;
        properties[1] = new vf.m_2(EventDetailViewModelFactory.class, "groupName", "getGroupName()Ljava/lang/String;");
        $$delegatedProperties = properties;
    }
}
