/*
 * Routes attachment work to AttachmentService and forwards per-message values to a
 * MessageCallbackRegistry. Every call except the upload passes the lowercase account type
 * personal. Delete and upload calls collapse a finished result to Unit, while list and single
 * fetches return the service result unchanged.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import app.data.repository.AccountRemoteRepository;
import app.network.api.AttachmentService;
import app.secure.crypto.UploadRequestBody;
import app.upload.MessageCallbackRegistry;
import java.util.Locale;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentsRepositoryImpl implements AccountRemoteRepository {
   public final AttachmentService attachmentsApi;
   public final MessageCallbackRegistry loadAttachmentHandler;

   public AttachmentsRepositoryImpl(AttachmentService attachmentsApi, MessageCallbackRegistry loadAttachmentHandler) {
      this.attachmentsApi = attachmentsApi;
      this.loadAttachmentHandler = loadAttachmentHandler;
   }

   @Override
   public final Object fetchNotifications(long id, Continuation continuation) {
      AttachmentService api = this.attachmentsApi;
      String accountType = "PERSONAL";
      // Deletes the attachment with this id; the returned value is discarded once the call
      // completes without suspending.
      Object result = api.deleteAttachment(id, accountType.toLowerCase(Locale.ROOT), continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object registerDevice(String url, UploadRequestBody body, Continuation continuation) {
      // Uploads body to the given url; the service's own return value is replaced by Unit.
      Object result = this.attachmentsApi.uploadAttachment(url, body, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Object clearCache(Continuation continuation) {
      AttachmentService api = this.attachmentsApi;
      String accountType = "PERSONAL";
      return api.getAttachments(accountType.toLowerCase(Locale.ROOT), continuation);
   }

   @Override
   public final Object removeAccount(long id, ContinuationImpl continuation) {
      AttachmentService api = this.attachmentsApi;
      String accountType = "PERSONAL";
      return api.getAttachment(id, accountType.toLowerCase(Locale.ROOT), continuation);
   }

   @Override
   public final void saveToken(String messageId, long value) {
      MessageCallbackRegistry registry = this.loadAttachmentHandler;
      // The value is stored before the post, so it stays readable from messageValues even when no
      // callback is registered yet.
      registry.messageValues.put(messageId, value);
      // The callback is looked up when the handler runs, not at post time, so a callback
      // registered in between still receives the value, and a missing one is skipped silently.
      registry.handler.post(() -> { kotlin.jvm.functions.Function1<? super Long, Unit> callback = registry.callbacks.get(messageId); if (callback != null) callback.invoke(value); });
   }
}
