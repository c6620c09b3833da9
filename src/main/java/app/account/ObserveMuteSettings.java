/*
 * Handles each emission of a flow of Either values. Each value is stored per emission and handed,
 * through ifRight, to a MuteSettingsCollector, which dispatches only settings that match the
 * screen's account type.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import app.either.Either;
import function.BinaryFunction;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspension.SuspendLambda;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.account.info.AccountViewModel$observeMuteSettings$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveMuteSettings extends SuspendLambda implements BinaryFunction {
   public Object result;
   public final AccountViewModel viewModel;

   public ObserveMuteSettings(AccountViewModel viewModel, Continuation<? super ObserveMuteSettings> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   // Creates a separate instance per value, so concurrent emissions never share the stored Either.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ObserveMuteSettings observer = new ObserveMuteSettings(this.viewModel, (Continuation) continuation);
      observer.result = value;
      return (Continuation<Unit>) (Continuation) observer;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Casts the emitted value to Either first, so an emission of any other type fails here.
      return ((ObserveMuteSettings) (Object) this.create((Either) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // invoke passes Unit, so throwOnFailure lets it through before the stored Either is read.
      ResultKt.throwOnFailure(value);
      ((Either) this.result).ifRight(new MuteSettingsCollector(this.viewModel));
      return Unit.INSTANCE;
   }
}
