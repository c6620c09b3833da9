/*
 * Holds one location received over the network: an optional name, a required address and a
 * latitude/longitude pair, along with its own kotlinx.serialization serializer. Decoding runs
 * through $serializer.deserialize. It reads elements in any order, records each one it saw as a
 * bit in seenFields, and hands that mask to the bitmask constructor, which rejects input lacking a
 * required element. serialize writes the four elements in descriptor order. equals, hashCode and
 * toString all work over the same four fields.
 */
package o.chappme.chapp.android.ui.events.common.network;

import text.StringUtils;

import app.db.RoomCoroutines;

import app.helpers.Ordering;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LocationNetworkEntity {
    /**
     * Callers reach the serializer through Companion.serializer(), which returns the single
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final String name;

    public final String address;

    public final double latitude;

    public final double longitude;

    /**
     * Bitmask constructor used by deserialize. Bit 0 is name, bit 1 address, bit 2 latitude and
     * bit 3 longitude, matching the descriptor's element indexes.
     */
    public LocationNetworkEntity(int seenFields, String name, String address, double latitude, double longitude) {
        // address, latitude and longitude are required
        if (14 != (seenFields & 0xe)) {
            Ordering.throwMissingFieldException(seenFields, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // name is optional and stays null when absent
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationNetworkEntity)) {
            return false;
        }
        LocationNetworkEntity locationNetworkEntity = (LocationNetworkEntity) obj;
        // Intrinsics.areEqual treats two null names as equal, so nameless entities still compare
        // by their other fields.
        if (!Intrinsics.areEqual(this.name, locationNetworkEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, locationNetworkEntity.address)) {
            return false;
        }
        // Double.compare, not ==, makes NaN equal to NaN and 0.0 differ from -0.0, which keeps
        // equals in line with the doubleToLongBits values hashCode uses.
        if (Double.compare(this.latitude, locationNetworkEntity.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, locationNetworkEntity.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        int nameHash = 0;
        if (nameValue != null) {
            nameHash = nameValue.hashCode();
        }
        // A null name contributes 0. The running value nameHash * 31 is then combined with the
        // address through StringUtils.hash.
        int addressHash = StringUtils.hash(this.address, nameHash * 31, 31);
        // Each double is folded to an int by xoring the high and low 32 bits of its bit pattern,
        // then mixed in with a multiply-by-31 step. Latitude comes before longitude, the same
        // order equals checks.
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        int latitudeHash = (addressHash + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        return latitudeHash + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    @Override
    public final String toString() {
        String nameValue = this.name;
        String addressValue = this.address;
        double latitudeValue = this.latitude;
        double longitudeValue = this.longitude;
        // Prints the fields in declaration order: name, address, latitude, longitude.
        StringBuilder builder = StringUtils.builder("LocationNetworkEntity(name=", nameValue, ", address=", addressValue, ", latitude=");
        builder.append(latitudeValue);
        builder.append(", longitude=");
        builder.append(longitudeValue);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<LocationNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<LocationNetworkEntity> {
        /**
         * Describes four elements in constructor order. Indexes 0 to 3 here are the values
         * decodeElementIndex returns and the bit positions deserialize sets.
         */
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.ui.events.common.network.LocationNetworkEntity", INSTANCE, 4);
            // Only name is marked optional, so input may leave it out. The other three must be
            // present or the constructor check fails.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("address", false);
            pluginGeneratedSerialDescriptor.addElement("latitude", false);
            pluginGeneratedSerialDescriptor.addElement("longitude", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists one serializer per element in descriptor order. Only name's goes through
            // Ordering.nullable, matching its nullable field.
            return new KSerializer[]{Ordering.nullable(stringSerializer), stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public LocationNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            // Defaults of null and 0.0 remain for elements never read. seenFields records which
            // ones were really decoded, so the constructor can tell a missing latitude from a real
            // 0.0.
            boolean decoding = true;
            String name = null;
            String address = null;
            int seenFields = 0;
            double latitude = 0.0d;
            double longitude = 0.0d;
            while (decoding) {
                // Elements arrive in whatever order the input has. -1 ends the structure, and any
                // index outside 0 to 3 throws UnknownFieldException. A repeated element overwrites
                // the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Decoded as nullable, so an explicit null in the input still sets bit 0 and
                    // leaves name null.
                    name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    address = beginStructure.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    latitude = beginStructure.decodeDoubleElement(descriptor, 2);
                    seenFields |= 4;
                } else if (decodeElementIndex == 3) {
                    longitude = beginStructure.decodeDoubleElement(descriptor, 3);
                    seenFields |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask decides validity. A missing required element surfaces as an exception from
            // the constructor rather than as a partly filled entity.
            return new LocationNetworkEntity(seenFields, name, address, latitude, longitude);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, LocationNetworkEntity locationNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(locationNetworkEntity, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // the optional name is written only when set or when the encoder asks for it
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || locationNetworkEntity.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, locationNetworkEntity.name);
            }
            beginStructure.encodeStringElement(descriptor, 1, locationNetworkEntity.address);
            beginStructure.encodeDoubleElement(descriptor, 2, locationNetworkEntity.latitude);
            beginStructure.encodeDoubleElement(descriptor, 3, locationNetworkEntity.longitude);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
