/*
 * Loads mute settings for the view model's account type and sends a MuteSettingsObtained action on
 * success. Afterwards, inside doFinally, it starts collecting mute-change updates in
 * viewModelScope, handing each update to ObserveMuteSettings and routing errors to
 * MuteSettingsErrorHandler.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel.ViewAction.MuteSettingsObtained
import app.collection.CollectionFlowUtils
import app.either.doFinally
import app.either.doOnSuccess
import app.flow.CatchFlow
import app.flow.OnEachFlow
import app.account.named.*

class MuteSettingsAction(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.getMuteSettingsUseCase.execute(viewModel.accountType)
        result.doOnSuccess {
            viewModel.sendAction(MuteSettingsObtained(it))
        }.doFinally {
            // Collection runs in viewModelScope, so it continues after invoke returns and stops
            // when that scope is cancelled.
            CollectionFlowUtils.launchIn(
                CatchFlow(
                    OnEachFlow(
                        ObserveMuteSettings(viewModel),
                        CollectionFlowUtils.toFlow(viewModel.observeMuteChangedUseCase.observe(Unit))
                    ),
                    MuteSettingsErrorHandler()
                ),
                viewModel.viewModelScope
            )
        }
    }
}
