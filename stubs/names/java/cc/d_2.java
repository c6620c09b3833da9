package cc;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for com.google.firebase.FirebaseApp: wraps the real app. b is its name; d stands for its
 * component runtime, whose d(Class) is FirebaseApp.get(Class), a stand-in class mapped to its own.
 */
public final class d_2 {
    public final FirebaseApp real;
    public final String b;
    public final d_2 d = this;

    public d_2(FirebaseApp real) {
        this.real = real;
        this.b = real.getName();
    }

    /** FirebaseApp.getInstance() */
    public static d_2 b() {
        return new d_2(FirebaseApp.getInstance());
    }

    /** checkNotDeleted(), which getName() runs */
    public void a() {
        real.getName();
    }

    /** getPersistenceKey() */
    public String c() {
        return real.getPersistenceKey();
    }

    /** get(Class) */
    public Object d(Class<?> type) {
        if (type == ic.d_2.class) {
            FirebaseCrashlytics crashlytics = real.get(FirebaseCrashlytics.class);
            return crashlytics == null ? null : new ic.d_2(crashlytics);
        }
        return real.get(type);
    }
}
