package app.coroutines

import o.chappme.chapp.android.data.entity.accounts.AccountType

/** The account type as the contacts table stores it (AccountTypeConverter's column value). */
fun AccountType.toApiName(): Int = AccountTypeConverter.fromAccountType(this)
