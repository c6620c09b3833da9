/*
 * Wraps a text-only system message over the shared MessageProperties, with equality and hash
 * depending only on properties.id.
 */
package app.conversation.message

class SystemMessage(
    val text: String,
    properties: MessageProperties
) : MessageItem(properties) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SystemMessage

        return properties.id == other.properties.id
    }

    override fun hashCode(): Int {
        var result = 0
        // Starting from 0, 31 * 0 + hash leaves just the id's hash, which matches what equals
        // compares.
        result = 31 * result + properties.id.hashCode()
        return result
    }

    override fun toString(): String {
        return "SystemMessage(text=$text, properties=$properties)"
    }
}
