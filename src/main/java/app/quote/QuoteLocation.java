package app.quote;

import kotlin.jvm.internal.Intrinsics;

/**
 * A quoted location, with the fields of chat.attachment.LocationAttachment: the message it
 * belongs to, the location's id, name, address, coordinates and the path of its map image.
 */
public final class QuoteLocation implements QuoteAttachment {
    public final String messageId;
    public final String id;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final String imagePath;

    public QuoteLocation(String messageId, String id, String name, String address, double latitude, double longitude, String imagePath) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.messageId = messageId;
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteLocation)) {
            return false;
        }
        QuoteLocation other = (QuoteLocation) o;
        return Intrinsics.areEqual(messageId, other.messageId) && Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(address, other.address)
                && Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                && Intrinsics.areEqual(imagePath, other.imagePath);
    }

    @Override
    public int hashCode() {
        int hashCode = messageId.hashCode() * 31 + id.hashCode();
        hashCode = hashCode * 31 + name.hashCode();
        hashCode = hashCode * 31 + address.hashCode();
        hashCode = hashCode * 31 + Double.hashCode(latitude);
        hashCode = hashCode * 31 + Double.hashCode(longitude);
        return hashCode * 31 + imagePath.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("QuoteLocation(messageId=").append(messageId).append(", id=").append(id).append(", name=").append(name).append(", address=").append(address).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", imagePath=").append(imagePath).append(")").toString();
    }
}
