/*
 * Resumption object for GroupRepositoryImpl.getGroupRemote, holding the step index in label and
 * the last awaited outcome in result.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 39,
   m = "getGroupRemote"
)
public final class GetGroupRemoteContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public GetGroupRemoteContinuation(GroupRepositoryImpl repository, Continuation<? super GetGroupRemoteContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      // Control goes back into getGroupRemote with this object as its continuation. Only label and
      // result carry state, since the other arguments are passed as 0L and null.
      return this.repository.getGroupRemote(0L, this, null);
   }
}
