/*
 * Wraps a list of SyncContactEntity objects under the single required key "data". Its serializer
 * nests the SyncContactEntity serializer inside an ArrayListSerializer, so each list item is
 * encoded and decoded under that class's two-field rules. A missing field in any item fails the
 * whole request. Decoding follows the same loop-and-mask pattern: the list is read whenever index
 * 0 appears, and the constructor rejects input without it. An empty list still sets the bit and is
 * accepted.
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
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SyncContactRequest {
    public final List<SyncContactEntity> data;
    public static final Companion Companion = new Companion();

    // Used by the generated serializer; seen1 is the bitmask of decoded fields
    public SyncContactRequest(int seen1, List data) {
        // There is only bit 0. An input object lacking "data" gives seen1 = 0, so 1 & 0 = 0 and
        // the missing-field exception is thrown.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch after the throwing call, so the final field is assigned on the only
            // path that returns.
            throw null;
        } else {
            this.data = data;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SyncContactRequest> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.contacts.SyncContactRequest", INSTANCE, 1);
            // Required key. Its position 0 fixes the index used by serialize and deserialize.
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, SyncContactRequest syncContactRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncContactRequest, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = SyncContactRequest.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The element serializer is the SyncContactEntity singleton, so changing that class's
            // fields changes the shape of every item in this list.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(SyncContactEntity.$serializer.INSTANCE), syncContactRequest.data);
            output.endStructure(serialDesc);
        }

        @Override
        public SyncContactRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            // Untyped until the cast at construction, matching the Object return of
            // decodeSerializableElement.
            Object list = null;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // If "data" appears more than once, the earlier list is passed in as the
                    // previous value, and the bit is set again without effect.
                    list = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(SyncContactEntity.$serializer.INSTANCE), list);
                    seen |= 1;
                } else {
                    // Any unknown index stops decoding instead of being ignored.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new SyncContactRequest(seen, (List) list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single entry, since the descriptor has one element: a list serializer over
            // SyncContactEntity items.
            return new KSerializer[]{new ArrayListSerializer(SyncContactEntity.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<SyncContactRequest> serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the caller's list by reference, with no null check.
     */
    public SyncContactRequest(ArrayList arrayList) {
        this.data = arrayList;
    }
}
