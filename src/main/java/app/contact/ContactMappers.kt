package app.contact

import app.contacts.ContactWithProfile
import app.contacts.model.ContactUiEntity

/** The contact row mapping as the Kotlin search imports it, an extension. */
fun ContactWithProfile.toChatSummary(): ContactUiEntity = EntityMappers.toChatSummary(this)
