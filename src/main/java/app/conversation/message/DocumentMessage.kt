/*
 * Document chat message that holds a display name, a MIME type, a file path, a loading flag and a
 * size beside the shared message properties. toString prints them all.
 */
package app.conversation.message

class DocumentMessage(
    val name: String,
    val mimeType: String,
    val filePath: String,
    val isLoading: Boolean,
    val sizeInBits: Long,
    properties: MessageProperties
) : MessageItem(properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentMessage

        // Name, type, path, size and loading state are all ignored here, so a change to any of
        // them keeps the message equal to its earlier copy.
        if (properties.id != other.properties.id) return false

        return true
    }

    /**
     * Only the message id goes into the hash, matching equals.
     */
    override fun hashCode(): Int {
        return properties.id.hashCode()
    }

    override fun toString(): String {
        return "DocumentMessage(name=$name, mimeType=$mimeType, filePath=$filePath" +
                ", isLoading=$isLoading, sizeInBits=$sizeInBits, properties=$properties)"
    }
}
