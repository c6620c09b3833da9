/*
 * Carries the group id and message id of a group-message deletion and converts it to and from a
 * two-element structure through kotlinx.serialization. Callers build it with the two-argument
 * constructor. The nested serializer writes group_id, then client_id. When reading, it collects
 * both into locals, records each element it sees in a bit mask and passes all three to the
 * mask-checking constructor, which refuses any input that lacks either field.
 */
package o.chappme.chapp.android.data.entity.conversations.group;

import app.db.RoomCoroutines;

import app.helpers.Ordering;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeleteGroupMessageRequest {

    /**
     * Element 0, group_id, whose bit in the seen-fields mask is 1.
     */
    public final long groupId;

    /**
     * Element 1, client_id, whose bit in the mask is 2; the public constructor fills it from its
     * messageId argument, which must be non-null.
     */
    public final String clientId; // message id

    /**
     * The argument order is message id first and group id second, the reverse of the order on the
     * wire.
     */
    public DeleteGroupMessageRequest(String messageId, long groupId) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.groupId = groupId;
        this.clientId = messageId;
    }

    public static final Companion Companion = new Companion();

    /**
     * The deserializer calls this with seenFields holding bit 1 if group_id was read and bit 2 if
     * client_id was read. Both elements are required, so the mask is 3. For example, seenFields 1
     * gives 1 & 3 = 1, the missing-field call runs, and the throw null after it stops construction
     * from completing.
     */
    public DeleteGroupMessageRequest(int seenFields, long groupId, String clientId) {
        if ((seenFields & 3) != 3) {
            Ordering.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.groupId = groupId;
            this.clientId = clientId;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DeleteGroupMessageRequest> {

        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor indices: index 0 is the long group id and index 1
            // is the string client id.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DeleteGroupMessageRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            long groupId = 0L;
            // These keep null and 0 if their elements never arrive, and the constructor then fails
            // on the mask instead of building with these values.
            String clientId = null;
            int seenFields = 0;
            // decodeElementIndex returns the next element's index, or -1 once the structure ends;
            // indices may come in any order, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        clientId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        groupId = input.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            return new DeleteGroupMessageRequest(seenFields, groupId, clientId);
        }

        @Override
        public void serialize(Encoder encoder, DeleteGroupMessageRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = DeleteGroupMessageRequest.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are always written in index order, because neither is optional in the
            // descriptor.
            output.encodeLongElement(descriptor, 0, value.groupId);
            output.encodeStringElement(descriptor, 1, value.clientId);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The descriptor has two elements, both marked non-optional, so neither has a default
            // and each must be present when decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.group.DeleteGroupMessageRequest", instance, 2);
            serialDescriptor.addElement("group_id", false);
            serialDescriptor.addElement("client_id", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<DeleteGroupMessageRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
