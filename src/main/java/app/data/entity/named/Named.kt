package app.data.entity.named

import app.data.entity.GroupMessageDbEntity
import app.data.entity.MuteSettingsDbEntity
import app.data.entity.NotificationDbEntity
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse

// Kotlin callers name the arguments of these Java classes' constructors and copies; each
// function hands on to the constructor.

fun NotificationDbEntity(
    chatId: Long?,
    id: Long,
    isRead: Boolean,
    isSilent: Boolean,
    sourceType: NotificationNetworkEntity.SourceType?,
    lastUpdated: Long,
    type: NotificationNetworkEntity.Type?,
    userProfileId: Long,
    chatProfileId: Long?
) = NotificationDbEntity(chatId, id, isRead, isSilent, sourceType, lastUpdated, type, userProfileId, chatProfileId)

fun MuteSettingsDbEntity(accountType: AccountType, muteSettingsResponse: MuteSettingsResponse) =
    MuteSettingsDbEntity(accountType, muteSettingsResponse)

@JvmName("muteSettingsDbEntityOfSettings")
fun MuteSettingsDbEntity(accountType: AccountType?, muteSettings: MuteSettingsResponse) =
    MuteSettingsDbEntity(accountType, muteSettings)

fun app.data.entity.GroupMessageDbEntity.copy(
    id: String? = this.id,
    groupId: Long? = this.groupId,
    serverTimestamp: Double = this.serverTimestamp,
    isEdited: Boolean = this.isEdited,
    isRead: Boolean = this.isRead,
    isMine: Boolean = this.isMine,
    text: String? = this.text
) = app.data.entity.GroupMessageDbEntity(
    id, this.senderId, this.chatId, groupId, serverTimestamp, isEdited, isRead, isMine,
    this.sendStatus, this.forwarded, this.deleted, this.profile, text, this.attachmentId,
    this.fileName, this.blurHash, this.mimeType, this.size, this.uti, this.key, this.filePath,
    this.audioRecorded, this.duration, this.locationId, this.locationName, this.address,
    this.latitude, this.longitude, this.imagePath, this.quoteWithProfile
)

fun app.data.entity.ChatState.copy(
    profileId: Long = this.profileId,
    isMuted: Boolean? = this.isMuted,
    muted: Boolean? = isMuted,
    mutedTill: Long? = this.mutedTill,
    mutedUntil: Long? = mutedTill
) = app.data.entity.ChatState(
    profileId, this.id, this.chatStatus, muted, mutedUntil, this.updatedAt, this.insertedAt,
    this.chatIsRead, this.pin
)

/** isMuted, under the name NotificationsRepositoryImpl reads it by. */
val app.data.entity.ChatState.muted: Boolean? get() = isMuted
