/*
 * Pairs an audio message with the group member who sent it, and hands the wrapped message's
 * properties to MessageItem. Equality compares the wrapped message's id, and the sender is
 * ignored.
 */
package app.conversation.message

class GroupAudioMessage(
    val groupSender: GroupSender,
    val audioMessage: AudioMessage
) : MessageItem(audioMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupAudioMessage

        if (audioMessage.properties.id != other.audioMessage.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to AudioMessage.hashCode, which is the id's hash, so it agrees with equals
        // above.
        return audioMessage.hashCode()
    }

    override fun toString(): String {
        return "GroupAudioMessage(groupSender=$groupSender, audioMessage=$audioMessage)"
    }

}
