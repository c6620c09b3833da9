package app.account;

import core.Pair;
import core.Unit;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import util.Intrinsics;

/**
 * Applies mute settings that arrive paired with the account type they belong to.
 */
public final class MuteSettingsCollector extends util.Lambda implements function.UnaryFunction {
   public final AccountViewModel viewModel;

   public MuteSettingsCollector(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Pair pair = (Pair) value;
      Intrinsics.checkNotNullParameter(pair, "pair");
      // The pair must hold an AccountType first and a MuteSettingsResponse second. Other contents
      // fail these casts with ClassCastException.
      AccountType accountType = (AccountType) pair.first;
      MuteSettingsResponse muteSettings = (MuteSettingsResponse) pair.second;
      AccountViewModel model = this.viewModel;
      // Only settings for the account type shown by this screen are applied
      if (model.accountType == accountType) {
         model.dispatch(new AccountViewModel.ViewAction.MuteSettingsObtained(muteSettings));
      }
      return Unit.INSTANCE;
   }
}
