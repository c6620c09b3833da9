/*
 * Keeps notifications in step between NotificationService, the local DAOs and a state flow holding
 * the latest persisted notification. Fetches from the network return entities straight from the
 * API and store nothing. persistNotifications writes each notification's initiating profile and
 * its chat or group source into their DAOs, then writes flat NotificationDbEntity rows, then emits
 * each notification into the shared state flow read through getNotificationSource. Reads from the
 * store go back through toNotificationNetworkEntity, which fills the fields the rows lack with
 * fixed values. The overrides at the end forward to the members above them.
 */
package app.repository

import app.chat.dao.ChatRepository
import app.chat.dao.ChatStorage
import app.chat.dao.GroupSyncStore
import app.chat.dao.PublicProfileDao
import app.chat.mapper.ChatMapper
import mapper.ContactConverter
import app.contact.EntityMappers
import app.coroutines.AccountTypeConverter
import app.data.entity.NotificationDbEntity
import app.data.entity.NotificationWithDetails
import app.data.repository.NotificationRepository
import app.flow.StateFlowWrapper
import app.flow.toAccountsStateFlow
import app.network.api.NotificationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity
import o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity
import o.chappme.chapp.android.data.entity.pagination.PagedResult
import app.data.entity.named.*
import o.chappme.chapp.android.data.entity.accounts.named.*
import o.chappme.chapp.android.data.entity.conversations.group.named.*
import o.chappme.chapp.android.data.entity.conversations.chat.named.*
import app.chat.dao.named.*

class NotificationsRepositoryImpl(
    private val notificationsApi: NotificationService,
    private val notificationsDao: ChatStorage,
    private val chatDao: ChatRepository,
    private val groupDao: GroupSyncStore,
    private val publicProfilesDao: PublicProfileDao
) : NotificationRepository {

    // Holds only the most recently emitted notification and starts as null; as a StateFlow it
    // ignores an emit equal to the current value, so collectors are not told twice.
    private val persistedNotifications = MutableStateFlow<NotificationNetworkEntity?>(null)

    private val pageCache = AccountTypeConverter(PAGE_SIZE)

    // The store is keyed by the enum ordinal of the account type, while the network calls below
    // send the lowercased enum name instead.
    override suspend fun syncNotifications(
        type: AccountType
    ): List<NotificationNetworkEntity> =
        (notificationsDao.updateGroupType(type.ordinal) as List<NotificationWithDetails>)
            .map {
                it.toNotificationNetworkEntity()
            }

    override fun observePersistedNotifications(
        accountType: AccountType
    ): Flow<List<NotificationNetworkEntity>> =
        (notificationsDao.observeMessageCount(accountType.ordinal) as Flow<List<NotificationWithDetails>>)
            .map { notifications ->
                notifications.map {
                    it.toNotificationNetworkEntity()
                }
            }

    // Order matters here: profiles, chats and groups are written before the notification rows that
    // refer to them by id, and the flow emission comes last, so observers only hear of a
    // notification after its row is written, and not at all if a write throws.
    override suspend fun persistNotifications(notifications: List<NotificationNetworkEntity>) {
        notifications.forEach { notification ->
            publicProfilesDao.updateProfile(
                EntityMappers.profileFromNetwork(notification.initializer).let(ContactConverter::toProfileEntity)
            )

            // A source whose runtime type does not match sourceType, or any other source type, is
            // skipped without error; the notification row is still written below.
            when (notification.sourceType) {
                NotificationNetworkEntity.SourceType.CHAT -> {
                    val chat = (notification.source as? ChatNetworkEntity)
                        ?.let(ChatMapper::chatFromNetwork)
                        ?.let(ContactConverter::toChatState)

                    if (chat != null) {
                        chatDao.insertMessage(chat)
                    }
                }

                NotificationNetworkEntity.SourceType.GROUP -> {
                    val group = (notification.source as? GroupNetworkEntity)
                        ?.let(EntityMappers::groupFromNetwork)
                        ?.let(EntityMappers::toLocalRecord)

                    if (group != null) {
                        // Being removed from a group drops the local group as well
                        if (notification.type == NotificationNetworkEntity.Type.REMOVED_FROM_GROUP) {
                            groupDao.renameGroup(group)
                            groupDao.removeMember(group.id)
                        } else {
                            // Any other notification about a group passes the mapped record to
                            // checkGroupExists.
                            groupDao.checkGroupExists(group)
                        }
                    }
                }

                else -> {}
            }
        }

        // One batch insert for the whole list, after all sources are stored.
        notificationsDao.insertMessages(
            notifications.map {
                // A null isSilent is stored as false, and the network timestamp is kept as
                // lastUpdated.
                NotificationDbEntity(
                    chatId = it.chatId,
                    id = it.id,
                    isRead = it.isRead,
                    isSilent = it.isSilent ?: false,
                    sourceType = it.sourceType,
                    lastUpdated = it.timestamp,
                    type = it.type,
                    userProfileId = it.initializer.remoteId,
                    chatProfileId = when (it.sourceType) {
                        // The row's chatProfileId depends on the source kind: for a CHAT source it
                        // is the chat's profileId, for a GROUP source the group id, so a group
                        // with id 7 stores 7; a source of the wrong type stores null.
                        NotificationNetworkEntity.SourceType.CHAT -> (it.source as? ChatNetworkEntity)?.profileId
                        NotificationNetworkEntity.SourceType.GROUP -> (it.source as? GroupNetworkEntity)?.id
                        else -> null
                    }
                )
            }
        )

        // Emits one at a time, so a collector slower than this loop may see only the last
        // notification of a batch, since a StateFlow keeps just the latest value.
        notifications.forEach {
            persistedNotifications.emit(it)
        }
    }

    override fun observeUnreadCount(accountType: AccountType): Flow<Int> {
        return notificationsDao.observeMessagesByChatId(accountType.ordinal) as Flow<Int>
    }

    override suspend fun clearNotification(id: Long) {
        notificationsDao.getMessagePositionInChat(id)
    }

    // The account type goes to the API as its lowercased enum name.
    override suspend fun fetchNotifications(type: AccountType): PagedResult<NotificationNetworkEntity> {
        return notificationsApi.getNotifications(type.name.lowercase())
    }

    // Fetches one notification from the network by id; nothing here writes the result into the
    // store.
    override suspend fun updateNotification(id: Long, type: AccountType): NotificationNetworkEntity {
        return notificationsApi.getNotification(type.name.lowercase(), id)
    }

    override suspend fun deleteNotification(id: Long) {
        notificationsDao.deleteMessageById(id)
    }

    override fun getNotificationSource(): StateFlowWrapper<NotificationNetworkEntity?> {
        return StateFlowWrapper(persistedNotifications.toAccountsStateFlow())
    }

    companion object {
        private val PAGE_SIZE = 20

        /**
         * Rebuilds a network entity from a stored row and its joined chat, group and profile.
         * Fields the store lacks get fixed values: chat status ACCEPTED, empty profiles and
         * members lists, and Avatar(null, null) for a group without an avatar. A CHAT or GROUP row
         * whose joined record is null, or any other source type, gives a null source rather than
         * failing.
         */
        private fun NotificationWithDetails.toNotificationNetworkEntity(): NotificationNetworkEntity {
            return NotificationNetworkEntity(
                id = notification.id,
                chatId = notification.chatId,
                source = when (notification.sourceType) {
                    NotificationNetworkEntity.SourceType.CHAT -> chat?.let {
                        ChatNetworkEntity(
                            id = it.id,
                            profileId = it.profileId,
                            status = ChatNetworkEntity.ChatStatus.ACCEPTED,
                            isMuted = it.muted,
                            mutedTill = it.mutedTill,
                            updatedAt = it.updatedAt,
                            insertedAt = it.insertedAt,
                            profiles = emptyList(),
                        )
                    }

                    NotificationNetworkEntity.SourceType.GROUP -> group?.let {
                        GroupNetworkEntity(
                            id = it.id,
                            avatar = it.avatar ?: Avatar(null, null),
                            name = it.name,
                            description = it.description,
                            mutedTill = it.mutedTill,
                            isMuted = it.isMuted,
                            accountType = it.accountType,
                            members = emptyList()
                        )
                    }

                    else -> null
                },
                initializer = profile.let {
                    // The stored split name maps back to name and lastName, localId becomes id and
                    // remoteId stays remoteId, matching persistNotifications, which stored
                    // initializer.remoteId as userProfileId.
                    PublicProfileNetworkEntity(
                        remoteId = it.remoteId,
                        id = it.localId,
                        name = it.name.firstName,
                        lastName = it.name.lastName,
                        avatar = it.avatar,
                        company = it.company,
                        email = it.email,
                        publicKey = it.publicKey,
                        deviceId = it.deviceId,
                        timezone = it.timezone,
                        title = it.title,
                        accountType = it.accountType,
                        isVerified = it.isVerified
                    )
                },
                isRead = notification.isRead,
                isSilent = notification.isSilent,
                sourceType = notification.sourceType,
                timestamp = notification.timestamp,
                type = notification.type
            )
        }
    }

    // The members below are the ones the callers name in NotificationRepository; each hands on to
    // the member above that does that work.

    override fun observeNotifications(accountType: AccountType): Flow<List<NotificationNetworkEntity>> =
        observePersistedNotifications(accountType)

    override suspend fun saveNotifications(notifications: List<NotificationNetworkEntity>) =
        persistNotifications(notifications)

    // Continuation-passing form of updateNotification: starts the suspending call with the given
    // continuation and returns either its result or the suspension marker if the call suspends.
    override fun updateNotification(accountId: Long, update: Continuation<in NotificationNetworkEntity>, accountType: AccountType): Any? =
        suspend { updateNotification(accountId, accountType) }.startCoroutineUninterceptedOrReturn(update)

    override fun observeEvents(): StateFlow<NotificationNetworkEntity?> = getNotificationSource()

    // The name the recovered suspend-state class PersistedNotificationsContinuation resumes under.
    suspend fun getPersistedNotifications(type: AccountType) = syncNotifications(type)
}
