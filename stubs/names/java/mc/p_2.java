package mc;

/** Stand-in for the com.google.firebase.crashlytics.internal.common.CrashlyticsController log writer: runs writeToLog(timestamp, message). */
public final class p_2 implements Runnable {
    public final t controller;
    public final long timestamp;
    public final String message;

    public p_2(t controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.call("writeToLog", new Class<?>[]{long.class, String.class}, timestamp, message);
    }
}
