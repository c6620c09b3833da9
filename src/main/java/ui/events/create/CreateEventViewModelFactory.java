/*
 * Builds CreateEventsViewModel, or any class with the same constructor, by reflection. It passes
 * two per-screen values and six injected services in a fixed order. The account type and event
 * parameters live in notNull delegates that the fragment's provider fills just before it asks for
 * the view model. create reads both values and throws if either is still unset. Failures of the
 * reflective lookup or call leave create as the same throwable.
 */
package ui.events.create;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.event.EventDetailsLoader;
import app.event.params.ParamsMapper;
import app.event.params.UpdateEventUseCase;
import app.error.ErrorMessageSource;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;

import java.lang.reflect.Constructor;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.model.GroupEvent;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.properties.Delegates;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreateEventViewModelFactory implements ViewModelProvider.Factory {
    /**
     * References named accountType and createEventParams. Indexes 0 and 1 are the keys passed when
     * setting or reading the two delegates.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    public final DelegatingRouter router;

    public final ParamsMapper eventService;

    public final UpdateEventUseCase eventParamsService;

    public final EventDetailsLoader timeZoneProvider;

    public final ResourceSource resourceProvider;

    public final ErrorMessageSource errorResourceProvider;

    /**
     * Empty until set. Reading either delegate before the fragment writes it throws
     * IllegalStateException.
     */
    public final ReadWriteProperty accountTypeHolder;

    public final ReadWriteProperty createEventParamsHolder;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl accountTypeReference = new MutablePropertyReference1Impl(CreateEventViewModelFactory.class, "accountType",
                "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
        vf.y.a.getClass();
        properties[0] = accountTypeReference;
        properties[1] = new MutablePropertyReference1Impl(CreateEventViewModelFactory.class, "createEventParams",
                "getCreateEventParams()Lo/chappme/chapp/android/ui/events/create/entity/CreateEventParams;", 0);
        $$delegatedProperties = properties;
    }

    public CreateEventViewModelFactory(DelegatingRouter router, ParamsMapper eventService, UpdateEventUseCase eventParamsService, EventDetailsLoader timeZoneProvider, ResourceSource resourceProvider,
                                       ErrorMessageSource errorResourceProvider) {
        vf.j_2.f(router, "router");
        vf.j_2.f(resourceProvider, "resourceProvider");
        vf.j_2.f(errorResourceProvider, "errorResourceProvider");
        this.router = router;
        this.eventService = eventService;
        this.eventParamsService = eventParamsService;
        this.timeZoneProvider = timeZoneProvider;
        this.resourceProvider = resourceProvider;
        this.errorResourceProvider = errorResourceProvider;
        accountTypeHolder = Delegates.INSTANCE.notNull();
        createEventParamsHolder = Delegates.INSTANCE.notNull();
    }


    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            vf.j_2.f(modelClass, "modelClass");
            // Requires a public constructor with exactly these eight parameter types in this
            // order. Otherwise getConstructor throws NoSuchMethodException, which is rethrown as
            // it is.
            Constructor<T> constructor = modelClass.getConstructor(new Class[]{
                AccountType.class,
                GroupEvent.class,
                DelegatingRouter.class,
                ParamsMapper.class,
                UpdateEventUseCase.class,
                EventDetailsLoader.class,
                ResourceSource.class,
                ErrorMessageSource.class
            });
            // The argument order must match the parameter list above. Both delegates are read
            // here, so both must already be set.
            Object newInstance = constructor.newInstance(new Object[]{
                (AccountType) accountTypeHolder.getValue(this, $$delegatedProperties[0]),
                (GroupEvent) createEventParamsHolder.getValue(this, $$delegatedProperties[1]),
                router,
                eventService,
                eventParamsService,
                timeZoneProvider,
                resourceProvider,
                errorResourceProvider
            });
            vf.j_2.e(newInstance, "modelClass\n            .\u2026rceProvider\n            )");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // Any failure leaves create as the same throwable, including an
            // InvocationTargetException that wraps an exception thrown by the constructor.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The library default ignores the extras and calls the single-argument create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked and the original throwable propagates. The
        // declared return type lets the caller write throw before the call.
        throw (T) thrown;
    }
}
