package app.contact

import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity

/** The loaded account as the app's account value, in the receiver form the chat search calls. */
fun AccountNetworkEntity.toContactEntity(): Account = EntityMappers.toAccount(this)
