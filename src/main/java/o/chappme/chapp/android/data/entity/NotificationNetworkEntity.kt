/*
 * Describes one notification as received in JSON, using kotlinx.serialization to map snake_case
 * keys to properties and the nested enums to their wire strings. Identity rests on id alone, so
 * entities in sets or map keys collapse by id whatever their read state or other fields.
 */
package o.chappme.chapp.android.data.entity

import app.contract.NotificationSource
import app.serialization.ConversationSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

/**
 * isSilent and switchAvailable default to null when their keys are absent. source is decoded by
 * ConversationSerializer rather than the default serializer.
 */
@Serializable
data class NotificationNetworkEntity(
    @SerialName("chat_id") val chatId: Long?,
    @JvmField
    @SerialName("id") val id: Long,
    @JvmField
    @SerialName("initializer") val initializer: PublicProfileNetworkEntity,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("silent") val isSilent: Boolean? = null,
    @SerialName("source") @Serializable(with = ConversationSerializer::class) val source: NotificationSource?,
    @SerialName("source_type") val sourceType: SourceType?,
    @SerialName("timestamp") val timestamp: Long,
    @SerialName("switch_available") val switchAvailable: Boolean? = null,
    @JvmField
    @SerialName("type") val type: Type
) {

    /** isSilent, as the field the host's NotificationReceiver reads; not part of the payload. */
    @kotlinx.serialization.Transient
    @JvmField
    val silent: Boolean? = isSilent

    /** initializer, as the Java callers that read it by its getter see it. */
    fun getInitializer(): PublicProfileNetworkEntity = initializer

    /**
     * Compares only id: two entities with id 5, one read and one unread, are equal. The javaClass
     * check makes null or any other type unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationNetworkEntity
        return id == other.id
    }

    /**
     * Hashes id only, matching equals, so equal entities share a hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
    /**
     * Each constant decodes from the snake_case string in its SerialName. With default Json
     * settings, an unlisted type string makes decoding of the whole notification fail.
     */
    @Serializable
    enum class Type {
        @SerialName("new_chat")
        NEW_CHAT,
        @SerialName("rejected_chat")
        REJECTED_CHAT,
        @SerialName("joined_app")
        JOINED_APP,
        @SerialName("deleted_chat")
        DELETED_CHAT,
        @SerialName("removed_from_chat")
        REMOVED_FROM_CHAT,
        @SerialName("event_start")
        EVENT_START,
        @SerialName("group_invite")
        GROUP_INVITE,
        @SerialName("rejected_group_invite")
        REJECTED_GROUP_INVITE,
        @SerialName("group_deleted")
        GROUP_DELETED,
        @SerialName("removed_from_group")
        REMOVED_FROM_GROUP
    }


    /**
     * Wire values here are capitalized, unlike the snake_case strings of Type.
     */
    @Serializable
    enum class SourceType {
        @SerialName("Chat")
        CHAT,

        @SerialName("Event")
        EVENT,

        @SerialName("Group")
        GROUP
    }
}
