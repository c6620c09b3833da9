/*
 * Audio chat message that holds a file path, a duration and a loading flag beside the shared
 * message properties. toString prints every field.
 */
package app.conversation.message

class AudioMessage(
    val filePath: String,
    val duration: Int,
    val isLoading: Boolean,
    properties: MessageProperties
) : MessageItem(properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioMessage

        // Only the id decides equality, so a loading copy and a finished copy of the same message
        // are equal.
        if (properties.id != other.properties.id) return false

        return true
    }

    override fun toString(): String {
        return "AudioMessage(filePath=$filePath, duration=$duration, isLoading=$isLoading, properties=$properties)"
    }

    /**
     * The hash covers the message id only, as equality does.
     */
    override fun hashCode(): Int {
        return properties.id.hashCode()
    }
}
