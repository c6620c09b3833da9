/*
 * Drives a phone-entry screen. It finds the user's country from location or from a picked list,
 * checks the typed number, and asks for an SMS code before queuing the next step of the flow. Each
 * step runs a use case in viewModelScope. It then either sends actions that reduce folds into an
 * immutable ViewState, or sets a one-off UI event for errors. The Action and State types and the
 * StateRenderer overload of observeState give callers a flat view of the same state.
 */
package enterphone

import ri.AnalyticsTracker
import app.auth.usecase.LocationAvailabilityUseCase
import app.auth.usecase.RequestSmsCodeUseCase
import app.auth.usecase.RequestSmsCodeUseCase.RequestSmsCodeParams
import app.contact.Country
import app.either.Either
import app.error.ErrorMessageSource
import app.location2.CountryCodeResolver
import app.screen.DelegatingRouter
import app.screen.IndexedFragmentFactory
import screens.EventFactory
import app.ui3.BaseViewModel
import app.ui3.ViewAction as BaseViewAction
import app.ui3.ViewState as BaseViewState
import app.usecase.IsValidPhoneNumberUseCase
import app.usecase.IsValidPhoneNumberUseCase.Params
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Status
import i9.h_2
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.usecase.named.*
import app.usecase.named.Params
import enterphone.named.EmptyUiEvent

/**
 * Starts from ViewState() with every default, and changes state only by sending actions.
 */
internal class EnterPhoneViewModel(
    val flowRouter: DelegatingRouter,
    private val getCountryLocationUseCase: CountryCodeResolver,
    private val requestVerificationCodeUseCase: RequestSmsCodeUseCase,
    private val validateAuthUseCase: IsValidPhoneNumberUseCase,
    private val errorResourceManager: ErrorMessageSource,
    private val analyticsLogger: AnalyticsTracker,
    private val requestEnableLocationUseCase: LocationAvailabilityUseCase
) : BaseViewModel<ViewState, ViewAction>(ViewState()) {

    /**
     * Each subtype maps to exactly one field change in reduce.
     */
    sealed class ViewAction : BaseViewAction {
        data class CountryReceivedAction(val country: Country) : ViewAction()
        data class EnableInputAction(val isEnabled: Boolean) : ViewAction()
        object ShowProgressAction : ViewAction()
        object HideProgressAction : ViewAction()
    }

    /**
     * Starts with no progress, input disabled and no country; isEnabled turns true only when
     * validateInput gets Right(true).
     */
    data class ViewState(
        val isProgress: Boolean = false,
        val isEnabled: Boolean = false,
        val country: Country? = null
    ) : BaseViewState

    /**
     * Each action changes one field and keeps the rest; for example, ShowProgressAction on
     * ViewState(isEnabled = true) gives isProgress = true, isEnabled = true and the same country.
     */
    override fun reduce(viewAction: ViewAction): ViewState = with(state) {
        when (viewAction) {
            is ViewAction.CountryReceivedAction -> copy(country = viewAction.country)
            is ViewAction.ShowProgressAction -> copy(isProgress = true)
            is ViewAction.HideProgressAction -> copy(isProgress = false)
            is ViewAction.EnableInputAction -> copy(isEnabled = viewAction.isEnabled)
        }
    }

    fun onCountryReceived(country: Country?) {
        // A null country leaves the country as it was.
        if (country != null) sendAction(ViewAction.CountryReceivedAction(country))
        // Progress is hidden even when the country is null, so a lookup that yields no country
        // still ends the spinner.
        sendAction(ViewAction.HideProgressAction)
    }

    fun handleError(e: Exception) {
        // An h_2 is handed on whole in an ExceptionUiEvent; any other exception is turned into a
        // message by errorResourceManager and shown as an ErrorUiEvent.
        setUiEvent(if (e is h_2) {
            ExceptionUiEvent(e)
        } else {
            ErrorUiEvent(errorResourceManager.messageFor(e))
        })
        sendAction(ViewAction.HideProgressAction)
    }

    fun onLocationSettingsResult(enabled: Boolean) {
        if (enabled) {
            sendAction(ViewAction.ShowProgressAction)
            viewModelScope.launch {
                // Right carries a possibly null country, which onCountryReceived applies before
                // hiding progress; Left carries the error, shown as a message.
                when (val result = getCountryLocationUseCase.execute(Unit)) {
                    is Either.Right -> onCountryReceived(result.value)
                    is Either.Left -> {
                        setUiEvent(ErrorUiEvent(errorResourceManager.messageFor(result.value)))
                        sendAction(ViewAction.HideProgressAction)
                    }
                }
            }
        } else {
            // Location left off is reported as an h_2 built from the canceled status, so
            // handleError sends an ExceptionUiEvent rather than a text message.
            handleError(h_2(Status.RESULT_CANCELED))
        }
    }

    fun sendVerificationCode(phoneNumber: String, recaptchaToken: String?) {
        // The test number is sent with a space after the country code
        val createdPhoneNumber = when (phoneNumber) {
            "+1010101010" -> phoneNumber.replace("+1", "+1 ")
            else -> phoneNumber
        }
        // For the input "+1010101010", createdPhoneNumber is "+1 010101010", because replace
        // changes the one "+1" at its start; any other input passes through unchanged.
        analyticsLogger.sendCode()
        // Progress is shown before the coroutine starts; the success branch and
        // requestVerificationCodeFailure both hide it again.
        sendAction(ViewAction.ShowProgressAction)
        viewModelScope.launch {
            // A null recaptchaToken is sent as an empty string.
            val params = RequestSmsCodeParams(
                createdPhoneNumber,
                recaptchaToken ?: ""
            )
            // On success the next step is queued with the number as typed, not createdPhoneNumber,
            // and with the result's code as sessionId, or null when the result is null.
            requestVerificationCodeUseCase.execute(params).fold({
                sendAction(ViewAction.HideProgressAction)
                flowRouter.enqueueNext(
                    create(
                        Command.EnterVerificationCode(
                            phoneNumber = phoneNumber,
                            sessionId = it?.code
                        )
                    )
                )
            }, this@EnterPhoneViewModel::requestVerificationCodeFailure)
        }
    }

    private fun requestVerificationCodeFailure(error: Exception) {
        // An HTTP 402 reply sets EmptyUiEvent instead of an error message; any other failure, HTTP
        // or not, is shown as an ErrorUiEvent.
        if (error is HttpException && error.code() == 402) {
            setUiEvent(EmptyUiEvent)
        } else {
            setUiEvent(ErrorUiEvent(errorResourceManager.messageFor(error)))
        }
        sendAction(ViewAction.HideProgressAction)
    }

    fun validateInput(
        countryCode: String,
        phoneNumber: String,
        isAgreementChecked: Boolean
    ) {
        viewModelScope.launch {
            // Country code and number are joined with nothing between them; for example, "+44" and
            // "7700900123" give "+447700900123".
            val fullPhoneNumber = "$countryCode$phoneNumber"
            // countryShortName is null until a country has been received. A Left result leaves
            // isEnabled as the last successful check set it.
            when (val result = validateAuthUseCase.execute(
                Params(
                    phoneNumber = fullPhoneNumber,
                    countryShortName = state.country?.shortName,
                    userAgreement = isAgreementChecked
                )
            )) {
                is Either.Right -> sendAction(ViewAction.EnableInputAction(result.value))
                else -> {}
            }
        }
    }

    /**
     * The screen's navigation as the fragment reads it: router.flowRouter is the registration
     * flow's router.
     */
    val router: EnterPhoneViewModel
        get() = this

    /**
     * Opens the country list; the chosen country comes back through the flow's shared view model.
     */
    fun openCountries() {
        flowRouter.navigateTo(EventFactory.Companion.create(IndexedFragmentFactory(3)))
    }

    /**
     * Runs once the location permission is granted: checks that location is on, then resolves
     * the country from it.
     */
    fun requestLocation() {
        // Launches checkRequestLocation and drops the Job it returns.
        checkRequestLocation()
    }

    /**
     * A country picked from the list or found from the location.
     */
    fun countryLocationSuccess(country: Country?) {
        // Takes the same path as any received country: a null argument keeps the current country
        // and only hides progress.
        onCountryReceived(country)
    }

    /** The actions the Java helpers dispatch: a country picked or found, and a refresh that ends the progress. */
    sealed class Action : BaseViewAction {
        data class CountrySelected(val country: Country) : Action()
        object Refresh : Action()
    }

    /**
     * CountrySelected and Refresh are handled here; every other action, the ViewAction subtypes
     * included, goes to the base class's reduce.
     */
    override fun reduce(viewAction: BaseViewAction): ViewState = when (viewAction) {
        is Action.CountrySelected -> state.copy(country = viewAction.country)
        is Action.Refresh -> state.copy(isProgress = false)
        else -> super.reduce(viewAction)
    }

    /** Requests the code again with the token a solved reCAPTCHA gave. */
    fun requestCode(phoneNumber: String, recaptchaToken: String?) = sendVerificationCode(phoneNumber, recaptchaToken)

    /** The state as the Java renderer reads it, field by field. */
    class State(@JvmField val isProgress: Boolean, @JvmField val isEnabled: Boolean, @JvmField val country: Country?)

    /**
     * For each ViewState the lambda receives, builds a State copy of its three fields and passes
     * it to renderer.
     */
    fun observeState(owner: LifecycleOwner, renderer: StateRenderer) =
        observeState(owner) { viewState: ViewState -> renderer.invoke(State(viewState.isProgress, viewState.isEnabled, viewState.country)) }

    /**
     * The Boolean from the availability check goes to onLocationSettingsResult, and an error goes
     * to handleError, which also hides progress.
     */
    fun checkRequestLocation() = viewModelScope.launch {
        when (val result = requestEnableLocationUseCase.execute(Unit)) {
            is Either.Right -> onLocationSettingsResult(result.value)
            is Either.Left -> handleError(result.value)
        }
    }
}
