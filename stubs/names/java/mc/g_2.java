package mc;

import java.util.concurrent.Callable;

/** Stand-in for the Callable that com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker.submit(Runnable) wraps a Runnable in. */
public final class g_2 implements Callable<Void> {
    public final Runnable runnable;

    public g_2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
