package appcore;

import com.google.firebase.FirebaseApp;

/** Stand-in for com.google.firebase.FirebaseApp: wraps the real app. */
public final class AppInstance {
    public final FirebaseApp real;

    public AppInstance(FirebaseApp real) {
        this.real = real;
    }

    /** getPersistenceKey() */
    public String getKey() {
        return real.getPersistenceKey();
    }
}
