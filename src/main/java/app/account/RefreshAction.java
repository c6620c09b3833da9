/*
 * Retry handler that launches a new AccountInfoAction in the view model's scope, the same work the
 * view model starts when it is constructed.
 */
package app.account;

import kotlin.Unit;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements function.NullaryFunction {
   public final ProfileFragment accountFragment;

   public RefreshAction(ProfileFragment accountFragment) {
      super(0);
      this.accountFragment = accountFragment;
   }

   @Override
   public final Object invoke() {
      ProfileFragment fragment = this.accountFragment;
      AccountViewModel viewModel = fragment.getViewModel();
      // StateRenderer attaches this handler to the retry button of the error placeholder.
      CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AccountInfoAction(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
