package chat.db.entity;

import java.util.Objects;

/**
 * Row of the locations table: the place sent with one message, keyed by that message's client id.
 */
public final class LocationDbEntity {
    public final String messageId;

    public final String id;

    public final String name;

    public final String address;

    public final double latitude;

    public final double longitude;

    public final String imagePath;

    /** locationId, lat, lng under the names the entity mappers (EntityMappers) read them by. */
    public final String locationId;
    public final double lat;
    public final double lng;
    /** imagePath, under the name the chat item mapping (MessageItemMapper) reads it by. */
    public final String imageUrl;

    public LocationDbEntity(String messageId, String id, String name, String address,
                            double latitude, double longitude, String imagePath) {
        this.messageId = messageId;
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        this.locationId = this.id;
        this.lat = this.latitude;
        this.lng = this.longitude;
        this.imageUrl = this.imagePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationDbEntity)) {
            return false;
        }
        LocationDbEntity other = (LocationDbEntity) o;
        return Objects.equals(messageId, other.messageId) && Objects.equals(id, other.id)
                && Objects.equals(name, other.name) && Objects.equals(address, other.address)
                && Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                && Objects.equals(imagePath, other.imagePath);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(messageId, id, name, address, latitude, longitude, imagePath);
    }

    @Override
    public final String toString() {
        return "LocationDbEntity(messageId=" + messageId + ", id=" + id + ", name=" + name + ", address=" + address
                + ", latitude=" + latitude + ", longitude=" + longitude + ", imagePath=" + imagePath + ")";
    }
}
