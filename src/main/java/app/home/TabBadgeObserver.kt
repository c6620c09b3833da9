package app.home

import androidx.lifecycle.Observer
import app.conversation.pager.AccountPagerFragment
import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * Keeps a tab's account pager on the account type chosen anywhere in the main flow: the page
 * index is the AccountType ordinal.
 */
class TabBadgeObserver(private val fragment: AccountPagerFragment) : Observer<AccountType> {
    override fun onChanged(value: AccountType) {
        val pager = fragment.pager
        if (pager.currentItem != value.ordinal) pager.currentItem = value.ordinal
    }
}
