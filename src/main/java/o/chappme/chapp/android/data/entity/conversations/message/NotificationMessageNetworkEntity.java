/*
 * Holds a push notification payload of three required fields (a proto string, a sender id and a
 * content string) and converts it to and from kotlinx.serialization formats under the keys proto,
 * sender_id and content. The nested serializer builds its descriptor once, in its static block.
 * That descriptor fixes the element order 0 to 2, which deserialize, serialize and
 * childSerializers all share. Decoding collects the fields into locals and records each one in a
 * bit mask. It then hands the values and the mask to the four-argument constructor, which rejects
 * any input that lacks a field. The getters expose the same three values under other names.
 */
package o.chappme.chapp.android.data.entity.conversations.message;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NotificationMessageNetworkEntity {
    /**
     * Single companion through which callers reach the serializer; the static serializer() further
     * down delegates to it.
     */
    public static final Companion Companion = new Companion();
    public final String proto;
    public final long senderId;
    public final String content;

    public static final class Companion {
        public final KSerializer<NotificationMessageNetworkEntity> serializer() {
            return NotificationMessageNetworkEntity.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer held as one INSTANCE; its descriptor names the three elements in the
     * index order that every method here relies on.
     */
    public static final class $serializer implements GeneratedSerializer<NotificationMessageNetworkEntity> {
        public static final NotificationMessageNetworkEntity.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public NotificationMessageNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String proto = null;
            boolean decoding = true;
            int seen = 0;
            String content = null;
            long senderId = 0;
            // Elements are read in whatever order the decoder reports them; a field seen twice is
            // overwritten by the later value, and its bit is simply set again.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements.
                    case -1:
                        decoding = false;
                        break;
                    default:
                        if (index == 0) {
                            proto = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        } else if (index == 1) {
                            senderId = input.decodeLongElement(descriptor, 1);
                            seen |= 2;
                            break;
                        } else if (index == 2) {
                            content = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        } else {
                            // Any index past 2 has no matching field.
                            throw new UnknownFieldException(index);
                        }
                }
            }
            input.endStructure(descriptor);
            // Missing fields leave null or 0 in the locals, and the constructor decides from seen
            // whether that is allowed; for example, input with proto and content but no sender_id
            // gives seen = 1 | 4 = 5, and since 5 & 7 is not 7, construction fails.
            return new NotificationMessageNetworkEntity(seen, proto, senderId, content);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i must be the serializer for element i: String, long, String.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, NotificationMessageNetworkEntity notificationMessageNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(notificationMessageNetworkEntity, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = NotificationMessageNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // All three fields are written every time, in index order, because none is marked
            // optional in the descriptor.
            output.encodeStringElement(descriptor, 0, notificationMessageNetworkEntity.proto);
            output.encodeLongElement(descriptor, 1, notificationMessageNetworkEntity.senderId);
            output.encodeStringElement(descriptor, 2, notificationMessageNetworkEntity.content);
            output.endStructure(descriptor);
        }

        static {
            NotificationMessageNetworkEntity.$serializer instance = new NotificationMessageNetworkEntity.$serializer();
            INSTANCE = instance;
            // The third argument is the element count, and the names added next become the wire
            // keys, so sender_id on the wire fills the senderId field.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.message.NotificationMessageNetworkEntity", instance, 3);
            d.addElement("proto", false);
            d.addElement("sender_id", false);
            d.addElement("content", false);
            descriptor = d;
        }

        private $serializer() {
        }
    }

    // Deserialization constructor: each bit of seen marks a field that was read.
    public NotificationMessageNetworkEntity(int seen, String proto, long senderId, String content) {
        // All three bits (mask 7) are required; throwMissingFieldException reports the absent
        // names from the descriptor, so no partly filled entity is built.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NotificationMessageNetworkEntity.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.proto = proto;
            this.senderId = senderId;
            this.content = content;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationMessageNetworkEntity");
        sb.append("(");
        sb.append("proto=");
        sb.append(this.proto);
        sb.append(", ");
        sb.append("senderId=");
        sb.append(this.senderId);
        sb.append(", ");
        sb.append("content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NotificationMessageNetworkEntity)) {
            return false;
        } else {
            NotificationMessageNetworkEntity other = (NotificationMessageNetworkEntity) obj;
            // Fields are compared in declaration order, strings by value and the id numerically.
            if (!Intrinsics.areEqual(this.proto, other.proto)) {
                return false;
            } else if (this.senderId != other.senderId) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as (senderId hash + proto hash * 31) * 31 + content hash; for proto
        // "a" (97), senderId 2 and content "b" (98) this gives (2 + 3007) * 31 + 98 = 93377.
        return this.content.hashCode() + (((Long.valueOf(this.senderId).hashCode() + this.proto.hashCode() * 31) * 31));
    }

    /** The names HandlePushWorker reads the push's fields by. */
    public static KSerializer<NotificationMessageNetworkEntity> serializer() {
        return Companion.serializer();
    }

    public long getProfileId() {
        return senderId;
    }

    public String getProtoData() {
        return proto;
    }

    public String getEncryptedContent() {
        return content;
    }
}
