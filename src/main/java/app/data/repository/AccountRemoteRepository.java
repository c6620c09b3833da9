/*
 * Declares device-token and per-contact remote calls. Four of them suspend and return Object (the
 * result or the suspension marker), while saveToken runs synchronously and gives no result.
 */
package app.data.repository;

import app.secure.crypto.UploadRequestBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o.chappme.chapp.android.data.entity.conversations.message.attachment.AttachmentLinkResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AccountRemoteRepository {

   Object clearCache(Continuation<? super AttachmentLinkResponse> clear);

   Object fetchNotifications(long contactId, Continuation<? super Unit> fetch);

   Object registerDevice(String token, UploadRequestBody body, Continuation<? super Unit> register);

   Object removeAccount(long contactId, ContinuationImpl remove);

   void saveToken(String token, long contactId);

}
