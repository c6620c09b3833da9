package kd;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;

/** Stand-in for com.google.firebase.messaging.FcmBroadcastProcessor: wraps the real processor. */
public final class k_2 {
    public final FcmBroadcastProcessor real;

    public k_2(Context context) {
        this.real = new FcmBroadcastProcessor(context);
    }

    /** process(Intent) */
    public void b(Intent intent) {
        real.process(intent);
    }
}
