/*
 * Holds one required string that is read from and written to the key update_ref, with its own
 * KSerializer, $serializer, reached through Companion.serializer(). Decoding walks the element
 * indices the decoder reports and records each one read as a bit in a mask. It passes that mask to
 * the mask constructor, which throws when update_ref never appeared. Encoding always writes the
 * string, and equals, hashCode and toString rest on updateRef alone.
 */
package o.chappme.chapp.android.data.entity.socket;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import text.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RefNetworkEntity {
    public static final Companion Companion = new Companion();

    /**
     * Key update_ref, element index 0 of the descriptor; required on decode.
     */
    public final String updateRef;

    public static final class Companion {
        public final KSerializer<RefNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RefNetworkEntity> {
        /**
         * Must stay declared before the static block: Java runs static initializers in textual
         * order, so INSTANCE must already exist when the descriptor is built with it.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Serial name, owning serializer and element count 1; the false passed to addElement
            // marks update_ref as required, not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.socket.RefNetworkEntity", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("update_ref", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per element, in descriptor index order, matching the index used in
            // deserialize and serialize.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public RefNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is not used: elements are always read by index.
            input.decodeSequentially();
            String updateRef = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 is the library's end-of-structure marker and 0 is update_ref; any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    updateRef = input.decodeStringElement(serialDesc, 0);
                    // Bit 0 records that update_ref was present: seenMask is 1 after one read and
                    // stays 0 if the object had no such key.
                    seenMask |= 1;
                }
            }
            // endStructure must follow the loop so the decoder can consume the end of the object
            // before the value is built.
            input.endStructure(serialDesc);
            return new RefNetworkEntity(seenMask, updateRef);
        }

        @Override
        public void serialize(Encoder encoder, RefNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = RefNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Written every time, because a required element has no default that could be left
            // out.
            output.encodeStringElement(serialDesc, 0, value.updateRef);
            output.endStructure(serialDesc);
        }
    }

    // Used by the generated serializer; seenMask tells which fields were read.
    public RefNetworkEntity(int seenMask, String updateRef) {
        // Example: an empty object gives seenMask 0, and 0 & 1 is 0, so this throws a
        // missing-field exception naming update_ref.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws MissingFieldException itself; throw null only ends
            // the branch so that Java's definite-assignment rules accept the final field as set on
            // every path that returns.
            throw null;
        }
        this.updateRef = updateRef;
    }

    public RefNetworkEntity(String updateRef) {
        Intrinsics.checkNotNullParameter(updateRef, "updateRef");
        this.updateRef = updateRef;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefNetworkEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateRef, ((RefNetworkEntity) other).updateRef);
    }

    @Override
    public final int hashCode() {
        return this.updateRef.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("RefNetworkEntity(updateRef=", this.updateRef, ")");
    }
}
