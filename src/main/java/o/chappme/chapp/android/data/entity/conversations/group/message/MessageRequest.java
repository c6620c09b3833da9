/*
 * Represents one encrypted message for a single destination inside a group as a serializable
 * request with value-style equals, hashCode and toString. It has six elements in fixed index
 * order, destination, group_id, client_id, content, timestamp and edited, whose serial names
 * differ from several field names. Decoding reads elements into locals, setting one bit per index
 * in a seen mask, and the mask constructor then requires the first five and defaults edited to
 * false. Encoding leaves out edited when it is false unless the format asks for defaults, so
 * decoding that output still yields false.
 */
package o.chappme.chapp.android.data.entity.conversations.group.message;

import text.StringUtils;

import app.format.FormatUtil;
import text.StringUtils;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.StringUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MessageRequest {

    public static final Companion Companion = new Companion();
    /**
     * Serialized as "destination" but printed as profileId by toString.
     */
    public final long destination;
    /**
     * Serialized as "content"; the public constructor null-checks only clientMessageId, so this
     * value is stored exactly as passed.
     */
    public final String encryptedContent;
    public final long groupId;
    /**
     * Serialized as "client_id".
     */
    public final String clientMessageId;
    /**
     * A double, so equals and hashCode compare it by its bit pattern rather than with ==.
     */
    public final double timestamp;
    public final boolean edited;

    /**
     * Example: seen = 31 (bits 0 to 4) passes and edited becomes false; seen = 47 (binary 101111)
     * gives 47 & 31 = 15, so timestamp, bit 4, is missing and the call throws.
     */
    public MessageRequest(int seen, long destination, long groupId, String clientMessageId, String encryptedContent, double timestamp, boolean edited) {
        // bits 0-4 mark the five required fields as read; bit 5 the optional "edited"
        if (31 == (seen & 31)) {
            this.destination = destination;
            this.groupId = groupId;
            this.clientMessageId = clientMessageId;
            this.encryptedContent = encryptedContent;
            this.timestamp = timestamp;
            // When "edited" was absent its bit is clear and the declared default false applies,
            // whatever the edited argument holds.
            if ((seen & 32) == 0) {
                this.edited = false;
            } else {
                this.edited = edited;
            }
        } else {
            // Passing 31 as the required mask lets the exception name each required element whose
            // bit is clear.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Unlike the mask constructor, this one sets edited straight from its argument and checks only
     * clientMessageId for null.
     */
    public MessageRequest(long destination, long groupId, String clientMessageId, String encryptedContent, double timestamp, boolean edited) {
        Intrinsics.checkNotNullParameter(clientMessageId, "clientMessageId");
        this.destination = destination;
        this.groupId = groupId;
        this.clientMessageId = clientMessageId;
        this.encryptedContent = encryptedContent;
        this.timestamp = timestamp;
        this.edited = edited;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageRequest)) {
            return false;
        }
        MessageRequest other = (MessageRequest) object;
        if (this.destination != other.destination) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        // areEqual treats two nulls as equal, so a null encryptedContent does not throw here.
        if (!Intrinsics.areEqual(this.clientMessageId, other.clientMessageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedContent, other.encryptedContent)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the
        // doubleToLongBits values hashCode uses.
        if (Double.compare(this.timestamp, other.timestamp) != 0) {
            return false;
        }
        return this.edited == other.edited;
    }

    @Override
    public final int hashCode() {
        long destination = this.destination;
        long groupId = this.groupId;
        // Each long folds to an int by XOR of its high and low halves, then the values chain with
        // multiplier 31; destination 1 and groupId 2 give (1 * 31 + 2) * 31 = 1023 as the running
        // value handed to StringUtils.hash with clientMessageId.
        int hash = StringUtils.hash(this.clientMessageId, ((((int) (destination ^ (destination >>> 32))) * 31) + ((int) (groupId ^ (groupId >>> 32)))) * 31, 31);
        int contentHash = StringUtils.hash(this.encryptedContent, hash, 31);
        long doubleToLongBits = Double.doubleToLongBits(this.timestamp);
        // The timestamp's folded bits are added before the last multiply by 31, and edited then
        // adds 1 for true or 0 for false.
        return ((contentHash + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.edited ? 1 : 0);
    }

    @Override
    public final String toString() {
        long destination = this.destination;
        long groupId = this.groupId;
        String clientMessageId = this.clientMessageId;
        String encryptedContent = this.encryptedContent;
        double timestamp = this.timestamp;
        boolean edited = this.edited;
        // The label says profileId although the field is destination.
        StringBuilder sb = FormatUtil.newBuilder("MessageRequest(profileId=", destination, ", groupId=");
        StringUtils.append(sb, groupId, ", clientMessageId=", clientMessageId);
        StringUtils.append(sb, ", encryptedContent=", encryptedContent, ", timestamp=");
        sb.append(timestamp);
        sb.append(", edited=");
        sb.append(edited);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<MessageRequest> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final void serialize(Encoder encoder, MessageRequest messageRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messageRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = MessageRequest.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Element indices 0 to 5 must match the addElement order in the static block and the
            // cases in deserialize.
            compositeEncoder.encodeLongElement(serialDescriptor, 0, messageRequest.destination);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, messageRequest.groupId);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, messageRequest.clientMessageId);
            compositeEncoder.encodeStringElement(serialDescriptor, 3, messageRequest.encryptedContent);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 4, messageRequest.timestamp);
            // "edited" is optional and written only when defaults are encoded or it is set
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || messageRequest.edited) {
                // When this is skipped, decoding finds bit 5 clear and restores false, so the
                // round trip keeps the value.
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, messageRequest.edited);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in index order; the long serializer serves indices 0 and 1 and
            // the string serializer indices 2 and 3.
            return new KSerializer[]{longSerializer, longSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final MessageRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // These starting values are placeholders; any required element whose bit stays clear
            // makes the constructor throw before they are used.
            long destination = 0;
            long groupId = 0;
            double timestamp = 0.0d;
            String clientMessageId = null;
            String encryptedContent = null;
            boolean decoding = true;
            int seen = 0;
            boolean edited = false;
            while (decoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Each case sets bit 1 << index, so client_id at index 2 sets 4; a repeated
                // element overwrites the earlier value and sets the same bit again.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        seen |= 1;
                        destination = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        groupId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        break;
                    case 2:
                        seen |= 4;
                        clientMessageId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        break;
                    case 3:
                        seen |= 8;
                        encryptedContent = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        break;
                    case 4:
                        seen |= 16;
                        timestamp = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        break;
                    case 5:
                        seen |= 32;
                        edited = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        break;
                    default:
                        // Indices outside 0 to 5 are not in the descriptor.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor checks required fields and applies the default for edited.
            return new MessageRequest(seen, destination, groupId, clientMessageId, encryptedContent, timestamp, edited);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Six elements are declared, and the order of the addElement calls below fixes their
            // indices 0 to 5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.group.message.MessageRequest", $serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("destination", false);
            pluginGeneratedSerialDescriptor.addElement("group_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            // true marks "edited" as optional; the other five are required, which gives the
            // required mask 31.
            pluginGeneratedSerialDescriptor.addElement("edited", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<MessageRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
