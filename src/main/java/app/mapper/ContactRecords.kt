package app.mapper

import app.contact.Contact
import dbentity.ContactsDbEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType

/** The contacts row of this device contact (toContactEntity), as ContactsRepository names it. */
fun Contact.toRecord(accountType: AccountType): ContactsDbEntity = toContactEntity(accountType)
