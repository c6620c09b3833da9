package app.repository;

import android.app.NotificationManager;

import app.data.repository.DeviceTokenRepository;
import app.fcm.ExecuteOnBackgroundContinuation;
import app.resources.PreferenceStore;
import com.google.firebase.messaging.FirebaseMessaging;
import o.chappme.chapp.android.R;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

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
      kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(1, IntrinsicsKt.intercepted(continuation));
      cancellable.initCancellability();
      com.google.firebase.messaging.Store store = FirebaseMessaging.n;
      FirebaseMessaging messaging;
      synchronized (FirebaseMessaging.class) {
         messaging = FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance());
      }

      com.google.firebase.iid.internal.FirebaseInstanceIdInternal instanceId = messaging.b;
      com.google.android.gms.tasks.Task task;
      // With an instance-id source the task comes from it. Otherwise the token is fetched on the
      // messaging executor and exposed through a task source.
      if (instanceId != null) {
         task = instanceId.getTokenTask();
      } else {
         com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource<>();
         messaging.h.execute(new d0.h_2(18, messaging, source));
         task = source.getTask();
      }

      // Success, failure and cancellation listeners all resume the same continuation.
      task.addOnCompleteListener(new FcmTokenInstanceError<>(this, cancellable)).addOnFailureListener(new FcmTokenFailureListener(cancellable)).addOnCanceledListener(new TokenErrorCallback(cancellable));
      // Returns the suspension marker until a listener resumes the caller.
      return cancellable.getResult();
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
