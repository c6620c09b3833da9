package app.location2

/** The country that CountryCodeResolver resolves, under the name it uses (UserProfileRepository yields a Country). */
typealias UserProfile = app.contact.Country
