/*
 * Text chat message whose equality and hashing look only at properties.id, so an edited text still
 * compares equal to its old copy.
 */
package app.conversation.message

class TextMessage(
    val text: String,
    properties: MessageProperties
) : MessageItem(properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextMessage

        if (properties.id != other.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the id, matching equals.
        var result = 0
        // With result at 0, 31 * 0 adds nothing, so the hash is the id's own hash, the same value
        // the other message types return.
        result = 31 * result + properties.id.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextMessage(text=$text, properties=$properties)"
    }
}
