/*
 * Loads one group event, preferring the stored copy. A database hit gets canEdit computed from the
 * current account for the type, while a miss falls back to fetchOneEvent, whose result is returned
 * unchanged.
 */
package app.events

import app.data.repository.AccountSession
import app.data.repository.ChatRepository
import app.eventparticipants.EventWithParticipants
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType

class GetGroupEventDetailUseCase(
    private val eventsRepository: ChatRepository,
    private val authRepository: AccountSession
) :
    UseCase<GetGroupEventDetailUseCase.Params, EventWithParticipants>() {
    override suspend fun executeOnBackground(params: Params): EventWithParticipants {

        // Null means no stored event matches this event id and group id pair.
        val fromDb = eventsRepository.getEventForGroupAndDate(params.eventId, params.groupId)

        if (fromDb != null) {
            val currentUserId = authRepository.getAccountsHolder()
                ?.accountsByType()?.get(params.accountType)
                ?.id
            // Same rule as EventMappingCollector: with no account for the type, canEdit stays
            // false.
            fromDb.canEdit =
                currentUserId != null && fromDb.event.organizerId == currentUserId && fromDb.event.status == 1
            return fromDb
        } else {
            return eventsRepository.fetchOneEvent(params.accountType, params.eventId, params.groupId)
        }
    }

    data class Params(
        val accountType: AccountType,
        val eventId: Long,
        val groupId: Long
    )
}
