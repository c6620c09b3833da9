/*
 * Video chat message that holds an image path and a blur hash beside the shared message
 * properties, the same fields ImageMessage has. toString prints them all.
 */
package app.conversation.message

class VideoMessage(
    val imagePath: String,
    val blurHash: String,
    properties: MessageProperties
) : MessageItem(properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because classes must match, a VideoMessage and an ImageMessage with the same id never
        // compare equal.
        if (javaClass != other?.javaClass) return false

        other as VideoMessage

        if (properties.id != other.properties.id) return false

        return true
    }

    override fun toString(): String {
        return "VideoMessage(imagePath=$imagePath, blurHash=$blurHash, properties=$properties)"
    }

    /**
     * The hash covers the message id only.
     */
    override fun hashCode(): Int {
        return properties.id.hashCode()
    }
}
