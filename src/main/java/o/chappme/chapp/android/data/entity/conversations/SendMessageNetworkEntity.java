/*
 * Carries one outgoing message: destination, destination device id, client id, content, timestamp
 * and an edited flag. These are serialized under six required keys, in that order. The serializer
 * writes each field with the typed encode call for its kind (long, string, double, boolean) and
 * reads them back in any order, setting one bit per field in a six-bit mask. The mask-checking
 * constructor refuses anything short of all six. A second constructor builds messages directly and
 * null-checks only clientId. equals, hashCode and toString cover all six fields, and
 * SendMessageRequest embeds this type through its serializer.
 */
package o.chappme.chapp.android.data.entity.conversations;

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
public final class SendMessageNetworkEntity {
    public static final Companion Companion = new Companion();
    public final String clientId;
    public final String content;
    public final long destination;
    public final long destinationDeviceId;
    public final boolean edited;
    public final double timestamp;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SendMessageNetworkEntity(int seen1, long destination, long destinationDeviceId, String clientId, String content, double timestamp, boolean edited) {
        // 63 is the six low bits, one per element. Example: destination, device id, client id,
        // content and edited arrive but timestamp does not. Then seen1 = 1+2+4+8+32 = 47, and 47 &
        // 63 = 47, not 63, so the missing-field exception is thrown and names timestamp.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, $serializer.INSTANCE.getDescriptor());
            // The call above throws, so this only ends the branch and lets the six final fields
            // count as assigned on the returning path.
            throw null;
        } else {
            this.destination = destination;
            this.destinationDeviceId = destinationDeviceId;
            this.clientId = clientId;
            this.content = content;
            this.timestamp = timestamp;
            this.edited = edited;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SendMessageNetworkEntity> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count of 6 must match the addElement calls. The order of those calls
            // fixes the indices 0 to 5 used by serialize, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.SendMessageNetworkEntity", INSTANCE, 6);
            // Keys are snake_case and differ from the Java names. They define the wire format, so
            // changing one breaks peers that expect the old key.
            pluginGeneratedSerialDescriptor.addElement("destination", false);
            pluginGeneratedSerialDescriptor.addElement("destination_device_id", false);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            pluginGeneratedSerialDescriptor.addElement("edited", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, SendMessageNetworkEntity sendMessageNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sendMessageNetworkEntity, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SendMessageNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Writes run in index order 0 to 5. Each call's index must match the descriptor
            // position of its key, or values land under the wrong names.
            output.encodeLongElement(serialDesc, 0, sendMessageNetworkEntity.destination);
            output.encodeLongElement(serialDesc, 1, sendMessageNetworkEntity.destinationDeviceId);
            output.encodeStringElement(serialDesc, 2, sendMessageNetworkEntity.clientId);
            output.encodeStringElement(serialDesc, 3, sendMessageNetworkEntity.content);
            output.encodeDoubleElement(serialDesc, 4, sendMessageNetworkEntity.timestamp);
            output.encodeBooleanElement(serialDesc, 5, sendMessageNetworkEntity.edited);
            output.endStructure(serialDesc);
        }

        @Override
        public SendMessageNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // These starting values never reach a built object. Any field left unread leaves its
            // bit clear, and the constructor then throws.
            long destination = 0;
            long destinationDeviceId = 0;
            String clientId = null;
            String content = null;
            double timestamp = 0.0d;
            boolean edited = false;
            int seen = 0;
            while (reading) {
                // -1 means the structure is finished. A repeated key simply overwrites the earlier
                // value and sets the same bit again.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    destination = input.decodeLongElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    destinationDeviceId = input.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    clientId = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    content = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                } else if (index == 4) {
                    // Read with the double call to match encodeDoubleElement in serialize. A
                    // mismatch here would misread the element.
                    timestamp = input.decodeDoubleElement(serialDesc, 4);
                    seen |= 16;
                } else if (index == 5) {
                    edited = input.decodeBooleanElement(serialDesc, 5);
                    seen |= 32;
                } else {
                    // Indices outside 0 to 5 stop decoding with an error instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new SendMessageNetworkEntity(seen, destination, destinationDeviceId, clientId, content, timestamp, edited);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One long serializer instance serves both long elements. The array order must follow
            // indices 0 to 5.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<SendMessageNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only clientId is null-checked. content is stored as given.
     */
    public SendMessageNetworkEntity(long destination, long destinationDeviceId, String clientId, String content, double timestamp, boolean edited) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.destination = destination;
        this.destinationDeviceId = destinationDeviceId;
        this.clientId = clientId;
        this.content = content;
        this.timestamp = timestamp;
        this.edited = edited;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMessageNetworkEntity)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // difference.
        SendMessageNetworkEntity sendMessageNetworkEntity = (SendMessageNetworkEntity) other;
        if (this.destination != sendMessageNetworkEntity.destination) {
            return false;
        }
        if (this.destinationDeviceId != sendMessageNetworkEntity.destinationDeviceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, sendMessageNetworkEntity.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, sendMessageNetworkEntity.content)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals in step with Double.hashCode below.
        if (Double.compare(this.timestamp, sendMessageNetworkEntity.timestamp) != 0) {
            return false;
        }
        if (this.edited != sendMessageNetworkEntity.edited) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is folded to an int below as its high half XOR its low half.
        long destination = this.destination;
        long destinationDeviceId = this.destinationDeviceId;
        // Combines fields in the order equals checks them. The seed is (fold(destination) * 31 +
        // fold(destinationDeviceId)) * 31: destination 1 and device id 2 give (31 + 2) * 31 =
        // 1023. That seed goes through StringUtils.hash with clientId, then with content. The
        // result is then (Double.hashCode(timestamp) + that) * 31, plus 1 if edited.
        return (this.edited ? 1 : 0) + ((Double.hashCode(this.timestamp) + StringUtils.hash(this.content, StringUtils.hash(this.clientId, ((((int) (destination ^ (destination >>> 32))) * 31) + ((int) (destinationDeviceId ^ (destinationDeviceId >>> 32)))) * 31, 31), 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        long destination = this.destination;
        long destinationDeviceId = this.destinationDeviceId;
        String clientId = this.clientId;
        String content = this.content;
        double timestamp = this.timestamp;
        boolean edited = this.edited;
        // Fields appear in the text in declaration order, each labelled by its Java name rather
        // than its serialized key.
        StringBuilder builder = FormatUtil.concatWithLong3("SendMessageNetworkEntity(destination=", destination, ", destinationDeviceId=");
        StringUtils.append(builder, destinationDeviceId, ", clientId=", clientId);
        StringUtils.append(builder, ", content=", content, ", timestamp=");
        builder.append(timestamp);
        builder.append(", edited=");
        builder.append(edited);
        builder.append(")");
        return builder.toString();
    }
}
