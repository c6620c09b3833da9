package app.data.repository;

import app.fcm.ExecuteOnBackgroundContinuation;

/**
 * Only refreshToken takes a continuation; the other members return directly.
 */
public interface SessionStore {

   String getSessionToken();

   Object refreshToken(ExecuteOnBackgroundContinuation refresh);

   void setSyncInterval(int interval);

   void setToken(String token);

}
