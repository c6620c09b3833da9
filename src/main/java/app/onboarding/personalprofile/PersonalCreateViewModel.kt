/*
 * Runs the personal profile screen in either create or edit mode, chosen by screenAction. The init
 * block dispatches a mode action, and the reducer turns it into titles and back-button visibility;
 * photo picks and removals also change state. checkAndCreatePersonalProfile checks the names and
 * then calls the companion createPersonalProfile. In create mode that generates keys, creates the
 * account and saves the returned pair, then delegates to a registration screen. In edit mode it
 * edits the account and exits. Every Left result goes through handleError, which logs, hides
 * progress and posts an error message.
 */
package app.onboarding.personalprofile

import accounts.EditAccountUseCase
import accounts.ProfileUpdateUseCase
import accounts.SaveAccountsPairUseCase
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import ri.AnalyticsTracker
import app.contact.Account
import app.contact.AccountsPair
import app.dialog.DialogMode
import app.either.Either
import app.error.ErrorMessageSource
import app.keys.KeyRefreshUseCase
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import screens.EventFactory
import timber.log.Timber
import app.onboarding.personalprofile.named.*

class PersonalCreateViewModel(
    val screenAction: PersonalCreateFragment.Actions,
    private val account: Account?,
    val flowRouter: DelegatingRouter,
    private val createAccountUseCase: ProfileUpdateUseCase,
    private val editAccountUseCase: EditAccountUseCase,
    private val generateKeysUseCase: KeyRefreshUseCase,
    private val saveAccountsPairUseCase: SaveAccountsPairUseCase,
    private val analyticsLogger: AnalyticsTracker,
    private val errorResourceProvider: ErrorMessageSource,
    private val resourceProvider: ResourceSource,
) : BaseViewModel<ViewState, ViewAction>(initialState = ViewState()) {

    // An empty photoPath means no new photo has been picked, and both save paths turn it into a
    // null avatar path.
    data class ViewState(
        @JvmField val photoPath: String = "",
        @JvmField val account: Account? = null,
        @JvmField @StringRes val buttonTitle: Int = R.string.create,
        @JvmField @StringRes val title: Int = R.string.create_personal_profile,
        @JvmField val isProgressVisible : Boolean = false,
        @JvmField val isBackButtonShown: Boolean = false
    ) : BaseState

    sealed class ViewAction : BaseViewAction {
        object AvatarRemoved : ViewAction()
        object CreateClicked : ViewAction()
        object SaveClicked : ViewAction()
        object ProgressHidden : ViewAction()
        data class SelectedCroppedPhoto(val photoPath: String): ViewAction()
        object BackPressed: ViewAction()
    }

    // The mode action is sent before the account data event, so the reducer sets titles for the
    // current mode. The fields are filled only when an account was passed in.
    init {
        when(screenAction) {
            PersonalCreateFragment.Actions.CREATE -> sendAction(ViewAction.CreateClicked)
            PersonalCreateFragment.Actions.EDIT -> sendAction(ViewAction.SaveClicked)
        }
        if(account != null) {
            postUiEvent(SetAccountDataEvent(account))
        }
    }

    override fun reduce(viewAction: BaseViewAction): ViewState {
        return when(viewAction) {
            // Only this branch copies the constructor account into state, so in create mode
            // state.account stays null unless another action sets it. The edit flow reads
            // state.account to decide deleteAvatar.
            ViewAction.SaveClicked -> state.copy(
                account = account,
                buttonTitle = R.string.save,
                title = R.string.edit_personal_profile,
                isBackButtonShown = true
            )
            ViewAction.CreateClicked -> state.copy( buttonTitle = R.string.start_messaging, title = R.string.create_personal_profile, isBackButtonShown = false)
            // Clearing photoPath and setting both avatar fields to null is what makes deleteAvatar
            // true later in the edit flow.
            ViewAction.AvatarRemoved -> state.copy(photoPath = "", account = state.account?.withAvatar(Avatar(null, null)))
            is ViewAction.SelectedCroppedPhoto ->  state.copy(photoPath = viewAction.photoPath)
            // BackPressed only shows progress, and createPersonalProfile sends it before any
            // network step.
            ViewAction.BackPressed ->  state.copy(isProgressVisible = true)
            ViewAction.ProgressHidden ->  state.copy(isProgressVisible = false)
            else -> state
        }
    }

    // Hides progress so the spinner shown by BackPressed does not stay on after a failed step.
    private fun handleError(exception: Exception) {
        Timber.e(exception)
        sendAction(ViewAction.ProgressHidden)
        setUiEvent(ErrorMessageEvent(errorResourceProvider.messageFor(exception)))
    }

    fun checkAndCreatePersonalProfile(
        firstName: String,
        lastName: String
    ) {
        viewModelScope.launch {
            // The checks run in order. For example, "" fails here with a field error on the first
            // name, while "A" passes here and fails the length-two check below with a general
            // message.
            if(firstName.isEmpty() || firstName.length > 64) {
                setUiEvent(ShowErrorInputEvent(failedMessage = resourceProvider.getString(R.string.user_name_must_be_chars), isFirstName = true))
                return@launch
            }
            if(firstName.length < 2) {
                setUiEvent(ErrorMessageEvent(resourceProvider.getString(R.string.name_is_too_short)))
                return@launch
            }
            // The last name may be empty; it is rejected only above 64 characters.
            if(lastName.length > 64) {
                setUiEvent(ShowErrorInputEvent(failedMessage = resourceProvider.getString(R.string.user_name_must_be_chars), isFirstName = false))
                return@launch
            }
            createPersonalProfile(firstName, lastName, this@PersonalCreateViewModel)
        }
    }

    companion object {
        /**
         * The function is declared in the companion but reads the instance's private members
         * through the viewModel argument. This works because a companion object can access the
         * private members of its class.
         */
        suspend fun createPersonalProfile(
            firstName: String,
            lastName: String,
            viewModel: PersonalCreateViewModel
        ) {
            viewModel.sendAction(ViewAction.BackPressed)
            when(viewModel.screenAction) {
                PersonalCreateFragment.Actions.CREATE -> {
                    // Keys are generated before the account is created, and a Left result stops
                    // the flow before any account call is made.
                    val generateKeysResult = viewModel.generateKeysUseCase.execute(Unit)
                    when(generateKeysResult) {
                        is Either.Left -> viewModel.handleError(generateKeysResult.value)
                        is Either.Right -> {
                            // The account is created in a new coroutine, so this suspend function
                            // returns before creation and saving have finished.
                            viewModel.viewModelScope.launch {
                                val photoPath = if (viewModel.state.photoPath.isNotEmpty()) viewModel.state.photoPath else null
                                val createCancellableAccountResult =
                                    viewModel.createAccountUseCase.execute(
                                        Params(
                                            accountType = AccountType.PERSONAL,
                                            firstName = firstName,
                                            lastName = lastName,
                                            avatarPath = photoPath,
                                            businessName = null,
                                            description = null,
                                            avatar = null
                                        )
                                    )
                                when(createCancellableAccountResult) {
                                    is Either.Left -> viewModel.handleError(createCancellableAccountResult.value)
                                    is Either.Right -> viewModel.saveAccount(createCancellableAccountResult.value)
                                }
                            }
                        }
                    }
                }
                PersonalCreateFragment.Actions.EDIT -> {
                    val avatarPath = if (viewModel.state.photoPath.isNotEmpty()) viewModel.state.photoPath else null
                    // The avatar is removed only when no photo is picked and the account has none left
                    val deleteAvatar = (viewModel.state.photoPath.isEmpty()) && (viewModel.state.account?.avatar?.thumb == null) && (viewModel.state.account?.avatar?.original == null)
                    // For example, if the avatar was removed and no new photo was picked, avatar
                    // is null and deleteAvatar is true. If a new photo was picked, avatar is that
                    // path and deleteAvatar is false.
                    val result = viewModel.editAccountUseCase.execute(EditAccountUseCase.Params(
                        accountType = AccountType.PERSONAL,
                        firstName = firstName,
                        lastName = lastName,
                        avatar = avatarPath,
                        deleteAvatar = deleteAvatar
                    ))
                    when(result) {
                        is Either.Left -> viewModel.handleError(result.value)
                        is Either.Right -> {
                            // Progress is hidden before exit() so the state is reset when the
                            // screen is left.
                            viewModel.sendAction(ViewAction.ProgressHidden)
                            viewModel.flowRouter.exit()
                        }
                    }
                }
            }
        }
    }

    // This runs only after a Right result from account creation, and stores the pair that the
    // create use case returned.
    private fun saveAccount(cancellableAccount: AccountsPair) {
        viewModelScope.launch {
            val saveAccountResult = saveAccountsPairUseCase.execute(SaveAccountsPairUseCase.Params(cancellableAccount))
            when(saveAccountResult) {
                is Either.Left -> handleError(saveAccountResult.value)
                is Either.Right -> createProfilesSuccess(saveAccountResult.value)
            }
        }
    }

    // Runs only after a successful save. It records the analytics event, hides progress, and
    // delegates to the screen built from a callback in REGISTRATION dialog mode.
    private fun createProfilesSuccess(successResponse: Unit) {
        analyticsLogger.createAccount(AccountType.PERSONAL)
        sendAction(ViewAction.ProgressHidden)
        flowRouter.delegateScreen(EventFactory.Companion.create(
            buildEventCallback(DialogMode.REGISTRATION)
        ))
    }
}
