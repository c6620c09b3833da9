/*
 * Loads the account's mute settings once and sends them to the view as MuteSettingsObtained. It
 * then keeps collecting later mute changes in viewModelScope so the view stays current.
 */
package app.chat.list

import androidx.lifecycle.viewModelScope
import app.either.doFinally
import app.either.doOnSuccess
import app.flow.collectIn
import app.flow.toFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

internal suspend fun ChatListViewModel.getMuteSettings() {
    getMuteSettingsUseCase.execute(accountType)
        .doOnSuccess { muteSettings ->
            sendAction(ChatListViewModel.ViewAction.MuteSettingsObtained(muteSettings))
        }
        .doFinally {
            // The change stream is subscribed from doFinally, chained after the one-time fetch.
            observeMuteChangedUseCase.invoke(Unit)
                .toFlow()
                // Each change comes with its account type: only this page's settings are applied.
                .onEach { (type, settings) -> if (type == accountType) sendAction(ChatListViewModel.ViewAction.MuteSettingsObtained(settings)) }
                .catch {
                    // Any failure in the change stream is replaced by an IllegalStateException
                    // naming MuteSettings, thrown from inside the collection.
                    error("can't obtain ${MuteSettings::class.java.simpleName}...")
                }
                .collectIn(viewModelScope)
        }
}
