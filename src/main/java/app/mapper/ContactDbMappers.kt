package app.mapper

import app.contact.Contact
import app.contact.PublicProfile
import dbentity.ContactsDbEntity
import dbentity.ProfileDbEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType

// The contact rows the contacts DAO (ContactRepository) stores, built from the domain models.

/** The contact's public profile, if it has one (Contact.publicProfile). */
val Contact.profile: PublicProfile?
    get() = publicProfile

/** The contacts row of this device contact for the account type; publicProfileId links its profile. */
fun Contact.toContactEntity(accountType: AccountType): ContactsDbEntity =
    ContactsDbEntity(localId, lookupKey, name, phoneNumbers, publicProfile?.remoteId, accountType)

/** The public_profiles row of this profile. */
fun PublicProfile.toProfileEntity(): ProfileDbEntity = mapper.ContactConverter.toDbEntity(this)
