package app.data.repository.named

import app.data.repository.MessageRepository
import chat.db.entity.ChatEntity

/** The download worker's name for the stored message it updates (findChat reads it by message id). */
fun MessageRepository.getMessageEntity(messageId: String): ChatEntity? = findChat(messageId)

/** The key of one device of a profile (GET keys/{id}/{device_id}), by the names GetPublicKeyUseCase gives. */
suspend fun app.data.repository.RequestRepository.fetchStatus(
    accountType: o.chappme.chapp.android.data.entity.accounts.AccountType,
    remoteId: Long,
    deviceId: Long
): o.chappme.chapp.android.data.entity.KeyResponse = fetchStatus(accountType, remoteId, deviceId)
