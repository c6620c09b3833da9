/*
 * Resume state for ChatsRepositoryImpl.searchSharingChatList: result takes the awaited outcome and
 * label the step where execution continues.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 74,
   m = "searchSharingChatList"
)
public final class SearchSharingChatListContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;

   public SearchSharingChatListContinuation(ChatsRepositoryImpl repository, Continuation<? super SearchSharingChatListContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Set before re-entry so this object is recognized as a resumption; both leading arguments
      // go in as null.
      this.label |= -2147483648;
      return this.repository.searchSharingChatList(null, null, this);
   }
}
