/*
 * Holds the resume state of GroupRepositoryImpl.searchSharedGroupList; each resumption records
 * result, flags label and calls the method again.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 114,
   m = "searchSharedGroupList"
)
public final class SearchSharedGroupListContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public SearchSharedGroupListContinuation(GroupRepositoryImpl repository, Continuation<? super SearchSharedGroupListContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // -2147483648 is Integer.MIN_VALUE, so the OR sets only the sign bit and leaves the step
      // index in the lower bits intact.
      this.label |= -2147483648;
      return this.repository.searchSharedGroupList(null, 0L, null, this);
   }
}
