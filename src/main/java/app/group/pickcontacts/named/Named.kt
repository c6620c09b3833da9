package app.group.pickcontacts.named

import app.contacts.ContactWithProfile
import app.group.pickcontacts.PickGroupContactsViewModel

// Kotlin callers name the arguments of this Java method; the function hands on to it.

fun PickGroupContactsViewModel.updateContactList(contacts: List<ContactWithProfile>, memberRemoteIds: List<Long>): Unit =
    updateContactList(contacts, memberRemoteIds)
