package app.data.repository;

import app.secure.crypto.UploadRequestBody;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AccountRemoteRepository {

   /**
    * Takes the same continuation type as registerDevice.
    */
   Object clearCache(RegisterDeviceContinuation clear);

   Object fetchNotifications(long contactId, FetchNotificationsContinuation fetch);

   Object registerDevice(String token, UploadRequestBody body, RegisterDeviceContinuation register);

   Object removeAccount(long contactId, ContinuationImpl remove);

   /**
    * This is the only member here without a continuation argument.
    */
   void saveToken(String token, long contactId);

}
