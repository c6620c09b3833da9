package kd;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for com.google.firebase.messaging.RemoteMessage (shrunken name y): t is the push's
 * bundle, u the data map that FirebaseService builds from it once and keeps here.
 */
public final class y {
    public final RemoteMessage real;
    public final Bundle t;
    public SimpleArrayMap<String, String> u;

    public y(RemoteMessage real) {
        this.real = real;
        Bundle extras = real.toIntent().getExtras();
        this.t = extras != null ? extras : new Bundle();
    }
}
