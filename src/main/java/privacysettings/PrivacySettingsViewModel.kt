/*
 * Loads the account for one account type, holds its privacy settings both in the view state and in
 * an editable copy, and saves edits back. On creation the account fetch either raises an error
 * event or stores the account and dispatches UpdateSettingsAction. Every assignment to the
 * editable copy dispatches a DoneButtonEnableAction that compares the copy with the state's
 * settings. Two LiveData streams expose the state's settings and the done flag.
 * updateProfileSettings sends the copy and, on success, feeds the returned settings back through
 * UpdateSettingsAction.
 */
package privacysettings

import accounts.AccountNetworkUseCase
import accounts.EditAccountUseCase
import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import ri.AnalyticsTracker
import app.contact.Account
import app.either.Either
import app.either.doOnSuccess
import app.error.ErrorMessageSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import app.ui3.ViewAction
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity

class PrivacySettingsViewModel(
  @JvmField val accountType: AccountType,
  @JvmField val flowRouter: DelegatingRouter,
  private val editAccountUseCase: EditAccountUseCase,
  private val getAccountByTypeUseCase: AccountNetworkUseCase,
  private val errorResourceProvider: ErrorMessageSource,
  @JvmField val analyticsLogger: AnalyticsTracker
) : BaseViewModel<PrivacySettingsViewModel.ViewState, ViewAction>(ViewState(PrivacySettingsNetworkEntity(), false)) {

    data class ViewState(val settingsNetworkEntity: PrivacySettingsNetworkEntity, val doneEnabled: Boolean): app.ui3.ViewState

    /**
     * Stays null until the fetch in init succeeds; a save made before then sends a null firstName.
     */
    private var account:AccountNetworkEntity? = null

    /**
     * The delegate's afterChange fires on every assignment, equal values included, but not for the
     * initial value.
     */
    private var currentSettings by CurrentSettingsProperty(PrivacySettingsNetworkEntity(), this)

    /** The edited settings as the fragment's switches read and write them. */
    var settings: PrivacySettingsNetworkEntity
        get() = currentSettings
        set(value) { currentSettings = value }

    init {
        viewModelScope.launch {
            val result = getAccountByTypeUseCase.execute(accountType)
            // A failed fetch only shows an error message; the account and settings keep their
            // defaults.
            if (result is Either.Left<*, *>) {
                setUiEvent(ErrorUiEvent(errorResourceProvider.messageFor(result.value as Throwable)))
            }
            result.doOnSuccess { account ->
                this@PrivacySettingsViewModel.account = account
                // When the account or its privacy settings are null, no action is sent and the
                // view state keeps the empty default settings.
                account?.privacySettings?.let {
                    sendAction(UpdateSettingsAction(it))
                }
            }
        }
    }

    // Enables the done button whenever the edited settings differ from the ones in the view state.
    private class CurrentSettingsProperty(initialValue: PrivacySettingsNetworkEntity, val viewModel: PrivacySettingsViewModel) : ObservableProperty<PrivacySettingsNetworkEntity>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: PrivacySettingsNetworkEntity, newValue: PrivacySettingsNetworkEntity) {
            // Compares with equals against the settings currently in the view state. For example,
            // if the state holds A and a switch makes the copy B, done turns on; switching back to
            // a value equal to A turns it off.
            viewModel.sendAction(DoneButtonEnableAction(viewModel.state.settingsNetworkEntity != newValue))
        }
    }

    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is DoneButtonEnableAction -> {
                // Only the flag changes; the shown settings stay as they are.
                ViewState(state.settingsNetworkEntity, viewAction.enabled)
            }
            is UpdateSettingsAction -> {
                viewModelScope.launch {
                    // The short delay lets the reduced state take effect first, so the later
                    // assignment compares against the settings just shown and turns done off.
                    // An edit made during the delay is kept.
                    val before = currentSettings
                    delay(100)
                    // An identity check, so any assignment made during the delay wins, even one
                    // equal to the incoming settings.
                    if (currentSettings === before) {
                        currentSettings = viewAction.settingsNetworkEntity
                    }
                }
                // The done flag is carried over here; it is cleared only by the
                // DoneButtonEnableAction that the delayed assignment sends.
                ViewState(
                    viewAction.settingsNetworkEntity,
                    state.doneEnabled
                )
            }
            else -> state
        }
    }

    class SettingsMapper : Function<ViewState, PrivacySettingsNetworkEntity> {
        override fun apply(input: ViewState): PrivacySettingsNetworkEntity {
            return input.settingsNetworkEntity
        }
    }

    class DoneEnabledMapper : Function<ViewState, Boolean> {
        override fun apply(input: ViewState): Boolean {
            return input.doneEnabled
        }
    }

    /**
     * Because of distinctUntilChanged, observers see the flag only when it flips, not on every
     * reduced state.
     */
    @JvmField
    val doneEnabledLiveData = Transformations.distinctUntilChanged(
        Transformations.map(viewStates, DoneEnabledMapper())
    )

    /**
     * The settings are re-emitted only when they differ from the last emitted value by equals,
     * which keeps switches from being reset by unrelated state changes.
     */
    @JvmField
    val settingsLiveData = Transformations.distinctUntilChanged(
        Transformations.map(viewStates, SettingsMapper())
    )

    fun updateProfileSettings() {
        viewModelScope.launch {

            // Sends the editable copy rather than the view state's settings, and always passes a
            // null avatar.
            val editProfileParams = EditAccountUseCase.Params(
                accountType = accountType,
                firstName = account?.firstName,
                avatar = null,
                privacySettingsNetworkEntity = currentSettings,
            )

            when (val result: Either<Exception, Account> = editAccountUseCase.execute(editProfileParams)) {
                is Either.Left -> {
                    val t:Throwable = (result as Either.Left<Exception, Account>).value
                    setUiEvent(ErrorUiEvent(errorResourceProvider.messageFor(t)))
                }
                is Either.Right -> {
                    val account: Account = (result as Either.Right<*, *>).value as Account
                    val privacySettings = account.privacySettings
                    if (privacySettings != null) {
                        // Copies the saved values into a new entity; through UpdateSettingsAction
                        // they become the shown state and, after the delay, the editable copy,
                        // which turns done off.
                        sendAction(UpdateSettingsAction(
                            PrivacySettingsNetworkEntity(
                                privacySettings.showCompany,
                                privacySettings.showEmail,
                                privacySettings.showLocalTime,
                                privacySettings.showProfilePicture,
                                privacySettings.showTitle
                            )
                        ))
                    }
                    // Emitted even when the returned account has no privacy settings, in which
                    // case the state is left unchanged.
                    setUiEvent(SuccessUiEvent.INSTANCE)
                }
            }
        }
    }

}
