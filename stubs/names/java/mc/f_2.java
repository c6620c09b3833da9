package mc;

import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;

import java.util.concurrent.Callable;

/** Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker: wraps the real worker. */
public final class f_2 {
    public final CrashlyticsBackgroundWorker real;

    public f_2(Object real) {
        this.real = (CrashlyticsBackgroundWorker) real;
    }

    /** submit(Runnable), through the public submit(Callable) */
    public void a(Runnable runnable) {
        a(new g_2(runnable));
    }

    /** submit(Callable) */
    public void a(Callable<?> callable) {
        real.submit(callable);
    }
}
