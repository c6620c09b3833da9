/*
 * Creates PickContactViewModel instances for the lifecycle library by reflection. It passes the
 * flow router, account use case and analytics tracker it was built with to a constructor of
 * exactly that signature.
 */
package app.accounts.picker;

import util.j_2;
import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.pipeline.CommandQueue;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PickContactViewModelFactory implements ViewModelProvider.Factory {
    public final CommandQueue flowRouter;
    public final AccountNetworkUseCase getAccountByTypeUseCase;
    public final AnalyticsTracker analyticsLogger;

    public PickContactViewModelFactory(CommandQueue flowRouter, AccountNetworkUseCase getAccountByTypeUseCase, AnalyticsTracker analyticsLogger) {
        j_2.f(flowRouter, "flowRouter");
        j_2.f(analyticsLogger, "analyticsLogger");
        this.flowRouter = flowRouter;
        this.getAccountByTypeUseCase = getAccountByTypeUseCase;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // Looks up a public constructor taking CommandQueue, AccountNetworkUseCase and
            // AnalyticsTracker in that order. A model class without one fails with
            // NoSuchMethodException, and an exception thrown by the constructor arrives wrapped in
            // InvocationTargetException.
            Object newInstance = modelClass.getConstructor(CommandQueue.class, AccountNetworkUseCase.class, AnalyticsTracker.class).newInstance(this.flowRouter, this.getAccountByTypeUseCase, this.analyticsLogger);
            j_2.e(newInstance, "modelClass.getConstructo…UseCase, analyticsLogger)");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through sneakyThrow. The throw keyword here
            // only tells the compiler that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface's default, which ignores the extras and calls the one-argument
        // create above.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed,
        // while the object actually thrown keeps its checked type.
        throw (T) thrown;
    }
}
