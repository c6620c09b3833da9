package app.accounts.picker;

import accounts.AccountNetworkUseCase;
import ri.AnalyticsTracker;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;
import app.pipeline.CommandQueue;
import util.j_2;

/**
 * Builds view models by reflection. The requested class must have a public constructor taking
 * CommandQueue, AccountNetworkUseCase and AnalyticsTracker, in that order.
 */
public final class PickContactViewModelFactory implements q0_2.b_2 {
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
    public final <T extends n0_2> T create(Class<T> modelClass) {
        try {
            j_2.f(modelClass, "modelClass");
            // The same three instances are passed to every model this factory creates.
            Object newInstance = modelClass.getConstructor(CommandQueue.class, AccountNetworkUseCase.class, AnalyticsTracker.class).newInstance(this.flowRouter, this.getAccountByTypeUseCase, this.analyticsLogger);
            j_2.e(newInstance, "modelClass.getConstructo…UseCase, analyticsLogger)");
            return (T) newInstance;
        } catch (Throwable thrown) {
            // Catching Throwable also catches InvocationTargetException. A failure inside the
            // constructor therefore surfaces wrapped in it, not as the original exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n0_2 create(Class modelClass, z0.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
