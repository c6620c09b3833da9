package o.chappme.chapp.android.data.entity.conversations.chat;

import app.db.RoomCoroutines;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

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

/**
 * Wire form is an object with destination (the other profile of the chat) and client_id. Both keys are required on read and are
 * always written.
 */
@Serializable
public final class DeleteChatMessageRequest {

    public final long destination;

    public final String clientId; // message id

    /**
     * Takes the message id first and the destination second, like DeleteGroupMessageRequest.
     */
    public DeleteChatMessageRequest(String messageId, long destination) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.destination = destination;
        this.clientId = messageId;
    }

    public static final Companion Companion = new Companion();

    /**
     * The deserializer uses this constructor. Bit 0 marks destination as seen and bit 1 marks
     * client_id. Both are required, so a mask of 1 or 2 fails here instead of building a
     * half-filled request.
     */
    public DeleteChatMessageRequest(int seenFields, long destination, String clientId) {
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // This is reached only if the helper returns, and the throw still stops construction.
            throw null;
        } else {
            this.destination = destination;
            this.clientId = clientId;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DeleteChatMessageRequest> {

        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DeleteChatMessageRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            long destination = 0L;
            String clientId = null;
            int seenFields = 0;
            // Reads element indices until -1, which ends the object. A repeated key overwrites the
            // earlier value and sets the same bit again.
            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // The descriptor only has indices 0 and 1.
                            throw new UnknownFieldException(index);
                        }

                        clientId = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        destination = input.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(descriptor);
            return new DeleteChatMessageRequest(seenFields, destination, clientId);
        }

        @Override
        public void serialize(Encoder encoder, DeleteChatMessageRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = DeleteChatMessageRequest.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Both fields are written every time, in descriptor index order.
            output.encodeLongElement(descriptor, 0, value.destination);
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
            // The element order here fixes indices 0 and 1 for childSerializers, deserialize and
            // serialize. Reordering one of these without the others pairs values with the wrong
            // keys.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.chat.DeleteChatMessageRequest", instance, 2);
            serialDescriptor.addElement("destination", false);
            serialDescriptor.addElement("client_id", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<DeleteChatMessageRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
