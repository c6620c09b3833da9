/*
 * Suspend state for GroupRepositoryImpl.joinGroup: label records the step, result the value it
 * resumed with.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 137,
   m = "joinGroup"
)
public final class JoinGroupContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public JoinGroupContinuation(GroupRepositoryImpl repository, Continuation<? super JoinGroupContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      // After the top bit of label is set, joinGroup is entered again with this object as its
      // continuation and 0L and null as its other arguments.
      return this.repository.joinGroup(0L, this, null);
   }
}
