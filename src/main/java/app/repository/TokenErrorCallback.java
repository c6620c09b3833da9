package app.repository;

import kotlin.ResultKt;

/**
 * Completion listener for the token task that handles only the cancelled case.
 */
public final class TokenErrorCallback implements com.google.android.gms.tasks.OnCanceledListener {
   public final kotlinx.coroutines.CancellableContinuation<String> continuation;

   public TokenErrorCallback(kotlinx.coroutines.CancellableContinuationImpl continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCanceled() {
      // Cancellation resumes the waiting caller with an exception, never with a token, unless
      // the completion listener has resumed it already.
      if (this.continuation.isActive()) {
         this.continuation.resumeWith(ResultKt.createFailure(new Exception("Fcm Instance id error: cancelled")));
      }
   }
}
