package app.contacts

import app.contact.Phone
import app.resources.ResourceSource

// The contact use cases' calls into Java interfaces that hand back raw types.

/** BlockRepository.getBlockedIds gives a raw set of the user's own Phones. */
internal val Any?.number: String get() = (this as Phone).number

internal fun ResourceSource.getString(resourceIdentifier: Int): String =
    ResourceSource.Helper.getString(this, resourceIdentifier)
