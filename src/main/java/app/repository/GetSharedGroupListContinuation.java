/*
 * Keeps the suspend state of GroupRepositoryImpl.getSharedGroupList, with label as the step index
 * and result as the value delivered on resumption.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 106,
   m = "getSharedGroupList"
)
public final class GetSharedGroupListContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public GetSharedGroupListContinuation(GroupRepositoryImpl repository, Continuation<? super GetSharedGroupListContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flagging the sign bit before re-entry lets the method reuse this object instead of
      // wrapping the caller's continuation again.
      this.label |= -2147483648;
      return this.repository.getSharedGroupList(0L, this, null);
   }
}
