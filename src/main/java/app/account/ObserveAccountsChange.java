/*
 * Handles each emission of the accounts flow that the AccountViewModel constructor collects. The
 * emitted Either is stored per emission and then handed, through ifRight, to an AccountsCollector
 * that dispatches the load action.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import app.either.Either;
import function.BinaryFunction;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspension.SuspendLambda;

@DebugMetadata(c = "o.chappme.chapp.android.ui.main.account.info.AccountViewModel$observeAccountsChange$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveAccountsChange extends SuspendLambda implements BinaryFunction {
   public Object result;
   public final AccountViewModel viewModel;

   public ObserveAccountsChange(AccountViewModel viewModel, Continuation<? super ObserveAccountsChange> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   // Makes a new instance for each value, so each emission's Either is held in its own object
   // rather than in a shared field.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ObserveAccountsChange observer = new ObserveAccountsChange(this.viewModel, (Continuation) continuation);
      observer.result = value;
      return (Continuation<Unit>) (Continuation) observer;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Casts the emitted value to Either before storing it, so an emission of any other type
      // fails here.
      return ((ObserveAccountsChange) (Object) this.create((Either) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The argument from invoke is Unit, so this check passes. The Either stored by create is
      // then given to the collector.
      ResultKt.throwOnFailure(value);
      ((Either) this.result).ifRight(new AccountsCollector(this.viewModel));
      return Unit.INSTANCE;
   }
}
