package app.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.contacts.ui.ContactsPagerFragment
import app.contacts.ui.ViewModelFactory
import app.conversation.pager.ChatListFragment
import app.conversation.pager.ConversationPagerFragment
import app.main.flow.MainFlowViewModel
import app.main.navigation.MainNavigationFactory
import app.ui.FragmentViewBindingDelegate
import app.ui3.BaseFragment
import com.google.android.material.tabs.TabLayout
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.databinding.FragmentHomeTabBinding

/**
 * The main flow's root screen: four tabs (chats, contacts, notifications, profile) chosen with
 * the bottom navigation, each a pager with one page per account type, and the account tabs
 * above them that pick the account type for the whole flow.
 */
class HomeTabFragment : BaseFragment(R.layout.fragment_home_tab) {

    lateinit var homeTabVmFactory: HomeTabViewModelFactory
    lateinit var mainFlowVmFactory: ViewModelFactory
    lateinit var mainNavigationFactory: MainNavigationFactory

    lateinit var homeTabVm: HomeTabViewModel
    lateinit var mainFlowVm: MainFlowViewModel

    /** The account whose notifications page this home tab opens on, if the main flow opened it for a notification. */
    private var notificationsAccountType: AccountType? = null

    val binding: FragmentHomeTabBinding by
        FragmentViewBindingDelegate(this, FragmentHomeTabBinding::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeTabVm = ViewModelProvider(this, homeTabVmFactory)[HomeTabViewModel::class.java]
        // Keyed to the main flow, so the tab pagers (whose grandparent it is) share this instance.
        val mainFlowVmProvider = ViewModelProvider(requireParentFragment(), mainFlowVmFactory)
        mainFlowVm = mainFlowVmProvider[MainFlowViewModel::class.java]
        if (savedInstanceState == null) notificationsAccountType = mainFlowVm.notificationsAccountType
        // Right after the personal profile is made (registration mode) the welcome screen follows,
        // in the create-profile flow, as it does at a start with the registration unfinished.
        if (savedInstanceState == null && arguments?.getSerializable(ONBOARDING_FLOW_TYPE) == app.dialog.DialogMode.REGISTRATION) {
            val welcome = screens.EventFactory.Companion.create(app.onboarding.OnboardingFragmentFactory(5))
            homeTabVm.flowRouter.delegateScreen(screens.EventFactory.Companion.create(app.screen.KeyedFragmentFactory(welcome.screenKey, 0)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainPager.apply {
            // Pages change only through the bottom navigation.
            swipeEnabled = false
            offscreenPageLimit = SCREEN_KEYS.size - 1
            adapter = TabsAdapter(childFragmentManager)
        }
        binding.mainToolbar.inflateMenu(R.menu.menu_search_action)
        binding.mainToolbar.inflateMenu(R.menu.menu_contacts)
        binding.mainToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.search_action) homeTabVm.openChatSearch()
            // The contacts tab's items reach its pager through the main flow.
            else mainFlowVm.pageTitle.value = item.itemId
            true
        }
        binding.mainBottomNavigation.setOnItemSelectedListener { item ->
            val index = TAB_IDS.indexOf(item.itemId)
            if (index >= 0) showTab(index)
            index >= 0
        }
        binding.mainTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mainFlowVm.setAccountType(AccountType.values()[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Opened for a notification's tap: that account's notifications page, once.
        notificationsAccountType?.let { type ->
            notificationsAccountType = null
            showTab(SCREEN_KEYS.indexOf(ChatListFragment.SCREEN_NOTIFICATIONS))
            mainFlowVm.setAccountType(type)
        }

        mainFlowVm.accountTypeData.observe(viewLifecycleOwner) { type ->
            val tabs = binding.mainTabs
            if (tabs.selectedTabPosition != type.ordinal) tabs.getTabAt(type.ordinal)?.select()
        }
        // The account tabs' indicator follows the pager of the open tab.
        mainFlowVm.pageScrollEvents.observe(viewLifecycleOwner) { scroll ->
            binding.mainTabs.setScrollPosition(scroll.position, scroll.positionOffset, false)
        }
        homeTabVm.unreadCountData.observe(viewLifecycleOwner) { count ->
            // A count of 0 hides the chats badge.
            val badge = binding.mainBottomNavigation.getOrCreateBadge(R.id.mainBottomNavChats)
            badge.isVisible = count != 0
            badge.number = count
        }
        homeTabVm.unreadByTypeData.observe(viewLifecycleOwner) { showAccountBadges() }
        homeTabVm.notificationsByTypeData.observe(viewLifecycleOwner) { showAccountBadges() }
        homeTabVm.mutedByTypeData.observe(viewLifecycleOwner) { mutedByType ->
            for ((type, muted) in mutedByType) {
                val tab = binding.mainTabs.getTabAt(type.ordinal) ?: continue
                if (muted) tab.setIcon(R.drawable.ic_mute_profile_placeholder)
                else tab.setIcon(null as Drawable?)
            }
        }
        homeTabVm.isConnectedData.observe(viewLifecycleOwner) { connected ->
            binding.mainToolbar.subtitle =
                if (connected) null else getString(R.string.your_connection_is_lost)
        }
    }

    /** The pager and the bottom bar are back on the page shown (restored after onViewCreated): the title and actions follow it. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        showTab(binding.mainPager.currentItem)
    }

    private fun showTab(index: Int) {
        binding.mainPager.currentItem = index
        val item = binding.mainBottomNavigation.menu.findItem(TAB_IDS[index])
        if (!item.isChecked) item.isChecked = true
        binding.mainToolbar.title = item.title
        binding.mainToolbar.menu.findItem(R.id.search_action)?.isVisible =
            SCREEN_KEYS[index] == ChatListFragment.SCREEN_CHATS
        for (id in listOf(R.id.addContact, R.id.searchContacts)) binding.mainToolbar.menu.findItem(id)?.isVisible =
            SCREEN_KEYS[index] == ChatListFragment.SCREEN_CONTACTS
        showAccountBadges()
    }

    /**
     * The account tabs count unread conversations on the chats tab and notifications on the
     * notifications tab; the other tabs show no counts.
     */
    private fun showAccountBadges() {
        val counts = when (SCREEN_KEYS[binding.mainPager.currentItem]) {
            ChatListFragment.SCREEN_CHATS -> homeTabVm.unreadByTypeData.value
            ChatListFragment.SCREEN_NOTIFICATIONS -> homeTabVm.notificationsByTypeData.value
            else -> null
        }
        binding.mainTabs.setNotificationBadgesVisibility(counts != null)
        if (counts == null) return
        binding.mainTabs.setPersonalNotification(counts[AccountType.PERSONAL] ?: 0)
        binding.mainTabs.setWorkNotification(counts[AccountType.BUSINESS] ?: 0)
    }

    /** One account-type pager per tab; the screen key tells it which screen its pages show. */
    private class TabsAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = SCREEN_KEYS.size

        override fun getItem(position: Int): Fragment =
            (if (SCREEN_KEYS[position] == ChatListFragment.SCREEN_CONTACTS) ContactsPagerFragment() else ConversationPagerFragment()).apply {
                arguments = bundleOf(SCREEN_KEY to SCREEN_KEYS[position])
            }
    }

    companion object MainScreenCompanion {
        /** The companion under the name the Java callers read. */
        @JvmField
        val Companion: MainScreenCompanion = this

        const val ONBOARDING_FLOW_TYPE =
            "o.chappme.chapp.android.ui.main.home.HomeTabFragment.ONBOARDING_FLOW_TYPE"
        const val SCREEN_KEY = "o.chappme.chapp.android.ui.SCREEN_KEY"

        /** The tabs in bottom-navigation order, by screen key and menu item. */
        val SCREEN_KEYS = listOf(
            ChatListFragment.SCREEN_CHATS,
            ChatListFragment.SCREEN_CONTACTS,
            ChatListFragment.SCREEN_NOTIFICATIONS,
            ChatListFragment.SCREEN_PROFILE,
        )
        val TAB_IDS = listOf(
            R.id.mainBottomNavChats,
            R.id.mainBottomNavContacts,
            R.id.mainBottomNavNotifications,
            R.id.mainBottomNavProfile,
        )
    }
}
