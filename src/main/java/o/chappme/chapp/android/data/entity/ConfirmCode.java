/*
 * Models a confirmation code as an immutable value holding one string, code, and pairs it with a
 * kotlinx.serialization serializer that reads and writes it as a structure with one required
 * element named code. Companion.serializer hands out the singleton $serializer. Its deserialize
 * loop gathers the value and a bitmask of seen elements, then passes both to the mask-checking
 * constructor, which throws when the element was absent. The no-argument constructor sets code to
 * an empty string.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ConfirmCode {
    public static final Companion Companion = new Companion();

    public final String code;

    public static final class Companion {
        public final KSerializer<ConfirmCode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ConfirmCode> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor is built around the singleton with one element, and the index each
            // addElement call produces is the index deserialize and serialize hardcode, so the
            // element order must stay in step with them.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.ConfirmCode", serializer, 1);
            pluginDescriptor.addElement("code", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ConfirmCode deserialize(Decoder decoder) {
            String code;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop below, which accepts elements in any order.
            composite.decodeSequentially();
            Object value = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure marker that decodeElementIndex returns once no
                // elements remain.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    value = composite.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 records that code was read; if the key appears twice, the later value
                    // wins and the bit simply stays set.
                    seenMask |= 1;
                }
            }
            String decodedCode = (String) value;
            composite.endStructure(serialDescriptor);
            code = decodedCode;
            seen = seenMask;
            // Example: input with code "1234" gives seen 1 and that code, while input without the
            // key leaves seen 0, so the constructor throws a missing-field exception.
            return new ConfirmCode(seen, code);
        }

        @Override
        public void serialize(Encoder encoder, ConfirmCode confirmCode) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(confirmCode, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ConfirmCode.Companion companion = ConfirmCode.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, confirmCode.code);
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
    public ConfirmCode(int seen, String code) {
        if (1 == (seen & 1)) {
            this.code = code;
        } else {
            // throwMissingFieldException throws, reporting which descriptor elements were absent,
            // so the throw null after it is never reached and only ends the branch without
            // assigning the final field.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConfirmCode.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ConfirmCode() {
        this.code = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their code strings are equal, compared through
            // Intrinsics.areEqual.
            return (obj instanceof ConfirmCode) && Intrinsics.areEqual(this.code, ((ConfirmCode) obj).code);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only code's hash, matching equals, which compares only code.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ConfirmCode(code=", this.code, ")");
    }
}
