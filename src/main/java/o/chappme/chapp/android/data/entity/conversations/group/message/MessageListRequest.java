/*
 * Bundles a list of per-recipient MessageRequest entries into one serializable payload and
 * supplies its kotlinx.serialization serializer. The nested $serializer writes the list as the
 * single element named "message" through an ArrayListSerializer that delegates each entry to
 * MessageRequest.$serializer. On decode it passes the result to the seen-mask constructor, which
 * rejects input lacking that element. Companion.serializer() hands out the shared singleton, and
 * equals, hashCode and toString all depend on the list alone.
 */
package o.chappme.chapp.android.data.entity.conversations.group.message;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.StringUtils;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import serializers.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MessageListRequest {

    public static final Companion Companion = new Companion();
    /**
     * Serialized under the name "message" rather than the field name; both public constructors
     * store the caller's list reference as is, without copying it.
     */
    public final List<MessageRequest> listOfMessage;

    /**
     * A call whose argument is statically an ArrayList binds to this overload as the more specific
     * match; it behaves the same as the List overload.
     */
    public MessageListRequest(ArrayList<MessageRequest> listOfMessage) {
        this.listOfMessage = listOfMessage;
    }

    /** The requests as the group send builds them, one a recipient device. */
    public MessageListRequest(List<MessageRequest> listOfMessage) {
        this.listOfMessage = listOfMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageListRequest)) {
            return false;
        }
        MessageListRequest other = (MessageListRequest) object;
        // Intrinsics.areEqual tolerates nulls on either side, and list equality then compares
        // entries pairwise through MessageRequest.equals.
        if (!Intrinsics.areEqual(this.listOfMessage, other.listOfMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the list, matching equals, so equal requests hash alike.
        return this.listOfMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("MessageListRequest(listOfMessage=", this.listOfMessage, ")");
    }

    public static final class $serializer implements GeneratedSerializer<MessageListRequest> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final void serialize(Encoder encoder, MessageListRequest messageListRequest) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messageListRequest, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = MessageListRequest.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // The list is element 0; ArrayListSerializer encodes it as a collection whose entries
            // each go through MessageRequest.$serializer.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(MessageRequest.$serializer.INSTANCE), messageListRequest.listOfMessage);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Must line up with the descriptor's element order; there is one entry, for element 0.
            return new KSerializer[]{new ArrayListSerializer<>(MessageRequest.$serializer.INSTANCE)};
        }

        @Override
        public final MessageListRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            List<MessageRequest> list = null;
            int seen = 0;
            while (decoding) {
                // Index -1 means the input has no more elements and ends the loop; any index other
                // than 0 is not in the descriptor and fails with UnknownFieldException.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Passing the earlier list as the old value lets a repeated "message" element
                    // replace or merge with the first one, as the decoder decides.
                    list = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer<>(MessageRequest.$serializer.INSTANCE), list);
                    seen |= 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The seen mask, not the loop, decides whether a missing "message" is an error.
            return new MessageListRequest(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to serialize.
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor's serial name is the fully qualified class name and it declares
            // exactly one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.group.message.MessageListRequest", $serializer, 1);
            // false marks "message" as required, which is why bit 0 must be set in the seen mask.
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<MessageListRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: input with no "message" leaves seen at 0, so 0 & 1 is 0, not 1, and a
     * MissingFieldException naming the element is raised.
     */
    public MessageListRequest(int seen, List list) {
        // bit 0 marks the required "message" field as read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; the throw null only ends this path so Java
            // sees the final field is never left unassigned.
            throw null;
        }
        this.listOfMessage = list;
    }
}
