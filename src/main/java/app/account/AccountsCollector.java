/*
 * Turns each loaded account into the matching load action for the view model, using the view
 * model's fixed account type to choose between the personal and business action.
 */
package app.account;

import app.contact.Account;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsCollector extends Lambda implements function.UnaryFunction {
   public final AccountViewModel viewModel;

   public AccountsCollector(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Account account = (Account) value;
      Intrinsics.checkNotNullParameter(account, "it");
      // Uses the type fixed at construction, not the state's type. Ordinal 0 dispatches a personal
      // load, ordinal 1 a business load, and any other ordinal dispatches nothing.
      int ordinal = this.viewModel.accountType.ordinal();
      if (ordinal == 0) {
         AccountViewModel model = this.viewModel;
         // Passes the phones already held in the current state, so a new account does not replace
         // them.
         model.dispatch(new AccountViewModel.ViewAction.PersonalAccountLoaded(account, ((AccountViewModel.ViewState) model.getState()).phones));
      } else if (ordinal == 1) {
         AccountViewModel model = this.viewModel;
         model.dispatch(new AccountViewModel.ViewAction.BusinessAccountLoaded(account, ((AccountViewModel.ViewState) model.getState()).phones));
      }
      return Unit.INSTANCE;
   }
}
