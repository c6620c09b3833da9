/*
 * Completion callback that cancels the CancellationSignal and then the Job it was built with. The
 * cause passed in is read but not forwarded, so the job is cancelled with a null cause.
 */
package app.db;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CancellationHandler extends Lambda implements Function1 {
    public final CancellationSignal $cancellationSignal;
    public final Job $job;

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        this.$cancellationSignal.cancel();
        this.$job.cancel(null);
        return Unit.INSTANCE;
    }

    public CancellationHandler(CancellationSignal signal, Job job) {
        super(1);
        this.$cancellationSignal = signal;
        this.$job = job;
    }
}
