/*
 * Routes the update inside one Envelope to a handler chosen by the Change's value case, then
 * returns a ref string. That string is the Change's own ref when the handler finishes, or
 * "empty_ref" for an unlisted case or a message batch that fails to decrypt. Handlers turn
 * protobuf payloads into network entities, map them to app models and write them through the
 * injected repositories. Message payloads take the longest path. parseIncomingMessage resolves the
 * sender profile and a public key, runs the cipher, ensures the chat or group exists, then saves,
 * updates or deletes. Group updates write system messages for their action list before the group
 * state is stored.
 */
package app.socket

import chat.attachment.EventAttachment
import chat.attachment.FileAttachment
import app.converter.ContactConverter
import chat.db.entity.SystemMessageDbEntity
import app.chat.mapper.ChatMapper
import app.chat.source.GetProfileByIdUseCase
import app.contact.EntityMappers
import app.contact.Message
import app.contact.PublicProfile
import app.conversation.domain.EnqueueDownloadUseCase
import app.data.repository.ChatRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.data.repository.MessageRepository
import app.data.repository.NotificationRepository
import app.data.repository.ProfileRepository
import app.either.getOrNull
import app.event.ParticipantEvent
import app.keys.GetPublicKeyUseCase
import app.message2.ChatType
import app.secure.crypto.MessageCipher
import app.usecase2.UseCase
import util.EventMappers
import kotlinx.coroutines.delay
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity
import app.messages.ChatProto
import app.messages.Envelope
import app.messages.GroupActions
import app.messages.MessageProto
import app.messages.NotificationProto
import app.messages.ReceiptType
import java.util.Locale
import java.util.UUID
import chat.db.entity.named.*
import app.contact.named.*
import app.data.repository.named.*

class HandleUpdateMessageUseCase(
    val notificationsRepository: NotificationRepository,
    val chatsRepository: ConversationRepository,
    val groupRepository: GroupRepository,
    val messageRepository: MessageRepository,
    val publicProfilesRepository: ProfileRepository,
    val eventsRepository: ChatRepository,
    val getProfileByIdUseCase: GetProfileByIdUseCase,
    val getPublicKeyUseCase: GetPublicKeyUseCase,
    val cryptographicManager: MessageCipher,
    val downloadFileAttachmentFileUseCase: EnqueueDownloadUseCase,

    ) : UseCase<Envelope, String>() {

    // Exactly one handler runs per envelope, and its string is the result. Any value case not
    // listed here returns "empty_ref" without touching a repository.
    override suspend fun doWork(params: Envelope): String {
        val update = params.update
        return when (update.valueCase) {
            app.messages.Change.ValueCase.CHAT -> {
                handleChatUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.MESSAGE -> {
                handleMessageUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.ACCOUNT -> {
                handleAccountUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.GROUP -> {
                handleGroupUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.NOTIFICATION -> {
                handleNotificationUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.EVENT -> {
                handleEventUpdate(
                    update
                )
            }
            app.messages.Change.ValueCase.PARTICIPANT -> {
                handleParticipantEvent(
                    update
                )
            }
            app.messages.Change.ValueCase.RECEIPT -> {
                handleReceipt(
                    update
                )
            }
            else -> "empty_ref"
        }
    }


    // If the message names the profile's current key id, the stored key is returned with no
    // lookup. Otherwise GetPublicKeyUseCase is asked for that key by profile type, id and keyId. A
    // failed or null lookup falls back to the current key, so the result is null only when that
    // key is null too. Example: with publicKeyId 7, keyId 7 returns profile.publicKey directly,
    // while keyId 5 triggers the fetch first.
    suspend fun extractPublicKey(keyId: Long, profile: PublicProfile): String? {
        if (keyId == profile.publicKeyId) {
            return profile.publicKey
        }
        val publicKey = getPublicKeyUseCase.execute(
            GetPublicKeyUseCase.Params(profile.type, profile.id, keyId)
        ).getOrNull()
        return publicKey ?: profile.publicKey
    }

    suspend fun handleAccountUpdate(
        change: app.messages.Change
    ): String {
        // The Change's single kind applies to every account in the list. An empty list writes
        // nothing and still returns the ref.
        for (account in change.accountWrapper.accountsList) {
            when (change.kind) {
                app.messages.Change.Kind.DELETE -> {

                    publicProfilesRepository.fetchProfile(
                        account.remoteId
                    )
                }
                else -> {
                    // Non-DELETE kinds map the proto to PublicProfileNetworkEntity, then to
                    // PublicProfile, and save the result.
                    val publicProfileEntity = PublicProfileNetworkEntity.fromProto(
                        account
                    )

                    val publicProfile = EntityMappers.toPublicProfile(
                        publicProfileEntity
                    )
                    publicProfilesRepository.saveProfile(
                        publicProfile
                    )
                }
            }
        }
        return change.ref

    }

    suspend fun handleChatUpdate(
        change: app.messages.Change
    ): String {
        // Every chat in the wrapper uses the kind and muted flag of the whole Change. Non-DELETE
        // kinds go through updateChat, which also parses the chat's unread messages.
        for (chat in change.chatWrapper.chatsList) {
            when (change.kind) {
                app.messages.Change.Kind.DELETE -> chatsRepository.insertConversation(
                    chat.id
                )
                else -> {
                    val muted: Boolean = change.muted
                    updateChat(
                        muted,
                        chat
                    )
                }
            }
        }
        return change.ref
    }

    suspend fun updateChat(
        muted: Boolean,
        chat: ChatProto
    ) {
        // Waits 300 ms before each chat. handleChatUpdate loops sequentially, so a batch of three
        // chats waits at least 900 ms in total.
        delay(300L)
        val chatNetworkEntity = ChatNetworkEntity.fromProto(
            chat
        )
        // The chat is converted proto to network entity, then domain chat, then storage entity,
        // and only that last form reaches updateConversation.
        val chatState = ContactConverter.toEntity(
            ChatMapper.toChat(chatNetworkEntity)
        )
        chatsRepository.updateConversation(
            chatState
        )
        // Unread messages are always parsed as NEW, whatever the Change's kind, with muted passed
        // as the first argument. Nothing here catches MessageDecryptionException, so one failing
        // message ends the whole chat update.
        for (message in chat.unreadMessagesList) {
            parseIncomingMessage(muted, message, app.messages.Change.Kind.NEW)
        }

    }

    // parseIncomingMessage passes groupId for group messages and chatId otherwise, never both. A
    // null value skips its branch.
    suspend fun createGroupOrChatIfNotExist(chatId: Long?, groupId: Long?, senderId: Long, type: AccountType) {
        //save the group if needed
        if (groupId != null) {


            groupRepository.setGroupMuted(groupId, type)
        }

        //save the chat if needed
        if (chatId != null) {
            chatsRepository.archiveConversation(
                chatId, senderId
            )

        }

    }

    suspend fun syncEvent(eventId: Long, type: AccountType) {
        // failures are ignored, the participants are synced even if the event could not be
        try {
            // Each try block is independent, and a fetched value is stored only if its own fetch
            // succeeded. Because any Exception is swallowed, parseIncomingMessage carries on even
            // when both steps fail.
            val event = eventsRepository.fetchEvent(eventId, type)
            eventsRepository.updateEvent(event)
        } catch (e: Exception) {
        }
        try {
            val participants = eventsRepository.fetchParticipants(eventId, type)
            eventsRepository.saveParticipants(participants)
        } catch (e: Exception) {
        }
    }

    suspend fun handleEventUpdate(
        change: app.messages.Change
    ): String {
        // The kind is not consulted, so every event change is mapped and stored the same way
        // through EventMappers.getGroupRole.
        val event = EventAttachment.fromProto(change.event)
        eventsRepository.updateEvent(
            EventMappers.getGroupRole(
                event
            )
        )
        return change.ref
    }

    suspend fun handleGroupUpdate(change: app.messages.Change): String {
        // parseActions runs first, so system messages and member rows for the actions are written
        // before the group state. Only the state's id is used on DELETE.
        parseActions(change)
        val accept = GroupNetworkEntity.fromProto(change.group.groupChanges.groupState)
        when (change.kind) {
            app.messages.Change.Kind.DELETE -> groupRepository.observeGroup(accept.id)
            else -> {
                groupRepository.createGroup(
                    EntityMappers.getFieldKind(
                        accept
                    )
                )
            }
        }
        return change.ref
    }

    suspend fun handleMessageUpdate(
        close: app.messages.Change
    ): String {
        return try {
            // Messages are processed in order. A MessageDecryptionException skips the rest of the
            // list, keeps what was already written and returns "empty_ref". Other exceptions
            // propagate to the caller.
            for (message in close.messageWrapper.messagesList) {
                parseIncomingMessage(
                    close.muted,
                    message,
                    close.kind
                )
            }
            close.ref
        } catch (e: MessageDecryptionException) {
            "empty_ref"
        }
    }

    suspend fun handleNotificationUpdate(
        update: app.messages.Change
    ): String {
        val notifications = update.notificationWrapper
        // Non-DELETE kinds map the whole list and save it in one call, even when the list is
        // empty. DELETE clears notifications one id at a time.
        if (update.kind != app.messages.Change.Kind.DELETE) {
            //save the notifications
            val entities = ArrayList<NotificationNetworkEntity>()
            for (proto in notifications.notificationsList) {
                // sourceCase sets both the source entity and its SourceType. Any case other than
                // CHAT or GROUP leaves both null.
                val source = when (proto.sourceCase) {
                    NotificationProto.SourceCase.CHAT -> ChatNetworkEntity.fromProto(proto.chat)
                    NotificationProto.SourceCase.GROUP -> GroupNetworkEntity.fromProto(proto.group)
                    else -> null
                }
                val sourceType = when (proto.sourceCase) {
                    NotificationProto.SourceCase.CHAT -> NotificationNetworkEntity.SourceType.CHAT
                    NotificationProto.SourceCase.GROUP -> NotificationNetworkEntity.SourceType.GROUP
                    else -> null
                }
                // The type is picked by ordinal, which relies on NotificationNetworkEntity.Type
                // declaring its constants in the same order as the proto enum.
                entities.add(
                    NotificationNetworkEntity(
                        chatId = proto.postId,
                        proto.id,
                        PublicProfileNetworkEntity.fromProto(proto.initializer),
                        isRead = update.muted,
                        isSilent = proto.isSilent,
                        source,
                        sourceType,
                        timestamp = proto.timestamp,
                        proto.isSwitchAvailable,
                        NotificationNetworkEntity.Type.values()[proto.type.ordinal]
                    )
                )
            }
            notificationsRepository.saveNotifications(entities)

        } else {
            for (notification in notifications.notificationsList) {
                notificationsRepository.clearNotification(
                    notification.id
                )
            }
        }
        return update.ref
    }

    suspend fun handleParticipantEvent(
        update: app.messages.Change
    ): String {
        val event = update.participant
        // The five participant fields are copied unchanged and stored whatever the change kind.
        val participant = ParticipantEvent(
            event.participantId,
            event.eventId,
            event.accountId,
            event.joinedAt,
            event.going
        )
        eventsRepository.updateParticipant(participant)

        return update.ref
    }

    // All system messages from one change share its action version and the group id taken from
    // groupState.
    suspend fun parseActions(change: app.messages.Change) {
        val actionsList = change.group.groupChanges.actions.actionsList
        val version = change.group.groupChanges.actions.version
        val groupId = change.group.groupChanges.groupState.id
        for (action in actionsList) {
            // Each action gets a fresh uppercase random UUID, which the system message and its
            // Message record both use as id.
            val messageId = UUID.randomUUID().toString().uppercase(Locale.getDefault())
            // Each recognised action maps to a SystemMessageDbEntity with a fixed type code and
            // the action's author. Unmatched cases give null and store nothing here.
            val systemMessage = when (action.actionCase) {
                GroupActions.Action.ActionCase.CHANGE_NAME ->
                    SystemMessageDbEntity.empty().copy(id = messageId, authorId = action.authorId, type = 3)
                GroupActions.Action.ActionCase.CHANGE_PICTURE ->
                    SystemMessageDbEntity.empty().copy(id = messageId, authorId = action.authorId, type = 5)
                GroupActions.Action.ActionCase.CHANGE_DESCRIPTION ->
                    SystemMessageDbEntity.empty().copy(id = messageId, authorId = action.authorId, type = 4)
                // JOIN_MEMBER is the only case with effects beyond its system message. The
                // member's profile, when present, is saved, and the member row is inserted or
                // replaced.
                GroupActions.Action.ActionCase.JOIN_MEMBER -> {
                    val member = EntityMappers.toMemberOfGroup(
                        MemberGroupNetworkEntity.fromProto(action.joinMember.joined)
                    )
                    member.profile?.let {
                        publicProfilesRepository.saveProfile(it)
                    }
                    groupRepository.insertOrReplaceGroupMembers(member)
                    SystemMessageDbEntity.empty().copy(id = messageId, authorId = action.authorId, type = 8)
                }
                GroupActions.Action.ActionCase.LEAVE_MEMBER ->
                    SystemMessageDbEntity.empty().copy(id = messageId, authorId = action.authorId, type = 9)
                // Only the first removed id becomes targetId, so one REMOVE_MEMBERS action yields
                // a single system message however many ids it lists.
                GroupActions.Action.ActionCase.REMOVE_MEMBERS ->
                    SystemMessageDbEntity.empty().copy(
                        id = messageId,
                        authorId = action.authorId,
                        targetId = action.removeMembers.removedList[0],
                        type = 7
                    )
                else -> null
            }
            if (systemMessage != null) {
                // The Message record carries only id, groupId and version on top of Message.EMPTY.
                val message = Message.EMPTY.copy(id = messageId, groupId = groupId, version = version)
                messageRepository.insertSystemMessage(message, systemMessage)
            }
            // every added member gets saved together with its own system message
            if (action.actionCase == GroupActions.Action.ActionCase.ADD_MEMBERS) {
                // ADD_MEMBERS gives null in the when above, so its messages are written only here.
                val members = action.addMembers.addedList.map { MemberGroupNetworkEntity.fromProto(it) }
                for (member in members) {
                    val memberOfGroup = EntityMappers.toMemberOfGroup(member)
                    groupRepository.insertOrReplaceGroupMembers(memberOfGroup)
                    // A member's profile is saved only if none is stored for its id yet.
                    // JOIN_MEMBER, by contrast, saves any profile it carries.
                    if (publicProfilesRepository.getProfile(member.member.id) == null) {
                        publicProfilesRepository.saveProfile(EntityMappers.toPublicProfile(member.member))
                    }
                    val addMessageId = UUID.randomUUID().toString().uppercase(Locale.getDefault())
                    // The target falls back to 0 when the member has no profile. Each member gets
                    // its own UUID, so adding three members writes three system messages.
                    val addSystemMessage = SystemMessageDbEntity(
                        addMessageId,
                        "Add members",
                        action.authorId,
                        memberOfGroup.profile?.id ?: 0L,
                        6
                    )
                    val addMessage = Message.EMPTY.copy(id = addMessageId, groupId = groupId, version = version)
                    messageRepository.insertSystemMessage(addMessage, addSystemMessage)
                }
            }
        }
    }

    suspend fun handleReceipt(change: app.messages.Change): String {
        // Only DELIVERED receipts change anything. Other types just return the ref, and null ids
        // are dropped before setDelivered.
        if (change.receipt.type == ReceiptType.DELIVERED) {
            for (id in change.receipt.clientIdList.filterNotNull()) {
                messageRepository.setDelivered(id)
            }
        }
        return change.ref
    }

    // The proto is mapped to a Message first. DELETE removes it and returns before any profile or
    // key lookup. Otherwise the sender's profile is required, and if it cannot be fetched the
    // message is dropped without error. A missing key or a null cipher result throws
    // MessageDecryptionException, which handleMessageUpdate turns into "empty_ref".
    suspend fun parseIncomingMessage(
        fromMe: Boolean,
        encryptedNetworkMessage: MessageProto,
        kind: app.messages.Change.Kind
    ) {
        val message = EntityMappers.toMessage(
            MessageNetworkEntity.fromProtobuf(
                encryptedNetworkMessage
            )
        )
        if (kind == app.messages.Change.Kind.DELETE) {
            messageRepository.deleteMessage(
                message
            )
            return
        }

        // The sender is always looked up as AccountType.PERSONAL.
        val sender = getProfileByIdUseCase.execute(
            GetProfileByIdUseCase.Params(encryptedNetworkMessage.senderId, AccountType.PERSONAL)
        ).getOrNull() ?: return
        val publicKey = extractPublicKey(message.publicKeyId, sender)
            ?: throw MessageDecryptionException()
        // The cipher's result supplies every decrypted field used below: chat type, group id,
        // reply and forward data, attachment and text.
        val content = cryptographicManager.encryptMessage(
            publicKey,
            message.encryptedContent
        ) ?: throw MessageDecryptionException()

        // Example: chatType GROUP with groupId 42 gives chatId null and groupId 42. Any other chat
        // type keeps message.chatId with groupId null.
        val chatId = if (content.chatType == ChatType.GROUP) null else message.chatId
        val groupId = if (content.chatType == ChatType.GROUP) content.groupId else null
        createGroupOrChatIfNotExist(chatId, groupId, sender.id, sender.type)

        when (kind) {
            app.messages.Change.Kind.NEW -> {
                // state is set to 1 on every NEW message stored here.
                val decryptedMessage = message.copy(
                    replyTo = content.replyTo,
                    forwarded = content.forwarded,
                    chatId = chatId,
                    groupId = groupId,
                    content = content,
                    state = 1
                )
                // A message whose id already exists is not saved again. The attachment step still
                // runs, so a redelivered media message enqueues its download again.
                if (!messageRepository.messageExists(decryptedMessage.id)) {
                    messageRepository.saveMessage(
                        decryptedMessage,
                        fromMe
                    )
                }
                when (val attachment = content.attachment) {
                    is FileAttachment -> {
                        // Only media files or this audio mime type are enqueued for download.
                        if (attachment.isMedia() || attachment.mimeType == "application/chapp-audio-message") {
                            downloadFileAttachmentFileUseCase.execute(
                                EnqueueDownloadUseCase.Params(decryptedMessage.id)
                            )
                        }
                    }
                    is EventAttachment -> syncEvent(attachment.eventId, sender.type)
                    else -> {}
                }
            }
            app.messages.Change.Kind.UPDATE -> {
                // UPDATE replaces only the stored text for the message id. Reply, attachment and
                // other decrypted fields are not written.
                messageRepository.updateMessageContent(message.id, content.text)
            }
            else -> {}
        }
    }

}
