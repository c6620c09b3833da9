/*
 * Event chat message that carries the event id, cover image, title, start time, join status, event
 * status code, location, stream link, participant avatars and a participant count beside the
 * shared message properties. Equality rests on properties.id alone, so copies with a changed join
 * status or participant list still compare equal.
 */
package app.conversation.message

import app.chat.conversation.legacyStatusName
import app.event.JoinEventStatus
import app.location.Location2
import app.profile.model.ProfileAvatarData

/**
 * countParticipants is stored apart from listOfProfileAvatarData, and nothing here ties it to the
 * list's size, so the count can be larger than the avatars it carries.
 */
class EventMessage(
    val eventId: Long,
    val imageUrl: String,
    val title: String?,
    val startEventTime: Long?,
    val joinEventStatus: JoinEventStatus,
    val eventStatus: Int,
    val location: Location2?,
    val streamingUrl: String?,
    val listOfProfileAvatarData: List<ProfileAvatarData>,
    val countParticipants: Int,
    properties: MessageProperties
) : MessageItem(properties) {

    /** The event's cover and stream under the names the chat row mapping reads them by. */
    val ticketUrl: String get() = imageUrl
    val streamName: String? get() = streamingUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventMessage

        if (properties.id != other.properties.id) return false

        return true
    }

    /**
     * The hash uses the message id only, the same as equality.
     */
    override fun hashCode(): Int {
        // The local val adds nothing, so the result is exactly properties.id.hashCode().
        val result = properties.id.hashCode()
        return result
    }

    override fun toString(): String {
        // eventStatus is printed through legacyStatusName rather than as its raw Int.
        return "EventMessage(eventId=$eventId, imageUrl=$imageUrl, title=$title" +
                ", startEventTime=$startEventTime, joinEventStatus=$joinEventStatus" +
                ", eventStatus=${legacyStatusName(eventStatus)}, location=$location" +
                ", streamingUrl=$streamingUrl, listOfProfileAvatarData=$listOfProfileAvatarData" +
                ", countParticipants=$countParticipants, properties=$properties)"
    }
}
