/*
 * Receives a pair of an account type and mute settings, and forwards the settings to the view
 * model as a MuteSettingsObtained action.
 */
package app.account;

import kotlin.Pair;
import kotlin.Unit;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MuteSettingsCollector extends Lambda implements function.UnaryFunction {
   public final AccountViewModel viewModel;

   public MuteSettingsCollector(AccountViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a Pair whose first element is an AccountType and whose second is a
      // MuteSettingsResponse. Any other type fails at these casts before anything is dispatched.
      Pair pair = (Pair) value;
      Intrinsics.checkNotNullParameter(pair, "pair");
      AccountType accountType = (AccountType) pair.getFirst();
      MuteSettingsResponse muteSettings = (MuteSettingsResponse) pair.getSecond();
      AccountViewModel model = this.viewModel;
      // Only settings for the account type shown by this screen are applied
      if (model.accountType == accountType) {
         model.dispatch(new AccountViewModel.ViewAction.MuteSettingsObtained(muteSettings));
      }
      return Unit.INSTANCE;
   }
}
