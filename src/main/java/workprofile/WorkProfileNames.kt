package workprofile

import o.chappme.chapp.android.data.entity.accounts.AccountType
import ri.AnalyticsTracker

/** The save job logs the new work account under this name; the tracker calls it createAccount. */
internal fun AnalyticsTracker.logAccountType(accountType: AccountType) = createAccount(accountType)
