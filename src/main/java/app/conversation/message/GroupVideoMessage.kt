/*
 * Pairs a video message with its group sender, and hands the wrapped message's properties to
 * MessageItem. Equality compares only the wrapped message's id, and the sender does not affect the
 * outcome.
 */
package app.conversation.message

class GroupVideoMessage(
    val groupSender: GroupSender,
    val videoMessage: VideoMessage
) : MessageItem(videoMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupVideoMessage

        if (videoMessage.properties.id != other.videoMessage.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to VideoMessage.hashCode, which is the id's hash, so it agrees with equals
        // above.
        return videoMessage.hashCode()
    }

    override fun toString(): String {
        return  "GroupVideoMessage(groupSender=$groupSender" +
                ", videoMessage=$videoMessage)"
    }

}
