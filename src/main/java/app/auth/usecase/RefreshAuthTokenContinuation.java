/*
 * Holds the suspended state of RefreshAuthTokenUseCase.executeOnBackground as a Kotlin coroutine
 * continuation: result keeps the value delivered on resume, label keeps the resume point, and
 * invokeSuspend hands this same object back to the use case.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "o.chappme.chapp.android.domain.auth.RefreshAuthTokenUseCase",
   f = "RefreshAuthTokenUseCase.kt",
   l = {9},
   m = "executeOnBackground"
)
public final class RefreshAuthTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RefreshAuthTokenUseCase useCase;

   public RefreshAuthTokenContinuation(RefreshAuthTokenUseCase useCase, Continuation<? super RefreshAuthTokenContinuation> completion) {
      super((Continuation) completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags this call as a resume. The resume point stays intact in the
      // lower bits of label.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.executeOnBackground(this);
   }
}
