package app.flow

import app.contact.Account
import com.github.terrakok.cicerone.androidx.FragmentScreen
import workprofile.WorkProfileFragment

/** The account page's screen catalog: the profile forms it opens for editing, from Screens. */
object ProfileScreens {
    fun workProfile(screenAction: WorkProfileFragment.ScreenAction, account: Account?): FragmentScreen =
        Screens.INSTANCE.createScreen(screenAction, account)
}
