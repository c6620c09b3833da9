/*
 * Keeps the device push token in preferences, fetches a fresh one from Firebase Cloud Messaging,
 * and cancels shown notifications by id. refreshToken bridges the Firebase Task API to a
 * coroutine. It registers completion, failure and cancel listeners that resume a cancellable
 * continuation, then returns that continuation's result.
 */
package app.repository;

import android.app.NotificationManager;

import app.data.repository.SessionStore;
import app.fcm.ExecuteOnBackgroundContinuation;
import app.resources.PreferenceStore;
import com.google.firebase.messaging.FirebaseMessaging;
import o.chappme.chapp.android.R;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DeviceTokenRepositoryImpl implements SessionStore {
   public final PreferenceStore sharedPreferencesManager;
   public final NotificationManager notificationManager;

   public DeviceTokenRepositoryImpl(PreferenceStore sharedPreferencesManager, NotificationManager notificationManager) {
      this.sharedPreferencesManager = sharedPreferencesManager;
      this.notificationManager = notificationManager;
   }

   @Override
   public final String getSessionToken() {
      String token = this.sharedPreferencesManager.getPreference(R.string.device_token);
      if (token == null) {
         // A missing preference is reported as an empty string, so callers never receive null.
         token = "";
      }

      return token;
   }

   // Requests the FCM registration token and resumes the coroutine from the task listeners.
   @Override
   public final Object refreshToken(ExecuteOnBackgroundContinuation continuation) {
      // Wrapping the intercepted continuation makes the eventual resume run on the caller's
      // dispatcher.
      kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      // Links this wait to the caller's Job, so cancelling the caller cancels the wait; it has to
      // happen before getResult.
      cancellable.initCancellability();
      com.google.android.gms.tasks.Task task = FirebaseMessaging.getInstance().getToken();

      task.addOnCompleteListener(new FcmTokenListener<>(this, cancellable)).addOnFailureListener(new FcmTokenFailureListener(cancellable)).addOnCanceledListener(new TokenErrorCallback(cancellable));
      // Returns COROUTINE_SUSPENDED while the task is pending; if a listener has already resumed,
      // the token is returned or the failure thrown right away.
      return cancellable.getResult();
   }

   /** The same request, resumed through the Kotlin caller's own continuation. */
   @Override
   public final Object refreshToken(kotlin.coroutines.Continuation<? super String> $completion) {
      kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
      cancellable.initCancellability();
      com.google.android.gms.tasks.Task task = FirebaseMessaging.getInstance().getToken();
      task.addOnCompleteListener(new FcmTokenListener<>(this, cancellable)).addOnFailureListener(new FcmTokenFailureListener(cancellable)).addOnCanceledListener(new TokenErrorCallback(cancellable));
      return cancellable.getResult();
   }

   @Override
   public final void setToken(String token) {
      this.sharedPreferencesManager.setPreference(R.string.device_token, token);
   }

   @Override
   public final void setSyncInterval(int notificationId) {
      // Cancels the shown notification with this id through NotificationManager; nothing is
      // written to preferences.
      this.notificationManager.cancel(notificationId);
   }
}
