package app.contacts

import app.contact.Phone
import app.data.repository.ContactSyncRepository
import app.data.repository.CountryRequest
import app.resources.ResourceSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The contact use cases' calls into Java interfaces that hand back raw types or take their
// continuation under another name.

/** The region that phone numbers are parsed in (CountryDetector, behind the repository). */
suspend fun ContactSyncRepository.clearContacts(): String =
    suspendCoroutineUninterceptedOrReturn { completion: Continuation<String> ->
        clearContacts(object : CountryRequest<String>, Continuation<String> by completion {})
    }

/** BlockRepository.getBlockedIds gives a raw set of the user's own Phones. */
internal val Any?.number: String get() = (this as Phone).number

internal fun ResourceSource.getString(resourceIdentifier: Int): String =
    ResourceSource.Helper.getString(this, resourceIdentifier)
