package app.contacts.named

import app.contacts.ContactsByAccountUseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun Params(accountType: AccountType, id: Long) = ContactsByAccountUseCase.Params(id, accountType)
