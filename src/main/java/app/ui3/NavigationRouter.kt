/*
 * A Cicerone AppNavigator for one container of a NavigatorFragment. A ClientWrapper command adds
 * its wrapped FragmentScreen on top of the current fragment and records the screen key in
 * localStackCopy. A ServerWrapper command pops every recorded entry, then forwards to its wrapped
 * screen. All other commands go to AppNavigator unchanged. Going back past an empty stack is
 * handed to the host's global router.
 */
package app.ui3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import chat.wrapper.ClientWrapper
import chat.wrapper.ServerWrapper
import o.chappme.chapp.android.R
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Forward
import screens.ScreenFragment

open class NavigationRouter(val host: NavigatorFragment,
                       activity: FragmentActivity,
                       containerId: Int,
                       fragmentManager: FragmentManager): AppNavigator(activity, containerId, fragmentManager) {

    override fun activityBack() {
        host.globalRouter.c()
    }

    override fun applyCommand(command: Command) {
        if (command is ClientWrapper) {
            // Throws ClassCastException if the wrapped command is not a FragmentScreen.
            val screen = command.delegate as FragmentScreen
            val nextFragment = screen.createFragment(FragmentFactory())
            val fragmentTransaction = fragmentManager.beginTransaction()
            setupFragmentTransaction(screen, fragmentTransaction, null, nextFragment)
            // add, not replace, so the previous fragment stays in the container beneath the new
            // one.
            fragmentTransaction.add(containerId, nextFragment)
            fragmentTransaction.addToBackStack(screen.screenKey) //add to backStack
            fragmentTransaction.commit()
            // Records the key so later Back commands pop this entry as well.
            localStackCopy.add(screen.screenKey)
        } else if (command is ServerWrapper) {
            // Each Back removes one entry, so the loop ends at an empty stack without reaching
            // activityBack. With three entries, three Backs run before the Forward.
            while(localStackCopy.size>0)applyCommand(Back())
            applyCommand(Forward(command.delegate))
        }else {
            super.applyCommand(command)
        }
    }

    override fun setupFragmentTransaction(
        screen: FragmentScreen,
        fragmentTransaction: FragmentTransaction,
        currentFragment: Fragment?,
        nextFragment: Fragment
    ) {
        // ScreenFragment transactions get no reordering and no animations.
        if(nextFragment !is ScreenFragment){
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
        }
    }

}
