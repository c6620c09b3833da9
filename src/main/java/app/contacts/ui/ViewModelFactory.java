/*
 * A two-way ViewModelProvider.Factory that builds view models by reflection. The constructor that
 * is called picks the variant: router with analytics tracker, or sync use case with router. The
 * variant decides which public constructor create looks up on the requested class, and the
 * matching dependency is passed into it.
 */
package app.contacts.ui;

import util.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ri.AnalyticsTracker;
import app.contacts.SyncContactListUseCase;
import app.screen.DelegatingRouter;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 means router and analytics tracker, 1 means sync use case and router.
     */
    public final int variant;
    /**
     * Holds either the AnalyticsTracker or the SyncContactListUseCase, depending on variant.
     * create casts it back to the matching type.
     */
    public final Object dependency;
    public final DelegatingRouter router;

    public ViewModelFactory(SyncContactListUseCase syncContactListUseCase, DelegatingRouter delegatingRouter) {
        this.variant = 1;
        j_2.f(delegatingRouter, "router");
        this.dependency = syncContactListUseCase;
        this.router = delegatingRouter;
    }

    @Override
    public final ViewModel create(Class cls) {
        try {
            switch (this.variant) {
                case 0: {
                    j_2.f(cls, "modelClass");
                    // The model class must declare a public (DelegatingRouter, AnalyticsTracker)
                    // constructor. ContactsViewModel has one, for example; without it,
                    // getConstructor throws NoSuchMethodException.
                    Object viewModel = cls.getConstructor(DelegatingRouter.class, AnalyticsTracker.class).newInstance(this.router, (AnalyticsTracker) this.dependency);
                    j_2.e(viewModel, "modelClass.getConstructo\u2026wRouter, analyticsLogger)");
                    return (ViewModel) viewModel;
                }
                // Every variant other than 0 takes this branch, so a class missing a
                // (SyncContactListUseCase, DelegatingRouter) constructor fails here.
                default: {
                    j_2.f(cls, "modelClass");
                    Object viewModel = cls.getConstructor(SyncContactListUseCase.class, DelegatingRouter.class).newInstance((SyncContactListUseCase) this.dependency, this.router);
                    j_2.e(viewModel, "modelClass\n            .\u2026ntactListUseCase, router)");
                    return (ViewModel) viewModel;
                }
            }
        } catch (Throwable throwable) {
            // Reflection failures leave unchanged through rethrow instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    public ViewModelFactory(DelegatingRouter delegatingRouter, AnalyticsTracker analyticsTracker) {
        this.variant = 0;
        j_2.f(delegatingRouter, "flowRouter");
        j_2.f(analyticsTracker, "analyticsLogger");
        this.router = delegatingRouter;
        this.dependency = analyticsTracker;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The interface's default method ignores the extras and calls create(Class), so both entry
        // points share the same switch.
        return ViewModelProvider.Factory.super.create(cls, extras);
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
