/*
 * Pairs a text message with its group sender, and hands the wrapped message's properties to
 * MessageItem. Equality compares only the wrapped message's id, and the sender is ignored.
 */
package app.conversation.message

class GroupTextMessage(
    val groupSender: GroupSender,
    val textMessage: TextMessage
) : MessageItem(textMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupTextMessage

        if (textMessage.properties.id != other.textMessage.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to TextMessage.hashCode, which reduces to the id's hash, so it agrees with
        // equals.
        return textMessage.hashCode()
    }

    override fun toString(): String {
        return  "GroupTextMessage(groupSender=$groupSender" +
                ", textMessage=$textMessage)"
    }

}
