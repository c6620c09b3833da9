package app.conversation.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.account.ProfileFragment
import app.chat.list.ChatsFragment
import app.notifications.NotificationsFragment
import contacts.details.ContactsFragment
import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * The pages of an AccountPagerFragment: one per AccountType, in enum order (the page index is
 * read back as the ordinal). The screen key picks which screen each page shows; chats unless
 * another is named.
 */
class ChatListFragment(
    fragmentManager: FragmentManager,
    private val screenKey: String
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = AccountType.values().size

    override fun getItem(position: Int): Fragment {
        val accountType = AccountType.values()[position]
        return when (screenKey) {
            SCREEN_CONTACTS -> ContactsFragment.newInstance(accountType)
            SCREEN_NOTIFICATIONS -> NotificationsFragment()
            SCREEN_PROFILE -> ProfileFragment()
            else -> ChatsFragment()
        }.apply {
            if (arguments == null) arguments = Bundle().apply { putSerializable(ACCOUNT_TYPE, accountType) }
        }
    }

    companion object {
        const val ACCOUNT_TYPE = "o.chappme.chapp.android.ui.ACCOUNT_TYPE"
        const val SCREEN_CHATS = "chats"
        const val SCREEN_CONTACTS = "contacts"
        const val SCREEN_NOTIFICATIONS = "notifications"
        const val SCREEN_PROFILE = "profile"
    }
}
