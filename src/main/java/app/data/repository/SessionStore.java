package app.data.repository;

import app.fcm.ExecuteOnBackgroundContinuation;

/**
 * Only refreshToken takes a continuation; the other members return directly.
 */
public interface SessionStore {

   String getSessionToken();

   Object refreshToken(ExecuteOnBackgroundContinuation refresh);

   /** The suspend form FcmTokenUpdater calls: resumes with the device's FCM token. */
   Object refreshToken(kotlin.coroutines.Continuation<? super String> $completion);

   void setSyncInterval(int interval);

   void setToken(String token);

}
