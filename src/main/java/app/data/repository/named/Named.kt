package app.data.repository.named

import app.contact.Account
import app.contact.Group
import app.contact.Message
import app.contact.PublicProfile
import app.contacts.ContactWithProfile
import app.data.entity.ChatState
import app.data.entity.MuteSettingsDbEntity
import app.data.repository.AccountMuteRepository
import app.data.repository.AccountRemoteRepository
import app.data.repository.AccountSession
import app.data.repository.ChatRepository
import app.data.repository.ContactSyncRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.data.repository.NotificationRepository
import app.data.repository.ProfileRepository
import app.event.Event
import app.event.Link
import app.location.Location2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsRequest
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity
import o.chappme.chapp.android.data.entity.contacts.SyncContactRequest
import o.chappme.chapp.android.data.entity.conversations.SendMessageRequest
import o.chappme.chapp.android.data.entity.pagination.PagedResult
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity
import retrofit2.Response

// These repositories are Java interfaces whose suspend functions take their continuation under
// another type or before the last parameter, and Kotlin callers name their arguments. Each
// function here takes the callers' names and hands its caller's continuation on to the Java one.

/** The continuation a suspend function receives, typed as the Java parameter wants it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asArg(): T = this as T

// AccountMuteRepository

suspend fun AccountMuteRepository.deleteAccount(account: Account): Unit =
    suspendCoroutineUninterceptedOrReturn { deleteAccount(account, it.asArg()) }

suspend fun AccountMuteRepository.saveAccount(account: Account): Unit =
    suspendCoroutineUninterceptedOrReturn { saveAccount(account, it.asArg()) }

suspend fun AccountMuteRepository.setMuteSettings(accountType: AccountType, request: MuteSettingsRequest): o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity =
    setMuteSettings(accountType, request)

suspend fun AccountMuteRepository.syncAccount(account: Pair<AccountType, MuteSettingsResponse>): Unit =
    suspendCoroutineUninterceptedOrReturn { syncAccount(account, it.asArg()) }

suspend fun AccountMuteRepository.updateProfile(profile: MuteSettingsDbEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { updateProfile(profile, it.asArg()) }

// AccountRemoteRepository

/** The attachment's download link (GET attachments/{id}); its one caller, the download worker, reads its url. */
suspend fun AccountRemoteRepository.removeAccount(contactId: Long): o.chappme.chapp.android.data.entity.conversations.message.attachment.AttachmentLinkResponse =
    suspendCoroutineUninterceptedOrReturn { removeAccount(contactId, it.asArg()) }

/** The same link under the name the chat request's download reads it by. */
suspend fun AccountRemoteRepository.getAttachmentUrl(attachmentId: Long) = removeAccount(attachmentId)

// AccountSession

suspend fun AccountSession.refreshAccount(account: Account): Unit = refreshAccount(account)

/** The Java parameters, in order, are the image, its removal flag, title, company and email. */
suspend fun AccountSession.updatePrivacy(
    accountType: AccountType,
    firstName: String?,
    lastName: String?,
    picId: String?,
    deletePicId: Boolean,
    email: String?,
    company: String?,
    position: String?,
    privacySettingsNetworkEntity: PrivacySettingsNetworkEntity?
): Account = updatePrivacy(
    accountType, firstName, lastName, picId, deletePicId, position, company, email,
    privacySettingsNetworkEntity
)

// ChatRepository

suspend fun ChatRepository.addMember(accountId: Long, accountType: AccountType): Unit =
    suspendCoroutineUninterceptedOrReturn { addMember(accountId, it, accountType) }

suspend fun ChatRepository.createMessage(
    type: AccountType,
    eventId: Long,
    title: String,
    message: String,
    startTime: Long,
    endTime: Long,
    coverImage: String?,
    link: Link?,
    streamingLink: Link?,
    location: Location2?
): Event = createMessage(type, eventId, message, title, startTime, endTime, coverImage, link, streamingLink, location)

suspend fun ChatRepository.leaveChat(accountId: Long, accountType: AccountType): List<*> =
    suspendCoroutineUninterceptedOrReturn { leaveChat(accountId, it, accountType) }

suspend fun ChatRepository.removeMember(accountId: Long, accountType: AccountType): Event =
    suspendCoroutineUninterceptedOrReturn { removeMember(accountId, it, accountType) }

suspend fun ChatRepository.sendChatMessage(
    accountType: AccountType,
    molecularId: Long,
    offsetId: Long?,
    limit: Int?
): PagedResult<EventPreviewNetworkEntity> = sendChatMessage(accountType, molecularId, offsetId, limit)

// ContactSyncRepository

suspend fun ContactSyncRepository.importContacts(contacts: List<*>, accountType: AccountType): Unit =
    suspendCoroutineUninterceptedOrReturn { importContacts(contacts, it.asArg(), accountType) }

suspend fun ContactSyncRepository.syncAll(accounts: List<*>, accountType: AccountType): Unit =
    suspendCoroutineUninterceptedOrReturn { syncAll(ArrayList(accounts), it, accountType) }

// GroupRepository

fun GroupRepository.countMembers(groupId: Long, accountId: Long): Int = countMembers(groupId, accountId)

suspend fun GroupRepository.createGroupInvite(
    accountType: AccountType,
    groupId: Long,
    groupName: String?,
    groupDescription: String?,
    imagePath: String?,
    deleteAvatar: Boolean
): Unit = createGroupInvite(accountType, groupId, groupName, groupDescription, imagePath, deleteAvatar)

suspend fun GroupRepository.deleteGroup(groupId: Long): Unit = deleteGroup(groupId)

suspend fun GroupRepository.fetchGroupInfo(accountId: Long, accountType: AccountType): List<Any?> =
    suspendCoroutineUninterceptedOrReturn { fetchGroupInfo(accountId, it, accountType) }

suspend fun GroupRepository.getGroupMembers(groupId: Long, source: AccountType): Response<*> =
    suspendCoroutineUninterceptedOrReturn { getGroupMembers(groupId, it, source) }

suspend fun GroupRepository.getGroupSettings(groupId: Long, source: AccountType): Response<*> =
    suspendCoroutineUninterceptedOrReturn { getGroupSettings(groupId, it, source) }

suspend fun GroupRepository.joinGroup(accountId: Long, accountType: AccountType): Unit =
    suspendCoroutineUninterceptedOrReturn { joinGroup(accountId, it, accountType) }

suspend fun GroupRepository.leaveGroup(accountId: Long, accountType: AccountType): Group =
    suspendCoroutineUninterceptedOrReturn { leaveGroup(accountId, it, accountType) }

suspend fun GroupRepository.updateMembers(source: AccountType, groupId: Long, newMemberIds: List<Long>): Unit =
    updateMembers(source, groupId, newMemberIds)

// NotificationRepository

suspend fun NotificationRepository.updateNotification(notificationId: Long, accountType: AccountType): NotificationNetworkEntity =
    suspendCoroutineUninterceptedOrReturn { updateNotification(notificationId, it, accountType) }

// ProfileRepository

suspend fun ProfileRepository.updateProfileSettings(destinationProfileId: Long, accountType: AccountType): PublicProfile =
    suspendCoroutineUninterceptedOrReturn { updateProfileSettings(destinationProfileId, it, accountType) }

suspend fun AccountSession.saveAccounts(accountsHolder: AccountsHolder): Unit = saveAccounts(accountsHolder)

@Suppress("UNCHECKED_CAST")
suspend fun ContactSyncRepository.syncContact(accountType: AccountType, syncContactRequest: SyncContactRequest) =
    syncContact(accountType, syncContactRequest) as List<PublicProfile>
