/*
 * Wraps a notification id, a long, and converts it with kotlinx.serialization to and from a
 * structure with one required element named notification_id. The serializer singleton can be
 * fetched through Companion.serializer or the static serializer method. Its deserialize collects
 * the id and a one-bit mask, and the mask-checking constructor rejects input lacking the id. A
 * plain constructor builds instances straight from an id.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ReadNotificationNetworkEntity {
    public static final Companion Companion = new Companion();

    public final long notificationId;

    public static final class Companion {
        public final KSerializer<ReadNotificationNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer, as Kotlin callers ask the class itself for it. */
    public static KSerializer<ReadNotificationNetworkEntity> serializer() {
        // Returns the same singleton as Companion.serializer.
        return $serializer.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer<ReadNotificationNetworkEntity> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.ReadNotificationNetworkEntity", serializer, 1);
            // The serial name notification_id differs from the field name notificationId, and this
            // element's index 0 is the one deserialize and serialize use.
            pluginDescriptor.addElement("notification_id", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public ReadNotificationNetworkEntity deserialize(Decoder decoder) {
            int seen;
            long notificationId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            boolean reading = true;
            // This 0 default is never used for a missing id, because the constructor throws when
            // bit 0 is clear.
            long idValue = 0;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Bit 0 records the id; a second notification_id key overwrites the first.
                    idValue = composite.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            long decodedId = idValue;
            int decodedMask = seenMask;
            composite.endStructure(serialDescriptor);
            notificationId = decodedId;
            seen = decodedMask;
            // Example: input with notification_id 42 yields seen 1 and an entity holding 42; input
            // without it yields seen 0 and a missing-field exception.
            return new ReadNotificationNetworkEntity(seen, notificationId);
        }

        @Override
        public void serialize(Encoder encoder, ReadNotificationNetworkEntity readNotificationNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(readNotificationNetworkEntity, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ReadNotificationNetworkEntity.Companion companion = ReadNotificationNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeLongElement(serialDesc, 0, readNotificationNetworkEntity.notificationId);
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
    public ReadNotificationNetworkEntity(int seen, long notificationId) {
        if (1 == (seen & 1)) {
            this.notificationId = notificationId;
        } else {
            // Throws, naming notification_id as missing from the descriptor; the throw null below
            // is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReadNotificationNetworkEntity.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Accepts any long, including zero and negatives, with no checks.
     */
    public ReadNotificationNetworkEntity(long notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality compares the id value alone.
            return (obj instanceof ReadNotificationNetworkEntity) && this.notificationId == ((ReadNotificationNetworkEntity) obj).notificationId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.notificationId;
        // Folds the high 32 bits into the low 32 bits with XOR, the same result as Long.hashCode;
        // for example id (1 << 32) + 5 gives 1 ^ 5 = 4.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return "ReadNotificationNetworkEntity(notificationId=" + this.notificationId + ")";
    }
}
