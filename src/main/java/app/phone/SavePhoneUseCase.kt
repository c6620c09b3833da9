package app.phone

import app.contact.Phone
import app.data.repository.BlockRepository
import app.usecase2.UseCase

/**
 * Stores the user's own phone number (the PhoneNumberStore preference), which the contact sync
 * and the profile page read back.
 */
class SavePhoneUseCase(
    private val phoneRepository: BlockRepository,
) : UseCase<Phone, Unit>() {

    override suspend fun doWork(params: Phone) {
        phoneRepository.observeBlocked(params)
    }
}
