package o.chappme.chapp.android.data.entity.contacts.named

import o.chappme.chapp.android.data.entity.contacts.SyncContactEntity
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun SyncContactEntity(lookupKey: String, phones: List<String>) = SyncContactEntity(lookupKey, ArrayList(phones))

fun SyncContactRequest(contacts: List<SyncContactEntity>) = SyncContactRequest(ArrayList(contacts))
