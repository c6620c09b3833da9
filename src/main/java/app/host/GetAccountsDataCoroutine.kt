/*
 * Loads the user's accounts and picks a start screen. With no data it opens indexed screen 0. With
 * an unfinished setup it opens registration or onboarding. Otherwise it posts an empty UI event.
 */
package app.host

import app.flow.FlowType
import app.launch.FlowFragmentFactory
import screens.EventFactory
import app.onboarding.OnboardingFragmentFactory
import app.screen.IndexedFragmentFactory
import app.screen.KeyedFragmentFactory
import app.onboarding.personalprofile.PersonalCreateFragment
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder

/**
 * Routing happens only on a Right result, so a failed fetch changes nothing.
 */
suspend fun HostViewModel.getAccountsData() {
    getAccountsUseCase.execute(Unit).onRight { checkAndStartFlow(it) }
}

private fun HostViewModel.checkAndStartFlow(holder: AccountsHolder?) {
    if (holder == null) {
        // no accounts data
        globalRouter.enqueueFirstAndFinish(EventFactory.Companion.create(IndexedFragmentFactory(0)))
    } else {
        accountsHolder = holder
        // Because && binds tighter than ||, a completed registration passes this check even when
        // an account is still missing.
        if (holder.businessAccount != null
            && holder.personalAccount != null
            || holder.isCompletedRegistration
        ) {
            // both accounts exist or registration is completed
            postUiEvent(EmptyUiEvent.INSTANCE)
        } else {
            // Registration restarts only when the personal account is absent. Otherwise the
            // business account is missing with registration unfinished, which leads to onboarding
            // screen 5.
            val screen = if (holder.personalAccount == null) {
                // no personal account yet: start with its creation
                EventFactory.Companion.create(
                    FlowFragmentFactory(
                        FlowType.REGISTRATION,
                        PersonalCreateFragment.Actions.CREATE,
                        null
                    )
                )
            } else {
                // The chosen event is not opened directly. Only its screenKey is reused for the
                // keyed factory.
                EventFactory.Companion.create(OnboardingFragmentFactory(5))
            }
            // open the chosen screen by its key
            globalRouter.enqueueFirstAndFinish(EventFactory.Companion.create(KeyedFragmentFactory(screen.screenKey, 0)))
        }
    }
}
