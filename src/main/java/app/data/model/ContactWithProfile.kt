package app.data.model

/** The stored contact with its matched profile, under the name the contact search imports. */
typealias ContactWithProfile = app.contacts.ContactWithProfile
