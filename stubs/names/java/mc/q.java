package mc;

/** Stand-in for the com.google.firebase.crashlytics.internal.common.CrashlyticsController non-fatal writer: runs writeNonFatalException(thread, throwable). */
public final class q implements Runnable {
    public final t controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public q(t controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.call("writeNonFatalException", new Class<?>[]{Thread.class, Throwable.class}, thread, throwable);
    }
}
