/*
 * Holds the suspended state of RequestVerificationCodeUseCase.executeOnBackground as a Kotlin
 * coroutine continuation: result keeps the value delivered on resume, label keeps the resume
 * point, and invokeSuspend re-enters the use case with this object.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
   c = "o.chappme.chapp.android.domain.auth.RequestVerificationCodeUseCase",
   f = "RequestVerificationCodeUseCase.kt",
   l = {21},
   m = "executeOnBackground"
)
public final class RequestVerificationCodeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RequestVerificationCodeUseCase useCase;

   public RequestVerificationCodeContinuation(RequestVerificationCodeUseCase useCase, Continuation<? super RequestVerificationCodeContinuation> completion) {
      super((Continuation) completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null as params, so on resume executeOnBackground cannot take its inputs
      // from that argument.
      return this.useCase.executeOnBackground(null, this);
   }
}
