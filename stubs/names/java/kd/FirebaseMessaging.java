package kd;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging as the shrunken build reads its
 * private fields: wraps the real instance; a is its firebaseApp, d its context, k its metadata,
 * and the static n its token store, made on first use.
 */
public final class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 n;

    public final com.google.firebase.messaging.FirebaseMessaging real;
    public final cc.d_2 a;
    public final Context d;
    public final s_2 k;

    public FirebaseMessaging(com.google.firebase.messaging.FirebaseMessaging real) {
        this.real = real;
        this.a = new cc.d_2((FirebaseApp) field(real, "firebaseApp"));
        this.d = (Context) field(real, "context");
        this.k = new s_2(field(real, "metadata"));
    }

    private static Object field(Object messaging, String name) {
        try {
            Field field = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(messaging);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
