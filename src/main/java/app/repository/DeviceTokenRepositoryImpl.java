package app.repository;

import android.app.NotificationManager;

import app.data.repository.DeviceTokenRepository;
import app.fcm.ExecuteOnBackgroundContinuation;
import app.resources.PreferenceStore;
import com.google.firebase.messaging.FirebaseMessaging;
import o.chappme.chapp.android.R;

public final class DeviceTokenRepositoryImpl implements DeviceTokenRepository {
   public final PreferenceStore sharedPreferencesManager;
   public final NotificationManager notificationManager;

   public DeviceTokenRepositoryImpl(PreferenceStore sharedPreferencesManager, NotificationManager notificationManager) {
      this.sharedPreferencesManager = sharedPreferencesManager;
      this.notificationManager = notificationManager;
   }

   @Override
   public final String getDeviceToken() {
      String token = this.sharedPreferencesManager.getPreference(R.string.device_token);
      // A missing preference becomes an empty string, so callers never get null.
      if (token == null) {
         token = "";
      }

      return token;
   }

   // Requests the FCM registration token and resumes the coroutine from the task listeners.
   @Override
   public final Object fetchToken(ExecuteOnBackgroundContinuation continuation) {
      fg.j_2 cancellable = new fg.j_2<>(1, ie.b_2.q(continuation));
      cancellable.t();
      com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;
      FirebaseMessaging messaging;
      synchronized (FirebaseMessaging.class) {
         messaging = FirebaseMessaging.getInstance(cc.d_2.b());
      }

      dd.a_2 instanceId = messaging.b;
      ta.l_2 task;
      // With an instance-id source the task comes from it. Otherwise the token is fetched on the
      // messaging executor and exposed through a task source.
      if (instanceId != null) {
         task = instanceId.b();
      } else {
         ta.m_2 source = new ta.m_2<>();
         messaging.h.execute(new d0.h_2(18, messaging, source));
         task = source.a;
      }

      // Success, failure and cancellation listeners all resume the same continuation.
      task.b(new FcmTokenInstanceError<>(this, cancellable)).d(new FcmTokenFailureListener(cancellable)).s(new TokenErrorCallback(cancellable));
      // Returns the suspension marker until a listener resumes the caller.
      return cancellable.s();
   }

   @Override
   public final void setSessionToken(String token) {
      this.sharedPreferencesManager.setPreference(R.string.device_token, token);
   }

   /**
    * Cancels the notification with the given id; nothing else happens here.
    */
   @Override
   public final void setSyncInterval(int notificationId) {
      this.notificationManager.cancel(notificationId);
   }
}
