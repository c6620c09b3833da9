/*
 * Logs the throwable passed to it through Timber and finishes with Unit. The first argument of
 * invoke is ignored.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import function.TernaryFunction;
import timber.log.Timber;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.account.info.AccountViewModel$observeMuteSettings$2", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class MuteSettingsErrorHandler extends SuspendLambda implements TernaryFunction<Object, Object, Object, Object> {
   public Throwable error;

   public MuteSettingsErrorHandler(Continuation<? super MuteSettingsErrorHandler> continuation) {
      super(3, (Continuation) continuation);
   }

   // Each call builds a fresh handler holding only that throwable and runs its body at once, so
   // nothing carries over from one error to the next.
   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      MuteSettingsErrorHandler handler = new MuteSettingsErrorHandler((Continuation) continuation);
      handler.error = (Throwable) error;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // invoke passes Unit here, so on that path this check rethrows nothing and the logging below
      // always runs.
      ResultKt.throwOnFailure(value);
      Timber.e(this.error);
      return Unit.INSTANCE;
   }
}
