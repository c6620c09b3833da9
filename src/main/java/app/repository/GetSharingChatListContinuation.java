/*
 * Suspend state for ChatsRepositoryImpl.getSharingChatList. invokeSuspend stores the resumed
 * value, marks label and calls back into the method with null for its first argument and this
 * object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 66,
   m = "getSharingChatList"
)
public final class GetSharingChatListContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;

   public GetSharingChatListContinuation(ChatsRepositoryImpl repository, Continuation<? super GetSharingChatListContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit is the Kotlin marker that this continuation is being resumed.
      this.label |= -2147483648;
      return this.repository.getSharingChatList(null, this);
   }
}
