package app.conversation.message

/**
 * Equality uses the message id only.
 */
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

        if (properties.id != other.properties.id) return false

        return true
    }

    override fun toString(): String {
        return "AudioMessage(filePath=$filePath, duration=$duration, isLoading=$isLoading, properties=$properties)"
    }

    /**
     * The hash covers file path and duration. isLoading and properties are left out.
     */
    override fun hashCode(): Int {
        var result = filePath.hashCode()
        result = 31 * result + duration
        return result
    }
}
