/*
 * Carries a request to mute or unmute a group: an enable flag and an optional end time, serialized
 * under the keys enable and end_time. The serializer reads elements in any order into locals and a
 * seen mask. The mask-checking constructor requires only enable and leaves endTime null when
 * end_time was absent. Encoding always writes enable, and writes end_time only when the format
 * encodes defaults or the value is set. The SessionInfo methods return endTime and enable.
 */
package o.chappme.chapp.android.data.entity.conversations.mute;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import rh.SessionInfo;

@Serializable
public final class MuteGroupParams implements SessionInfo {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, keyed enable; it is always present in decoded instances.
     */
    public final boolean enable;
    /**
     * Element 1, keyed end_time; null when omitted or sent as null.
     */
    public final Long endTime;

    public static final class Companion {
        public final KSerializer<MuteGroupParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One stateless INSTANCE whose descriptor fixes the order enable, end_time for decoding,
     * encoding and childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<MuteGroupParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MuteGroupParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean decoding = true;
            Long endTime = null;
            boolean enable = false;
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    default:
                        if (index == 0) {
                            enable = input.decodeBooleanElement(descriptor, 0);
                            seen |= 1;
                            break;
                        } else if (index == 1) {
                            // The nullable Long serializer accepts an explicit null for end_time.
                            endTime = (Long) input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, endTime);
                            seen |= 2;
                            break;
                        } else {
                            // Any index past 1 has no matching field.
                            throw new UnknownFieldException(index);
                        }
                }
            }
            input.endStructure(descriptor);
            // Example: input with only enable gives seen = 1, which satisfies the mask and leaves
            // endTime null; input with only end_time gives seen = 2, and 2 & 1 = 0, so
            // construction fails.
            return new MuteGroupParams(seen, enable, endTime);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i must match element i: boolean, then a Long wrapped to allow null.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, MuteGroupParams muteGroupParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(muteGroupParams, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MuteGroupParams.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // enable is required and is always written first.
            output.encodeBooleanElement(descriptor, 0, muteGroupParams.enable);
            // The optional end time is written when defaults are encoded or when it is set.
            boolean encodeEndTime;

            // Only element 1 is optional, so only it is checked against the format's default
            // policy.
            if (output.shouldEncodeElementDefault(descriptor, 1)) {
                encodeEndTime = true;
            } else {
                Long endTime = muteGroupParams.endTime;
                encodeEndTime = endTime != null;
            }
            if (encodeEndTime) {
                output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, muteGroupParams.endTime);
            }

            output.endStructure(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.mute.MuteGroupParams", instance, 2);
            d.addElement("enable", false);
            // true marks end_time optional for both decoding and encoding.
            d.addElement("end_time", true);
            descriptor = d;
        }

        private $serializer() {
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MuteGroupParams)) {
            return false;
        } else {
            MuteGroupParams other = (MuteGroupParams) obj;
            // Compares the flag first, then endTime by value with null equal only to null.
            if (this.enable != other.enable) {
                return false;
            } else if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the flag (0 or 1) by 31 and passes the result through Long.hashCode, which
        // returns such small non-negative values unchanged, then adds the endTime hash or 0;
        // enable true with no end time gives 31, and enable false with no end time gives 0.
        return (
                (
                        Long.hashCode(
                                (Integer.hashCode(coerceToInt(this.enable)) * 31)
                        ) + ((endTime == null) ? 0 : endTime.hashCode())
                )
        );
    }

    private static final int coerceToInt(boolean b) {
        return b ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MuteGroupParams");
        sb.append("(");
        sb.append("enable=");
        sb.append(this.enable);
        sb.append(", ");
        sb.append("endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public MuteGroupParams(int seen, boolean enable, Long endTime) {
        // Only bit 1 (enable) is required; without it, the missing-field error is raised from the
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MuteGroupParams.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.enable = enable;
            // If bit 2 is unset, end_time was absent, so the field is null regardless of the
            // argument.
            if ((seen & 2) == 0) {
                this.endTime = null;
            } else {
                this.endTime = endTime;
            }

        }
    }

    /**
     * Builds an instance directly from values, with no presence check; endTime may be null.
     */
    public MuteGroupParams(boolean enable, Long endTime) {
        this.enable = enable;
        this.endTime = endTime;
    }

    @Override
    public Long getUserId() {
        return endTime;
    }

    @Override
    public boolean isLoggedIn() {
        return enable;
    }
}
