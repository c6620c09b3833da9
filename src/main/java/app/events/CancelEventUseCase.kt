/*
 * Use case whose background step passes the event id and account type from Params to the
 * repository's addMember and returns nothing.
 */
package app.events

import app.data.repository.ChatRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class CancelEventUseCase(private val eventsRepository: ChatRepository) :
    UseCase<CancelEventUseCase.Params, Unit>() {
    override suspend fun executeOnBackground(params: Params) {
        return eventsRepository.addMember(params.eventId, params.accountType)
    }

    // Both constructors can coexist because AccountType and Long differ, so the argument order
    // picks the overload.
    data class Params(val accountType: AccountType, val eventId: Long) {
        /** The order CancelEventCoroutine passes them in. */
        constructor(eventId: Long, accountType: AccountType) : this(accountType, eventId)
    }
}
