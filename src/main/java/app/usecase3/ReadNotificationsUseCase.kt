/*
 * Reports each notification synced for an account type as read over the socket, then deletes it
 * locally. For each entry, doWork serializes a read marker holding the id to JSON, wraps the bytes
 * in a Record inside an Envelope, and sends the Base64-encoded envelope as one frame.
 */
package app.usecase3

import app.usecase2.UseCase
import app.socket2.SocketClient
import app.data.repository.NotificationRepository
import app.messages.Envelope
import app.messages.Record
import app.utils.MediaUtils.Companion.encodeToBase64
import com.google.protobuf.ByteString
import o.chappme.chapp.android.data.entity.ReadNotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType

class ReadNotificationsUseCase(
    private val socketClient: SocketClient,
    private val notificationsRepository: NotificationRepository
) : UseCase<AccountType, Unit>() {

    override suspend fun doWork(administrator: AccountType) {
        val notifications = notificationsRepository.syncNotifications(administrator)

        notifications.forEach { notificationNetworkEntity ->
            val readNotificationNetworkEntity = ReadNotificationNetworkEntity(notificationNetworkEntity.id)
            val data = socketClient.json.encodeToString(ReadNotificationNetworkEntity.serializer(), readNotificationNetworkEntity)
            val payload = data.encodeToByteArray()

            val response = Envelope.newBuilder()
            response.resetMode()
            // PERSONAL maps to kind 1; every other account type maps to 2.
            response.setKind(if (administrator == AccountType.PERSONAL) 1 else 2)
            val payloadItem = Record.newBuilder()
            payloadItem.setData(ByteString.copyFrom(payload, 0, payload.size))
            payloadItem.setType(15)
            response.setPayloadItem(payloadItem)
            socketClient.sendFrame(response.build().encodeToBase64())

            // Deleting only after sendFrame means a send that throws leaves this notification and
            // all later ones still stored.
            notificationsRepository.deleteNotification(notificationNetworkEntity.id)
        }
    }
}
