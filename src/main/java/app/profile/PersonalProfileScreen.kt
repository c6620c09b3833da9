package app.profile

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.contact.Account
import app.flow.ProfileScreens
import app.onboarding.personalprofile.PersonalCreateFragment
import com.github.terrakok.cicerone.androidx.Creator

/** The personal profile form in the given mode, filled from the account when one is given. */
class PersonalProfileScreen(
    @Suppress("UNUSED_PARAMETER") screens: ProfileScreens,
    private val screenAction: PersonalCreateFragment.Actions,
    private val account: Account?,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = PersonalCreateFragment().apply {
        arguments = bundleOf(
            "o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.SCREEN_ACTION" to screenAction,
            "o.chappme.chapp.android.ui.onboarding.createprofile.personal.PersonalCreateFragment.ACCOUNT" to account,
        )
    }
}
