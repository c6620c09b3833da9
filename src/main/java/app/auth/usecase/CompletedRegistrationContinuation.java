/*
 * Holds the suspended state of CompletedRegistrationUseCase.executeOnBackground as a Kotlin
 * coroutine continuation. Besides result and label it carries two extra slots, and invokeSuspend
 * passes this object back into the use case so it can continue.
 */
package app.auth.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder;

@DebugMetadata(
   c = "o.chappme.chapp.android.domain.auth.CompletedRegistrationUseCase",
   f = "CompletedRegistrationUseCase.kt",
   l = {18, 22, 25},
   m = "executeOnBackground"
)
public final class CompletedRegistrationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   // Neither slot is written in this class. This object outlives each suspension, so values placed
   // in them are still present when executeOnBackground is re-entered.
   public CompletedRegistrationUseCase savedUseCase;
   public AccountsHolder accountsHolder;
   public final CompletedRegistrationUseCase useCase;

   public CompletedRegistrationContinuation(CompletedRegistrationUseCase useCase, Continuation<? super CompletedRegistrationContinuation> completion) {
      super((Continuation) completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, while the lower bits keep the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.executeOnBackground(this);
   }
}
