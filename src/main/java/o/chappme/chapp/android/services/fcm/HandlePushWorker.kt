/*
 * Turns a push payload, handed over as WorkManager input data, into a posted Android notification.
 * doWork checks the category and account type, picks a channel, then takes one of two paths. If
 * there is no notification key, the encrypted chat message is decrypted, stored and turned into a
 * preview. Otherwise a protobuf event is decoded and its title and body are read straight from the
 * input. Both paths return a NotificationContent, which doWork passes to NotificationCompat and
 * posts; WorkerFactory builds each worker from a fixed set of dependencies.
 */
package o.chappme.chapp.android.services.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import chat.attachment.EventAttachment
import chat.attachment.FileAttachment
import chat.attachment.LocationAttachment
import app.message2.ChatType
import app.secure.crypto.MessageCipher
import app.conversation.domain.EnqueueDownloadUseCase
import app.either.getOrNull
import extensions.toCapitalize
import app.chats.usecase.GetGroupByIdUseCase
import java.util.Objects
import app.keys.GetPublicKeyUseCase
import app.contact.EntityMappers
import app.contact.PublicProfile
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.message.NotificationMessageNetworkEntity
import o.chappme.chapp.android.ui.host.HostActivity
import app.notifications.support.NotificationTextFormatter
import app.chat.source.GetProfileByIdUseCase
import app.messages.Event
import app.messages.Metric
import app.data.repository.ChatRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.data.repository.MessageRepository
import kotlinx.serialization.json.Json
import app.chat.list.NetworkUtils
import app.ui2.MapWorkerFactory
import app.data.repository.named.*
import app.contact.named.*

class HandlePushWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val json: Json,
    private val cryptographicManager: MessageCipher,
    private val getProfileByIdUseCase: GetProfileByIdUseCase,
    private val getGroupByIdUseCase: GetGroupByIdUseCase,
    private val getPublicKeyUseCase: GetPublicKeyUseCase,
    private val chatsRepository: ConversationRepository,
    private val groupRepository: GroupRepository,
    private val messageRepository: MessageRepository,
    downloadFileAttachmentFileUseCase: EnqueueDownloadUseCase,
    private val eventsRepository: ChatRepository,
    private val messagePreviewGenerator: NotificationTextFormatter,
) : CoroutineWorker(appContext, workerParams) {

    // Returns success without posting anything for the "invitation" category, or when the chat
    // path yields no content. It returns failure only when the account type is missing or not
    // recognized.
    override suspend fun doWork(): Result {
        val action = inputData.getString(INPUT_KEY_CATEGORY)
        // Invitation pushes stop here, before any input parsing, so they never reach the decoding
        // steps below.
        if (action == "invitation") {
            return Result.success()
        }
        val notificationContent = inputData.getString(INPUT_KEY_NOTIFICATION)
        // The return inside the when exits doWork itself, so a value such as "team" fails the
        // work, and a missing key fails it through the elvis.
        val accountType = inputData.getString(INPUT_KEY_ACCOUNT_TYPE)?.let {
            when (it) {
                "personal" -> AccountType.PERSONAL
                "business" -> AccountType.BUSINESS
                else -> return Result.failure()
            }
        } ?: return Result.failure()

        // Each account type posts to its own channel id, so the two kinds of notification follow
        // separate channel settings.
        val channelId = when (accountType) {
            AccountType.PERSONAL -> "o.chappme.chapp.android.PERSONAL_CHANNEL"
            AccountType.BUSINESS -> "o.chappme.chapp.android.BUSINESS_CHANNEL"
        }
        // Only the chat path can return null (no profile, or decryption failed); that case still
        // ends in success, so WorkManager does not retry.
        val notificationContents = if (notificationContent == null) {
            makeContentForChatNotification(accountType)
        } else {
            makeContentForNotification(notificationContent, accountType)
        } ?: return Result.success()

        // The collapsed view shows the body as content text, and BigTextStyle shows all of it when
        // expanded; VISIBILITY_PRIVATE keeps the content off the lock screen.
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.ic_push_icon)
            .setContentTitle(notificationContents.title)
            .setAutoCancel(true)
            .setContentIntent(notificationContents.pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notificationContents.body)
            )
            .setContentText(notificationContents.body)
            .setColor(ContextCompat.getColor(appContext, R.color.colorControlPrimary))
        val notification = builder.build()
        // With a null tag, a notification is replaced only by one that has the same id; on the
        // chat path that id comes from the message clientId, so a second push for the same message
        // replaces the first rather than stacking.
        NotificationManagerCompat.from(appContext).notify(
            null,
            notificationContents.notificationId,
            notification
        )
        return Result.success()
    }

    // Uses the profile's own key when the sender device is the profile's device id. Otherwise it
    // fetches the key for that sender device and falls back to the profile key if the lookup gives
    // no value.
    suspend fun extractPublicKey(
        senderId: Long,
        profile: PublicProfile
    ): String? {
        return if (senderId == profile.deviceId) {
            profile.publicKey
        } else {
            getPublicKeyUseCase(GetPublicKeyUseCase.Params(profile.accountType, profile.remoteId, senderId)).getOrNull()
                ?: profile.publicKey
        }
    }

    // Returns null when the profile lookup fails or when decryption returns null; the other steps
    // either succeed or throw. The message is stored before the notification text is built.
    suspend fun makeContentForChatNotification(accountType: AccountType): NotificationContent? {
        // A missing message key becomes an empty string, which is not valid JSON, so decoding
        // throws and the work ends there.
        val notificationMessageParsed = json.decodeFromString(
            NotificationMessageNetworkEntity.serializer(),
            inputData.getString(INPUT_KEY_MESSAGE).orEmpty()
        )

        val profile = getProfileByIdUseCase
            .invoke(GetProfileByIdUseCase.Params(notificationMessageParsed.profileId, accountType))
            .getOrNull() ?: return null

        // protoData is base64 text carrying a Metric protobuf; it supplies the ids (sender device,
        // chat, clientId), while the readable content comes only from decryption.
        val message = MessageNetworkEntity
            .fromProtobuf(Metric.parseFrom(NetworkUtils.decodeBase64(notificationMessageParsed.protoData)))


        // The key depends on which device sent the message; a null key is passed on as an empty
        // string.
        val encryptionKey = extractPublicKey(message.senderDeviceId, profile)

        val messageContent =
            cryptographicManager.decryptMessage(
                encryptionKey.orEmpty(),
                notificationMessageParsed.encryptedContent
            ) ?: return null

        // Exactly one of chatId and groupId is set, chosen by the decrypted chatType. For example,
        // a GROUP message keeps groupId from the content and drops the network chatId.
        val messageEntity = EntityMappers.messageFromNetwork(message)
            .copy(
                author = messageContent.authorName,
                forwarded = messageContent.forwarded,
                chatId = if (messageContent.chatType != ChatType.GROUP) message.chatId else null,
                groupId = if (messageContent.chatType == ChatType.GROUP) messageContent.groupId else null,
                text = messageContent
            )
        // The group is joined, or the conversation moved, before the message is written, so the
        // stored message has a local owner.
        createGroupOrChatIfNotExist(
            chatId = messageEntity.chatId,
            groupId = messageEntity.groupId,
            senderId = messageEntity.senderId,
            accountType = profile.accountType
        )

        // A redelivered push for a message id that is already stored does not write it a second
        // time.
        if (!messageRepository.hasMessages(messageEntity.id)) {
            messageRepository.setDelivered(messageEntity, markAsRead = true)
        }

        val attachment = messageContent.attachment
        // Event attachments also update the local thread and messages for that event id.
        if (attachment is EventAttachment) {
            updateChatAndEvents(attachment.id, profile.accountType)
        }

        // Each safe cast gives null for other attachment types, so the formatter gets at most one
        // attachment detail; the audio flag is false unless a file attachment says otherwise.
        val audioRecording = (attachment as? FileAttachment)?.audioRecorded ?: false
        val contentText = messagePreviewGenerator.formatPreview(
            messageContent.text,
            (attachment as? FileAttachment)?.mimeType,
            (attachment as? LocationAttachment)?.id,
            (attachment as? EventAttachment)?.id,
            audioRecording,
        )

        // Group bodies put the sender's trimmed full name in front of the preview; direct chat
        // bodies are the preview alone.
        val text = when {
            messageContent.chatType === ChatType.GROUP -> appContext.getString(
                R.string.message_push_text,
                profile.fullName.trim(),
                contentText
            )
            else -> contentText
        }
        // The group is looked up only when the content carries a groupId. A failed lookup gives
        // null, and the title then uses the "unknown" string.
        val group = messageContent.groupId?.let { groupId ->
            getGroupByIdUseCase
                .invoke(GetGroupByIdUseCase.Params(groupId, accountType))
                .getOrNull()
        }
        val title = when {
            messageContent.chatType === ChatType.GROUP -> appContext.getString(
                R.string.message_push_group_title,
                group?.name ?: appContext.getString(R.string.unknown),
                appContext.getString(accountType.labelRes).toCapitalize()
            )
            else -> appContext.getString(
                R.string.message_push_title,
                Objects.toString(profile.firstName, ""),
                Objects.toString(profile.lastName, ""),
                appContext.getString(accountType.labelRes).toCapitalize()
            )
        }

        // A group tap opens the group by id with its account type; a direct chat tap opens the
        // chat from the sender's profile.
        val intent = when {
            messageContent.chatType === ChatType.GROUP -> {
                Intent(appContext, HostActivity::class.java).apply {
                    action = "o.chappme.chapp.android.ACTION_OPEN_GROUP"
                    putExtra("o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA", accountType)
                    putExtra("o.chappme.chapp.android.GROUP_ID_EXTRA", messageContent.groupId)
                }
            }
            else -> {
                Intent(appContext, HostActivity::class.java).apply {
                    action = "o.chappme.chapp.android.ACTION_OPEN_CHAT"
                    putExtra("o.chappme.chapp.android.PUBLIC_PROFILE", profile)
                }
            }
        }
        // The request code equals the notification id. Distinct messages therefore get distinct
        // PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras of a repeat; Android 12
        // and later require a mutability flag, here IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            message.clientId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationContent(
            title = title,
            body = text,
            notificationId = message.clientId.hashCode(),
            pendingIntent = pendingIntent
        )
    }

    // The pushed notification string is base64 of an Event protobuf. The event supplies the tap
    // action and the extras, while title and body come from separate input keys and default to
    // empty.
    private fun makeContentForNotification(
        notificationContent: String,
        accountType: AccountType
    ): NotificationContent {
        val event =
            Event.parseFrom(
                NetworkUtils
                    .decodeBase64(notificationContent)
            )

        // Keyed by the ordinal of the event's action type
        val action = when (event.notificationType?.ordinal) {
            2 -> "o.chappme.chapp.android.ACTION_OPEN_CHAT"
            0 -> "o.chappme.chapp.android.ACTION_OPEN_CHAT_REQUEST"
            6 -> "o.chappme.chapp.android.ACTION_OPEN_GROUP_REQUEST"
            // Several types share the notifications screen. An unlisted or null type leaves the
            // action null, so the intent carries only the component and extras.
            7, 8, 9, 4, 1 -> "o.chappme.chapp.android.ACTION_OPEN_NOTIFICATIONS"
            else -> null
        }
        val body = inputData.getString("body") ?: ""
        val title = inputData.getString("title") ?: ""

        val groupEntity =
            EntityMappers.groupFromNetwork(GroupNetworkEntity.fromProto(event.group))

        // Every extra is filled in whatever the action: the event timestamps, the initiator's
        // mapped profile, the mapped group and the account type.
        val intent = Intent(appContext, HostActivity::class.java).apply {
            this.action = action
            putExtra("o.chappme.chapp.android.NOTIFICATION_ID_EXTRA", event.startMillis)
            putExtra("o.chappme.chapp.android.CHAT_ID_EXTRA", event.endMillis)
            putExtra(
                "o.chappme.chapp.android.PUBLIC_PROFILE",
                EntityMappers.profileFromNetwork(PublicProfileNetworkEntity.fromProto(event.initializer))
            )
            putExtra("o.chappme.chapp.android.GROUP", groupEntity)
            putExtra("o.chappme.chapp.android.ACCOUNT_TYPE_EXTRA", accountType)
        }
        // The request code and the notification id come from the same expression, so the
        // PendingIntent and the notification always share a number.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            intent.getIntExtra("id", hashCode()),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationContent(
            title = title,
            body = body,
            notificationId = intent.getIntExtra("id", hashCode()),
            pendingIntent = pendingIntent
        )
    }

    // Runs joinGroup for a group id and moveConversation for a chat id. The caller sets exactly
    // one of them, so one call runs.
    suspend fun createGroupOrChatIfNotExist(
        chatId: Long?,
        groupId: Long?,
        senderId: Long,
        accountType: AccountType
    ) {
        if (groupId != null) {
            groupRepository.joinGroup(groupId, accountType)
        }
        if (chatId != null) {
            chatsRepository.moveConversation(chatId, senderId)
        }
    }

    // The two blocks are independent: an exception in the first does not stop the second.
    suspend fun updateChatAndEvents(
        eventId: Long,
        accountType: AccountType
    ) {
        // Each step is best effort; its failure is ignored
        try {
            // The thread returned by removeMember is saved back, so the change persists.
            val thread = eventsRepository.removeMember(eventId, accountType)
            eventsRepository.saveThread(thread)
        } catch (e: Exception) {
        }
        try {
            // leaveChat returns the messages it affects, and those are then deleted locally.
            val messages = eventsRepository.leaveChat(eventId, accountType)
            eventsRepository.deleteMessages(messages)
        } catch (e: Exception) {
        }
    }

    // Holds the worker's dependencies so that WorkManager, which supplies only the context and
    // parameters, can create a fully wired worker for each run.
    class WorkerFactory(
        private val json: Json,
        private val cryptographicManager: MessageCipher,
        private val getProfileByIdUseCase: GetProfileByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val getPublicKeyUseCase: GetPublicKeyUseCase,
        private val chatsRepository: ConversationRepository,
        private val groupRepository: GroupRepository,
        private val messageRepository: MessageRepository,
        private val downloadFileAttachmentFileUseCase: EnqueueDownloadUseCase,
        private val eventsRepository: ChatRepository,
        private val messagePreviewGenerator: NotificationTextFormatter,
    ) : MapWorkerFactory.WorkerCreator {
        /**
         * Always returns a new worker and never null, whatever worker class was asked for.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker? {
            return HandlePushWorker(
                appContext,
                params,
                json = json,
                cryptographicManager = cryptographicManager,
                getProfileByIdUseCase = getProfileByIdUseCase,
                getGroupByIdUseCase = getGroupByIdUseCase,
                getPublicKeyUseCase = getPublicKeyUseCase,
                chatsRepository = chatsRepository,
                groupRepository = groupRepository,
                messageRepository = messageRepository,
                downloadFileAttachmentFileUseCase = downloadFileAttachmentFileUseCase,
                eventsRepository = eventsRepository,
                messagePreviewGenerator = messagePreviewGenerator
            )
        }
    }

    // Carries the result of either content builder back to doWork; notificationId is the id passed
    // to notify, so equal ids replace each other.
    class NotificationContent(
        val title: String,
        val body: String,
        val pendingIntent: PendingIntent,
        val notificationId: Int
    )

    // Keys for the input data; the code that enqueues this worker must use the same strings. The
    // event path also reads the literal keys "title" and "body".
    companion object {
        const val INPUT_KEY_NOTIFICATION = "notification"
        const val INPUT_KEY_ACCOUNT_TYPE = "account_type"
        const val INPUT_KEY_MESSAGE = "message"
        const val INPUT_KEY_CATEGORY = "category"
    }
}
