/*
 * Pairs an event message with its group sender, and hands the wrapped message's properties to
 * MessageItem. Equality compares only the wrapped message's id, and the sender is not considered.
 */
package app.conversation.message

class GroupEventMessage(
    val groupSender: GroupSender,
    val eventMessage: EventMessage
) : MessageItem(eventMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupEventMessage

        if (eventMessage.properties.id != other.eventMessage.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to EventMessage.hashCode, which is the id's hash, so it stays consistent with
        // equals.
        return eventMessage.hashCode()
    }

    override fun toString(): String {
        return  "GroupEventMessage(groupSender=$groupSender" +
                ", eventMessage=$eventMessage)"
    }

}
