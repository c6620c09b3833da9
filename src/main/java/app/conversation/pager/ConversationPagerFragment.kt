package app.conversation.pager

import androidx.viewpager.widget.ViewPager
import app.ui.FragmentViewBindingDelegate
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.TabPagerFragmentBinding

/**
 * The chats tab: a pager with one chat list per account type (see ChatListFragment).
 */
class ConversationPagerFragment : AccountPagerFragment(R.layout.tab_pager_fragment) {

    private val binding: TabPagerFragmentBinding by FragmentViewBindingDelegate(
        this,
        TabPagerFragmentBinding::class
    )

    override val pager: ViewPager
        get() = binding.pager

    companion object
}
