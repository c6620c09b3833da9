/*
 * ViewModelProvider factory that builds a view model by reflection. It looks up a
 * thirteen-parameter constructor on the requested class and passes its own fields in that order.
 * Account type and group name sit in Delegates.notNull delegates, which throw on reading an unset
 * value, so both must be set before create runs. The longs default to 0 and sortOrder to null. The
 * two-argument create forwards to the interface default, and every failure in create is rethrown
 * unchanged.
 */
package app.event.groupdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class EventDetailViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Property references for accountType at index 0 and groupName at index 1; create passes them
     * to the matching delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    /**
     * Backing for the account type; getValue throws IllegalStateException until a value has been
     * set.
     */
    public final ReadWriteProperty accountTypeProperty;
    public final ResourceSource resourceProvider;
    public final ErrorMessageSource errorResourceProvider;
    public final DelegatingRouter router;
    public final CreateEventUseCase loadEventUseCase;
    public final GetGroupEventDetailUseCase observeEventUseCase;
    public final CancelEventUseCase deleteEventUseCase;
    /**
     * Backing for the group name, with the same set-before-read rule as accountTypeProperty.
     */
    public final ReadWriteProperty groupNameProperty;
    public final EventPagingSourceFactory joinEventUseCase;
    public final EventActionSender sessionManager;

    /**
     * Passed as the first long argument and lastGroupId as the second; the two Long.TYPE entries
     * in the lookup match these primitives.
     */
    public long lastEventId;
    public long lastGroupId;
    /**
     * Passed as is for the CreateEventData parameter, so the view model may receive null if
     * nothing was assigned.
     */
    public CreateEventData sortOrder;

    public EventDetailViewModelFactory(final DelegatingRouter router, final CreateEventUseCase loadEventUseCase, final GetGroupEventDetailUseCase observeEventUseCase, final CancelEventUseCase deleteEventUseCase, final EventPagingSourceFactory joinEventUseCase, final EventActionSender sessionManager, final ResourceSource resourceProvider, final ErrorMessageSource errorResourceProvider) {
        super();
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
        this.accountTypeProperty = Delegates.INSTANCE.notNull();
        this.groupNameProperty = Delegates.INSTANCE.notNull();
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        try {
            vf.j_2.f(modelClass, "modelClass");
            // The lookup types and the argument list must stay in the same order. A class without
            // that exact public constructor makes getConstructor throw NoSuchMethodException, and
            // that exception leaves create unchanged.
            Object instance = modelClass.getConstructor(AccountType.class, Long.TYPE, Long.TYPE, CreateEventData.class, String.class, DelegatingRouter.class, CreateEventUseCase.class, GetGroupEventDetailUseCase.class, CancelEventUseCase.class, EventPagingSourceFactory.class, EventActionSender.class, ResourceSource.class, ErrorMessageSource.class).newInstance((AccountType) this.accountTypeProperty.getValue(this, $$delegatedProperties[0]), this.lastEventId, this.lastGroupId, this.sortOrder, (String) this.groupNameProperty.getValue(this, $$delegatedProperties[1]), this.router, this.loadEventUseCase, this.observeEventUseCase, this.deleteEventUseCase, this.joinEventUseCase, this.sessionManager, this.resourceProvider, this.errorResourceProvider);
            vf.j_2.e(instance, "modelClass\n            .\u2026rceProvider\n            )");
            return (T) instance;
        } catch (Throwable thrown) {
            // Checked reflective exceptions, including an InvocationTargetException wrapping a
            // failure inside the view model's constructor, escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(final Class modelClass, final CreationExtras extras) {
        // The extras are not read by this class.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows the reflective checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Slot order must match the indexes create uses: 0 for accountType, 1 for groupName.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl accountType = new MutablePropertyReference1Impl(EventDetailViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        vf.y.a.getClass();
        properties[0] = accountType;
        properties[1] = new MutablePropertyReference1Impl(EventDetailViewModelFactory.class, "groupName", "getGroupName()Ljava/lang/String;", 0);
        $$delegatedProperties = properties;
    }
}
