package app.conversation.message

/**
 * Equality compares the properties passed to MessageItem, which are those of the wrapped location
 * message. The sender plays no part in equality.
 */
class GroupLocationMessage(
    val groupSender: GroupSender,
    val locationMessage: LocationMessage
) : MessageItem(locationMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupLocationMessage

        if (properties.id != other.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the id of the message, matching equals. The sender is
        // left out.
        val result = properties.id.hashCode()
        return result
    }

    override fun toString(): String {
        return  "GroupLocationMessage(groupSender=$groupSender" +
                ", locationMessage=$locationMessage)"
    }

}
