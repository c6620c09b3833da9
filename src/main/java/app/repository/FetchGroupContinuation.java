/*
 * Carries the suspended state of GroupRepositoryImpl.fetchGroup. result receives the outcome of
 * the awaited step, label tracks the step to resume at, and repositoryState holds a repository
 * reference across a suspension.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = {52, 53},
   m = "fetchGroup"
)
public final class FetchGroupContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;
   public GroupRepositoryImpl repositoryState;

   public FetchGroupContinuation(GroupRepositoryImpl repository, Continuation<? super FetchGroupContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so the re-entered method treats this object as a resumption, not as a
      // new caller.
      this.label |= -2147483648;
      return this.repository.fetchGroup(0L, this, null);
   }
}
