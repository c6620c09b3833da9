package mc;

/** Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore: d is its startTime, g its controller. */
public final class x_2 {
    public final Object real;
    public final long d;
    public final t g;

    public x_2(Object real) {
        this.real = real;
        this.d = (Long) t.field(real, "startTime");
        this.g = new t(t.field(real, "controller"));
    }
}
