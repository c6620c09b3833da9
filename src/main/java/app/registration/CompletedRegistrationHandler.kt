package app.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.usecase.AccountSyncUseCase
import app.dialog.DialogMode
import app.eventstore.CallbackAdapter
import app.flow.Screens
import app.screen.DelegatingRouter
import kotlinx.coroutines.launch
import screens.EventFactory
import workprofile.WorkProfileFragment

/**
 * The welcome screen's actions. Start marks the registration complete and opens the main flow;
 * Create opens the work profile form in its onboarding mode.
 */
class CompletedRegistrationHandler(
    val flowRouter: DelegatingRouter,
    val completedRegistrationUseCase: AccountSyncUseCase,
) : ViewModel() {

    fun completeRegistration() {
        viewModelScope.launch {
            completedRegistrationUseCase.execute(Unit).ifRight {
                flowRouter.delegateScreen(
                    EventFactory.Companion.create(CallbackAdapter(12, DialogMode.UNKNOWN))
                )
            }
        }
    }

    fun createWorkProfile() {
        flowRouter.navigateTo(
            Screens.INSTANCE.createScreen(WorkProfileFragment.ScreenAction.CREATE_FROM_ONBOARDING, null)
        )
    }
}
