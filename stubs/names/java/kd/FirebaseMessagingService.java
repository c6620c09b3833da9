package kd;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService whose onMessageReceived the
 * shrunken build named d(y): extends the real service and hands each RemoteMessage on to d.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        d(new y(remoteMessage));
    }

    /** onMessageReceived(RemoteMessage) */
    public void d(y remoteMessage) {
    }
}
