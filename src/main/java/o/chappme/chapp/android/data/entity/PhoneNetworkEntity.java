/*
 * Represents one phone number with a flag marking it as the main one, and converts it with
 * kotlinx.serialization to and from a structure holding a required string phone and a required
 * boolean isMain. The nested $serializer reads elements in any order into locals and records each
 * in a bitmask. It hands both to the mask-checking constructor, while a second public constructor
 * builds instances directly from values. equals and hashCode both use phone and isMain.
 */
package o.chappme.chapp.android.data.entity;

import app.db.RoomCoroutines;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PhoneNetworkEntity {
    public static final Companion Companion = new Companion();

    public final String phone;

    public final boolean isMain;

    public static final class Companion {
        public final KSerializer<PhoneNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PhoneNetworkEntity> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.PhoneNetworkEntity", serializer, 2);
            pluginDescriptor.addElement("phone", false);
            pluginDescriptor.addElement("isMain", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers in element order: a String for phone at index 0 and a Boolean for isMain
            // at index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public PhoneNetworkEntity deserialize(Decoder decoder) {
            boolean isMain;
            int seen;
            Object phone;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            Object phoneValue = null;
            boolean reading = true;
            int seenMask = 0;
            // This false default never reaches an object: if isMain is absent its bit stays clear
            // and the constructor throws instead of using it.
            boolean isMainValue = false;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phoneValue = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // Bit 2 marks isMain as read and bit 1 marks phone; a repeated key overwrites
                    // the earlier value.
                    isMainValue = composite.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            int decodedMask = seenMask;
            boolean decodedIsMain = isMainValue;
            Object decodedPhone = phoneValue;
            composite.endStructure(serialDescriptor);
            seen = decodedMask;
            phone = decodedPhone;
            isMain = decodedIsMain;
            // Example: input with phone and isMain true yields seen 3, which passes the
            // constructor's 3 & 3 check; input with only phone yields seen 1 and a missing-field
            // exception for isMain.
            return new PhoneNetworkEntity(seen, (String) phone, isMain);
        }

        @Override
        public void serialize(Encoder encoder, PhoneNetworkEntity phoneNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(phoneNetworkEntity, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PhoneNetworkEntity.Companion companion = PhoneNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, phoneNetworkEntity.phone);
            output.encodeBooleanElement(serialDesc, 1, phoneNetworkEntity.isMain);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public PhoneNetworkEntity(int seen, String phone, boolean isMain) {
        // Both bits must be set; any higher bits are masked away.
        if (3 == (seen & 3)) {
            this.phone = phone;
            this.isMain = isMain;
            return;
        }
        // Throws, naming the missing element from the descriptor; the throw null after it is never
        // reached.
        PluginExceptionsKt.throwMissingFieldException(seen, 3, PhoneNetworkEntity.$serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Builds an instance directly, without the seen mask; a null phone is rejected by the
     * parameter check before any field is set.
     */
    public PhoneNetworkEntity(String phone, boolean isMain) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.isMain = isMain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when the phone strings match and both flags are the same.
            return (obj instanceof PhoneNetworkEntity) && Intrinsics.areEqual(this.phone, ((PhoneNetworkEntity) obj).phone) && this.isMain == ((PhoneNetworkEntity) obj).isMain;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: phone "a" (hash 97) with isMain true gives 97 * 31 + 1 = 3008; with isMain
        // false it gives 3007.
        int hashCode = this.phone.hashCode() * 31;
        boolean main = this.isMain;
        if (main) {
            main = true;
        }
        return hashCode + (main ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PhoneNetworkEntity(phone=" + this.phone + ", isMain=" + this.isMain + ")";
    }
}
