/*
 * Holds a location quoted in a message, with equals, hashCode and toString built over the seven
 * constructor arguments. lat and lng are copies of latitude and longitude made in the constructor.
 * They take no part in equality, hashing or the string form.
 */
package chat.db.entity;

import text.StringUtils;

import app.db.MessageFieldAppender;

import text.StringUtils;

import util.j_2;

public final class QuoteLocationDbEntity {

    public final String messageId;

    public final String locationId;

    public final String name;

    public final String address;

    public final double latitude;

    public final double longitude;

    public final String imagePath;

    /** lat, lng under the names the entity mappers (EntityMappers) read them by. */
    public final double lat;
    public final double lng;

    public QuoteLocationDbEntity(String messageId, String locationId, String name, String address,
                                 double latitude, double longitude, String imagePath) {
        this.messageId = messageId;
        this.locationId = locationId;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imagePath = imagePath;
        // lat and lng are assigned after latitude and longitude, so they copy values that are
        // already stored.
        this.lat = this.latitude;
        this.lng = this.longitude;
    }

    @Override
    public final int hashCode() {
        int result = messageId.hashCode() * 31;
        result = StringUtils.hash(locationId, result, 31);
        result = StringUtils.hash(name, result, 31);
        result = StringUtils.hash(address, result, 31);
        // Each coordinate is hashed through its raw bit pattern and folded to an int like a long.
        // This matches the Double.compare test in equals: NaN equals NaN, and 0.0 differs from
        // -0.0, in both methods.
        long latitudeBits = Double.doubleToLongBits(latitude);
        long longitudeBits = Double.doubleToLongBits(longitude);
        // hashCode dereferences both messageId and imagePath directly, so if either is null it
        // throws NullPointerException.
        return imagePath.hashCode() + ((result + (int) (latitudeBits ^ (latitudeBits >>> 32))) * 31
                + (int) (longitudeBits ^ (longitudeBits >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builder("QuoteLocationDbEntity(messageId=", messageId, "", locationId,
                ", name=");
        MessageFieldAppender.append(builder, name, ", address=", address, ", latitude=");
        return StringUtils.finish(builder.append(latitude).append(", longitude=").append(longitude)
                .append(", imagePath="), imagePath, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuoteLocationDbEntity)) {
            return false;
        }
        QuoteLocationDbEntity other = (QuoteLocationDbEntity) o;
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        if (!j_2.a(locationId, other.locationId)) {
            return false;
        }
        if (!j_2.a(name, other.name)) {
            return false;
        }
        if (!j_2.a(address, other.address)) {
            return false;
        }
        // Double.compare is used instead of == so that equals agrees with the bit-based hash
        // above.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        if (!j_2.a(imagePath, other.imagePath)) {
            return false;
        }
        return true;
    }

}
