/*
 * Base fragment for a ViewPager that shows one page per account type and syncs it with a
 * MainFlowViewModel. The view model is owned by the grandparent fragment, so sibling fragments
 * under it share the same instance. onCreate obtains it, which needs mainFlowVmFactory set
 * beforehand. onViewCreated installs the adapter and tab badges. The listener added in
 * onViewStateRestored sends scroll progress and page selections back to the view model.
 */
package app.conversation.pager

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.contacts.ui.ViewModelFactory
import app.home.TabBadgeObserver
import app.main.flow.MainFlowViewModel
import app.main.flow.MainFlowViewModel.PageScrollData
import app.ui3.BaseFragment
import o.chappme.chapp.android.data.entity.accounts.AccountType

abstract class AccountPagerFragment(layoutId: Int) : BaseFragment(layoutId) {
    abstract val pager: ViewPager

    private lateinit var pagerAdapter: ChatListFragment

    lateinit var mainFlowVmFactory: ViewModelFactory
    lateinit var mainFlowVm: MainFlowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireParentFragment throws unless this fragment sits two fragment levels deep.
        mainFlowVm = ViewModelProvider(
            requireParentFragment().requireParentFragment(),
            mainFlowVmFactory
        ).get(MainFlowViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or bundle falls back to an empty key.
        val screenKey = arguments?.getString("o.chappme.chapp.android.ui.SCREEN_KEY") ?: ""

        pagerAdapter = ChatListFragment(childFragmentManager, screenKey)
        pager.adapter = pagerAdapter

        mainFlowVm.accountTypeData.observe(viewLifecycleOwner, TabBadgeObserver(this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        pager.addOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Starts idle, so scroll callbacks arriving before any state change are dropped.
        private var scrollState = ViewPager.SCROLL_STATE_IDLE

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int,
        ) {
            // Scroll progress is only forwarded while the pager is moving
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) return

            mainFlowVm.pageScrollEvents.setValue(PageScrollData(position, positionOffset))
        }

        override fun onPageSelected(position: Int) {
            // The position indexes the enum's declaration order, so page 1 selects the second
            // declared AccountType, and a position past the last constant throws.
            mainFlowVm.setAccountType(AccountType.values()[position])
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }
    }

    companion object
}
