/*
 * Suspend state for ChatsRepositoryImpl.insertChatList. chatIterator holds an Iterator across
 * suspensions so a walk can continue where it stopped, label keeps the step and result keeps the
 * last resumed value.
 */
package app.repository;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 53,
   m = "insertChatList"
)
public final class InsertChatListContinuation extends ContinuationImpl {
   public Iterator chatIterator;
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;
   public ChatsRepositoryImpl repositoryState;

   public InsertChatListContinuation(ChatsRepositoryImpl repository, Continuation<? super InsertChatListContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label with the resumption bit before calling insertChatList again with null and this
      // object.
      this.label |= -2147483648;
      return this.repository.insertChatList(null, this);
   }
}
