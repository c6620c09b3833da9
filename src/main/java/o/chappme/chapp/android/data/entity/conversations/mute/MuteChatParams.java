/*
 * Carries a request to mute or unmute a chat: a profile id, an enable flag and an optional end
 * time, serialized under the keys id, enable and end_time. The nested serializer decodes elements
 * in any order into locals and marks each one in a seen mask. It passes the mask to the
 * mask-checking constructor, which requires id and enable and lets end_time default to null.
 * Encoding always writes id and enable, and writes end_time only when the format encodes defaults
 * or the value is non-null. The three-argument constructor builds instances directly, and the
 * SessionInfo methods expose endTime and enable.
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
public final class MuteChatParams implements SessionInfo {
    public static final Companion Companion = new Companion();

    /** The serializer as Kotlin callers ask the class for it (Companion.serializer() from Java). */
    public static KSerializer<MuteChatParams> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Element 0, sent on the wire as id rather than profileId.
     */
    public final long profileId;
    public final boolean enable;
    /**
     * Null means no end time: it was either omitted on input or explicitly null.
     */
    public final Long endTime;

    public static final class Companion {
        public final KSerializer<MuteChatParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * One stateless INSTANCE whose descriptor fixes the order id, enable, end_time for every
     * method below.
     */
    public static final class $serializer implements GeneratedSerializer<MuteChatParams> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public MuteChatParams deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            long profileId = 0;
            boolean decoding = true;
            Long endTime = null;
            int seen = 0;
            boolean enable = false;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    default:
                        if (index == 0) {
                            profileId = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        } else if (index == 1) {
                            enable = input.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            break;
                        } else if (index == 2) {
                            // end_time goes through the nullable Long serializer, so an explicit
                            // null is read as null.
                            endTime = (Long) input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, endTime);
                            seen |= 4;
                            break;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                }
            }
            input.endStructure(descriptor);
            // Example: input with id and enable but no end_time gives seen = 3, which passes the
            // required mask 3 and leaves endTime null; input with id and end_time but no enable
            // gives seen = 5, and 5 & 3 = 1, so construction fails.
            return new MuteChatParams(seen, profileId, enable, endTime);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i must match element i: long, boolean, then a Long wrapped to allow null.
            return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, MuteChatParams muteChatParams) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(muteChatParams, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = MuteChatParams.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // The two required fields are written unconditionally, in index order.
            output.encodeLongElement(descriptor, 0, muteChatParams.profileId);
            output.encodeBooleanElement(descriptor, 1, muteChatParams.enable);
            // The optional end time is written when defaults are encoded or when it is set.
            boolean encodeEndTime;
            // Only element 2 is optional, so only it is checked against the format's default
            // policy; a null end time is omitted when defaults are not encoded.
            if (output.shouldEncodeElementDefault(descriptor, 2)) {
                encodeEndTime = true;
            } else {
                Long endTime = muteChatParams.endTime;
                encodeEndTime = endTime != null;
            }
            if (encodeEndTime) {
                output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, muteChatParams.endTime);
            }
            output.endStructure(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.mute.MuteChatParams", instance, 3);
            // The profileId field is keyed id; true on end_time marks it optional, which lets both
            // decoding and encoding skip it.
            d.addElement("id", false);
            d.addElement("enable", false);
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
        } else if (!(obj instanceof MuteChatParams)) {
            return false;
        } else {
            MuteChatParams other = (MuteChatParams) obj;
            // Compares the id numerically, then the flag, then endTime by value with null equal
            // only to null.
            if (this.profileId != other.profileId) {
                return false;
            } else if (this.enable != other.enable) {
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
        // Folds profileId, the flag as 0 or 1, and the endTime hash (0 when null) with factor 31;
        // profileId 5, enable true and no end time give (5 * 31 + 1) * 31 = 4836.
        return (
                (
                        (((Long.hashCode(this.profileId) * 31) + coerceToInt(this.enable)) * 31)
                                + ((endTime == null) ? 0 : endTime.hashCode())
                )
        );
    }

    /**
     * Maps true to 1 and false to 0 for the hash.
     */
    private static final int coerceToInt(boolean b) {
        return b ? 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MuteChatParams");
        sb.append("(");
        sb.append("profileId=");
        sb.append(this.profileId);
        sb.append(", ");
        sb.append("enable=");
        sb.append(this.enable);
        sb.append(", ");
        sb.append("endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public MuteChatParams(int seen, long profileId, boolean enable, Long endTime) {
        // Bits 1 (id) and 2 (enable) form the required mask 3; if either is missing, the
        // missing-field error is raised from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MuteChatParams.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.profileId = profileId;
            this.enable = enable;
            // If bit 4 is unset, end_time was absent, so the field is null regardless of the
            // argument.
            if ((seen & 4) == 0) {
                this.endTime = null;
            } else {
                this.endTime = endTime;
            }

        }
    }

    /**
     * Builds an instance directly from values, with no presence check; endTime may be null.
     */
    public MuteChatParams(long profileId, boolean enable, Long endTime) {
        this.profileId = profileId;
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
