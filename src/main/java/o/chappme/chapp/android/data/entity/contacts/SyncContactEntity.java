/*
 * Pairs a local id with a list of token strings and maps them to the serialized keys "local_id"
 * and "tokens", both required. Encoding writes the id as a string and the list through an
 * ArrayListSerializer of strings. Decoding reads elements in any order, marks each one in a
 * two-bit mask, and builds the object only when both bits are set. A second constructor builds
 * instances directly from code and rejects a null id. SyncContactRequest carries lists of these as
 * its payload.
 */
package o.chappme.chapp.android.data.entity.contacts;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SyncContactEntity {
    public final String localId;
    public final List<String> tokens;
    public static final Companion Companion = new Companion();

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SyncContactEntity(int seen1, String localId, List tokens) {
        // Mask 3 covers bit 0 (local_id) and bit 1 (tokens). If only local_id was read, seen1 is 1
        // and 1 & 3 = 1, not 3, so the exception reports tokens as missing.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // The call above throws, so this only closes the branch and keeps the final fields
            // definitely assigned on the other path.
            throw null;
        } else {
            this.localId = localId;
            this.tokens = tokens;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SyncContactEntity> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.contacts.SyncContactEntity", INSTANCE, 2);
            // The serialized keys differ from the Java field names. Renaming them changes the wire
            // format, not the fields.
            pluginGeneratedSerialDescriptor.addElement("local_id", false);
            pluginGeneratedSerialDescriptor.addElement("tokens", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, SyncContactEntity syncContactEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncContactEntity, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SyncContactEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, syncContactEntity.localId);
            // A new list serializer is built on each call. Its element serializer must match the
            // one used in deserialize and childSerializers.
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), syncContactEntity.tokens);
            output.endStructure(serialDesc);
        }

        @Override
        public SyncContactEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // Held as Object because decodeSerializableElement returns it untyped. The cast to
            // List happens when the object is built.
            Object tokens = null;
            int seen = 0;
            String localId = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    localId = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The value read so far is passed back in as the previous value, which matters
                    // only if "tokens" appears more than once in the input.
                    tokens = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(StringSerializer.INSTANCE), tokens);
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 stop decoding with an error.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new SyncContactEntity(seen, localId, (List) tokens);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // In index order: a string serializer for local_id, then a list-of-strings serializer
            // for tokens.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<SyncContactEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only the id is null-checked. The list reference is stored as passed, so later changes to the
     * caller's list show through this object.
     */
    public SyncContactEntity(String localId, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        this.localId = localId;
        this.tokens = arrayList;
    }
}
