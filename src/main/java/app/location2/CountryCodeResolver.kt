package app.location2

import app.chat.LocationService
import app.data.repository.UserProfileRepository
import app.usecase2.UseCase

class CountryCodeResolver (private val locationService: LocationService, private val countryRepository: UserProfileRepository) : UseCase<Unit, UserProfile?>() {
    override suspend fun doWork(params: Unit) = resolveCountry()


    /**
     * Resolve country profile by location
     *
     * @return [UserProfile] if user country successfully resolved, or `null` otherwise.
     */
    suspend fun resolveCountry(): UserProfile? {
        // Without a current address no country code exists, so null is returned and the repository
        // is never queried.
        val locationAddress = locationService.getCurrentAddress() ?: return null
        val countryCode = locationAddress.countryCode
        return countryRepository.getUserProfile(countryCode)
    }
}
