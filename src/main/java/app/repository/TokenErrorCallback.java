package app.repository;

/**
 * Completion listener for the token task that handles only the cancelled case.
 */
public final class TokenErrorCallback implements ta.e_2 {
   public final fg.i_2<String> continuation;

   public TokenErrorCallback(fg.j_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onCanceled() {
      // Cancellation resumes the waiting caller with an exception, never with a token.
      this.continuation.l(d6.b_2.f(new Exception("Fcm Instance id error: cancelled")));
   }
}
