package app.contacts.ui

import app.contact.ContactFilter
import app.main.flow.MainFlowViewModel
import o.chappme.chapp.android.data.entity.accounts.AccountType
import ri.AnalyticsTracker

/** The filter popup's chips: the contact filter each one sets. */
object ChipFilter {
    val FILTER_ALL_CONTACTS = ContactFilter.ALL
    val FILTER_CHAPP_CONTACTS = ContactFilter.CHAPP
}

/** A chip sets the flow's contact filter, as the Java chip listeners do through setFilter. */
internal fun MainFlowViewModel.switchFilter(filter: ContactFilter) = setFilter(filter)

/** The share row logs under this name; the tracker calls it shareApp. */
internal fun AnalyticsTracker.logAccountType(accountType: AccountType) = shareApp(accountType)
