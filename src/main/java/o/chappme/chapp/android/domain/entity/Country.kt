package o.chappme.chapp.android.domain.entity

/** The country under the package the phone screen imports it from. */
typealias Country = app.contact.Country
