/*
 * Fetches countries from PhoneService and copies the four fields of each response into a Country,
 * either one country by abbreviation or the whole list. getUserProfile and getCountriesList only
 * forward to those two methods, so changes to the mapping belong there.
 */
package app.repository

import app.contact.Country
import app.data.repository.UserProfileRepository
import app.network.api.PhoneService
import app.contact.named.*

class CountriesRepositoryImpl(
    private val api: PhoneService
) : UserProfileRepository {
    // Makes one network call per lookup, with no caching here; any exception thrown by
    // api.getCountry reaches the caller unchanged.
    override suspend fun getCountryByAbbreviation(abbreviation: String): Country {
        return api.getCountry(abbreviation).let {
            Country(
                countryCode = it.countryCode,
                emoji = it.emoji,
                name = it.name,
                shortName = it.shortName
            )
        }
    }

    // Copies the same four fields as getCountryByAbbreviation, so a field added to Country needs
    // adding in both mappings.
    override suspend fun loadDefaults(): List<Country> {
        return api.getCountries().map {
            Country(
                countryCode = it.countryCode,
                emoji = it.emoji,
                name = it.name,
                shortName = it.shortName
            )
        }
    }

    /** getCountryByAbbreviation, under the name the callers use in UserProfileRepository. */
    override suspend fun getUserProfile(profile: String): Country = getCountryByAbbreviation(profile)

    // The name the recovered suspend-state class CountriesListContinuation resumes under.
    suspend fun getCountriesList(): List<Country> = loadDefaults()
}
