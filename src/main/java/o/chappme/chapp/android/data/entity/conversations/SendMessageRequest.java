/*
 * Wraps one SendMessageNetworkEntity under the required key "message", so the payload is an object
 * that holds a nested message object. The serializer hands the inner object to
 * SendMessageNetworkEntity's own serializer, which enforces its six fields. This outer one checks
 * only that the message key was present, through a one-bit mask passed to the mask-checking
 * constructor. equals, hashCode and toString defer to the wrapped message.
 */
package o.chappme.chapp.android.data.entity.conversations;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.SerialName;
import pd.b_2;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SendMessageRequest {
    public static final Companion Companion = new Companion();
    @b_2("message")
    public final SendMessageNetworkEntity message;

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SendMessageRequest(int seen1, SendMessageNetworkEntity message) {
        // Bit 0 marks "message". Input without that key leaves seen1 at 0 and throws, whatever
        // else the input holds.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch after the throwing call so the final field is assigned on the
            // returning path.
            throw null;
        } else {
            this.message = message;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SendMessageRequest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.SendMessageRequest", INSTANCE, 1);
            // Required key. Position 0 is the index that serialize and deserialize use for the
            // message.
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, SendMessageRequest sendMessageRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sendMessageRequest, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SendMessageRequest.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The inner serializer opens its own nested structure inside this one, so the
            // message's six keys sit one level down.
            output.encodeSerializableElement(serialDesc, 0, SendMessageNetworkEntity.$serializer.INSTANCE, sendMessageRequest.message);
            output.endStructure(serialDesc);
        }

        @Override
        public SendMessageRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            // Untyped until the cast at construction. It stays null only when "message" never
            // appears, and that case throws in the constructor.
            Object message = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Decoding the nested object can itself throw if the message lacks any of its
                    // six required fields.
                    message = input.decodeSerializableElement(serialDesc, 0, SendMessageNetworkEntity.$serializer.INSTANCE, message);
                    seen |= 1;
                } else {
                    // Any index other than 0 stops decoding with an error.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new SendMessageRequest(seen, (SendMessageNetworkEntity) message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry, in step with the one-element descriptor.
            return new KSerializer[]{SendMessageNetworkEntity.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<SendMessageRequest> serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the message as given, with no null check.
     */
    public SendMessageRequest(SendMessageNetworkEntity message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendMessageRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((SendMessageRequest) other).message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Delegates to the message's hashCode, which mixes all six fields, consistent with equals
        // comparing the messages through Intrinsics.areEqual.
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Concatenation calls the message's toString, so the full field list of the inner message
        // appears nested in the result.
        return "SendMessageRequest(message=" + this.message + ")";
    }
}
