/*
 * Models a location message: coordinates, an image path, a place name and an address on top of the
 * shared properties handed to MessageItem, with the message id alone as its identity.
 */
package app.conversation.message

class LocationMessage(
    val latitude: Double,
    val longitude: Double,
    val imagePath: String,
    val locationName: String,
    val locationAddress: String,
    properties: MessageProperties
) : MessageItem(properties) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a subclass instance is never equal. After that only
        // properties.id decides, so two messages with the same id but different coordinates still
        // compare equal.
        if (javaClass != other?.javaClass) return false

        other as LocationMessage

        return properties.id == other.properties.id
    }

    override fun hashCode(): Int {
        return properties.id.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder
            .append("LocationMessage(")
            .append("latitude=$latitude, ")
            .append("longitude=$longitude, ")
            .append("imagePath=$imagePath")
            .append(", locationName=$locationName")
            .append(", locationAddress=$locationAddress")
            .append(", properties=$properties)")

        return stringBuilder.toString()
    }
}
