package phone

import app.contact.Phone
import app.data.repository.BlockRepository
import app.usecase2.UseCase

/**
 * Reads the user's own phone numbers, as stored by SavePhoneUseCase after sign-in.
 */
class LoadPhoneUseCase(
    private val phoneRepository: BlockRepository,
) : UseCase<Unit, Set<Phone>>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(params: Unit): Set<Phone> =
        phoneRepository.getBlockedIds() as Set<Phone>
}
