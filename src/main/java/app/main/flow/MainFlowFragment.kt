/*
 * Hosts the main flow in a navigator fragment. onCreate builds an accounts view model shared with
 * the activity and a flow view model of its own. onViewCreated then passes each action from the
 * shared queue to a FlowEventHandler. The first screen comes from a DialogMode in the arguments.
 */
package app.main.flow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.accounts.AccountsViewModel
import app.contacts.ui.ViewModelFactory
import app.dialog.DialogMode
import app.group.pickcontacts.LambdaObserver
import app.main.navigation.MainNavigationFactory
import app.navigation.EventFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.ui3.NavigatorFragment
import javax.inject.Inject
import o.chappme.chapp.android.R

class MainFlowFragment : NavigatorFragment(R.layout.fragment_main_flow) {

    @Inject
    lateinit var mainNavigationFactory: MainNavigationFactory

    @Inject
    lateinit var mainFlowVmFactory: ViewModelFactory
    /**
     * Both view models are set in onCreate, so reading them earlier throws.
     */
    lateinit var mainNavigationVm: AccountsViewModel
    lateinit var mainFlowVm: MainFlowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
     // Scoped to the activity, so every fragment there asking for AccountsViewModel gets this same
     // instance.
     val vmProvider = ViewModelProvider(requireActivity(), mainNavigationFactory)
        mainNavigationVm = vmProvider[AccountsViewModel::class.java]
        mainFlowVm = ViewModelProvider(this, mainFlowVmFactory)[MainFlowViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so delivery stops when the view is destroyed and starts
        // again on the next view.
        mainNavigationVm.actionQueue.observe(viewLifecycleOwner, LambdaObserver(FlowEventHandler(this)))

    }


    override fun getContainerId(): Int = R.id.main_flow_container

    /**
     * A missing argument, or one that is not a DialogMode, falls back to DialogMode.UNKNOWN.
     */
    override fun getScreen(): FragmentScreen = EventFactory.create(arguments?.getSerializable(ONBOARDING_FLOW_TYPE) as? DialogMode ?: DialogMode.UNKNOWN)

    companion object {
        const val ONBOARDING_FLOW_TYPE = "o.chappme.chapp.android.ui.main.flow.MainFlowFragment.ONBOARDING_FLOW_TYPE"
    }
}
