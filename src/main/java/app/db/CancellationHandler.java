package app.db;

import android.os.CancellationSignal;

import app.coroutines.f1_2;
import app.coroutines.x1_2;

import jf.r_2;

import function.l_2;

import util.k_2;

public final class CancellationHandler extends k_2 implements l_2 {
    public final CancellationSignal $cancellationSignal;
    public final f1_2 $job;

    @Override
    public final Object c(Object obj) {
        Throwable cause = (Throwable) obj;
        // The signal is cancelled before the job is notified; the received cause is not used.
        this.$cancellationSignal.cancel();
        this.$job.g(null);
        return r_2.a;
    }

    public CancellationHandler(CancellationSignal signal, x1_2 job) {
        super(1);
        this.$cancellationSignal = signal;
        this.$job = job;
    }
}
