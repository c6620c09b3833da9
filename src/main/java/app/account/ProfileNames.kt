package app.account

import o.chappme.chapp.android.data.entity.accounts.AccountType
import ri.AnalyticsTracker

/** The privacy row logs its click under this name; the tracker calls it profilePrivacyClick. */
internal fun AnalyticsTracker.logAccountType(accountType: AccountType) = profilePrivacyClick(accountType)
