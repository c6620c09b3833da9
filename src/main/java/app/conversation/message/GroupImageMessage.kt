/*
 * Pairs an image message with its group sender, and hands the wrapped message's properties to
 * MessageItem. Two wrappers are equal when their image messages are, whoever sent them.
 */
package app.conversation.message

class GroupImageMessage(
    val groupSender: GroupSender,
    val imageMessage: ImageMessage
) : MessageItem(imageMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupImageMessage

        // Goes through ImageMessage.equals, which compares ids, so the result matches the direct
        // id checks in the other group wrappers.
        if (imageMessage != other.imageMessage) return false

        return true
    }

    override fun hashCode(): Int {
        return imageMessage.hashCode()
    }

    override fun toString(): String {
        return  "GroupImageMessage(groupSender=$groupSender" +
                ", imageMessage=$imageMessage)"
    }

}
