package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Stand-in for com.google.firebase.FirebaseApp: wraps the real app; applicationContext is getApplicationContext(). */
public final class AppInstance {
    public final FirebaseApp real;
    public final Context applicationContext;

    public AppInstance(FirebaseApp real) {
        this.real = real;
        this.applicationContext = real.getApplicationContext();
    }

    /** FirebaseApp.getInstance() */
    public static AppInstance getInstance() {
        return new AppInstance(FirebaseApp.getInstance());
    }

    /** checkNotDeleted(), which getApplicationContext() runs */
    public void ensureNotDeleted() {
        real.getApplicationContext();
    }
}
