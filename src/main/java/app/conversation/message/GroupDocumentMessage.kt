/*
 * Pairs a document message with its group sender, and hands the wrapped message's properties to
 * MessageItem. Equality compares only the wrapped message's id, and the sender plays no part.
 */
package app.conversation.message

class GroupDocumentMessage(
    val groupSender: GroupSender,
    val documentMessage: DocumentMessage
) : MessageItem(documentMessage.properties) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupDocumentMessage

        if (documentMessage.properties.id != other.documentMessage.properties.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to DocumentMessage.hashCode, which hashes only the id, so it stays consistent
        // with equals.
        return documentMessage.hashCode()
    }

    override fun toString(): String {
        return  "GroupDocumentMessage(groupSender=$groupSender" +
                ", documentMessage=$documentMessage)"
    }

}
