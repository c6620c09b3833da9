/*
 * Holds one event record from the network and converts it to and from kotlinx.serialization
 * formats. The nested $serializer describes eleven elements with their wire names and writes them
 * in index order. On reading, it collects the values plus a bit mask of which indices appeared.
 * The mask goes to the constructor, which rejects a record missing any required element and sets
 * absent optional ones to null. Companion hands out the single serializer instance, and equals,
 * hashCode and toString work field by field over the eleven fields; eventStatus repeats status and
 * is not used by them.
 */
package o.chappme.chapp.android.ui.events.common.network;

import util.j_2;
import app.contract.NotificationSource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.chappme.chapp.android.data.entity.accounts.Avatar;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventNetworkEntity implements NotificationSource {

    /**
     * Stateless; it exists only to return the serializer.
     */
    public static final Companion Companion = new Companion();

    public final long id;
    public final long creatorId;
    public final String title;
    public final String description;
    public final long startTime;

    public final long endTime;
    public final Avatar cover;
    /**
     * link and linkForStreaming use the wire names url and streaming_url. Both are optional and
     * end up null when absent or sent as null.
     */
    public final LinkNetworkEntity link;
    public final LinkNetworkEntity linkForStreaming;
    public final LocationNetworkEntity location;
    public final EventStatusNetworkEntity status;
    /** status under the name the event mappers read it by. */
    public final EventStatusNetworkEntity eventStatus;

    /**
     * The element index used in the descriptor, childSerializers, serialize and deserialize must
     * agree for every field. Adding a field means changing all four, plus the required-field mask
     * in the constructor.
     */
    public static final class $serializer implements GeneratedSerializer<EventNetworkEntity> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Eleven elements; the boolean marks an element optional. Here that is description,
            // url, streaming_url and location, at indices 3, 7, 8 and 9.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("creator_id", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("start_time", false);
            pluginGeneratedSerialDescriptor.addElement("end_time", false);
            pluginGeneratedSerialDescriptor.addElement("cover", false);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("streaming_url", true);
            pluginGeneratedSerialDescriptor.addElement("location", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, EventNetworkEntity value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeLongElement(serialDesc, 0, value.id);
            output.encodeLongElement(serialDesc, 1, value.creatorId);
            // Indices 0, 1, 2, 4, 5, 6 and 10 are written unconditionally, and title as a non-null
            // string.
            output.encodeStringElement(serialDesc, 2, value.title);
            // Optional fields are written when defaults must be encoded or the value is present
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.description);
            }
            output.encodeLongElement(serialDesc, 4, value.startTime);
            output.encodeLongElement(serialDesc, 5, value.endTime);
            output.encodeSerializableElement(serialDesc, 6, Avatar.$serializer.INSTANCE, value.cover);
            // With default encoding off and link null, no url key is emitted at all, so a reader
            // sees it as absent rather than null.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.link != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, LinkNetworkEntity.$serializer.INSTANCE, value.link);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || value.linkForStreaming != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, LinkNetworkEntity.$serializer.INSTANCE, value.linkForStreaming);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.location != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, LocationNetworkEntity.$serializer.INSTANCE, value.location);
            }
            output.encodeSerializableElement(serialDesc, 10, EventStatusNetworkEntity.$serializer.INSTANCE, value.status);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are positional and match descriptor indices 0 to 10. The four optional
            // elements are wrapped as nullable so that null values are accepted.
            LinkNetworkEntity.$serializer linkNetworkEntitySerializer = LinkNetworkEntity.$serializer.INSTANCE;
            return new KSerializer[] {
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    Avatar.$serializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(linkNetworkEntitySerializer),
                    BuiltinSerializersKt.getNullable(linkNetworkEntitySerializer),
                    BuiltinSerializersKt.getNullable(LocationNetworkEntity.$serializer.INSTANCE),
                    EventStatusNetworkEntity.$serializer.INSTANCE
            };
        }

        @Override
        public EventNetworkEntity deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
            // seen records one bit per decoded index, with bit i set for index i. The constructor
            // reads it to tell absent elements from present ones.
            boolean shouldDecode = true;
            int seen = 0;
            // These starting values are placeholders. Whether a field was present is judged only
            // by its bit in seen, never by these values.
            long id = 0;
            long creatorId = 0;
            String title = null;
            Object description = null;
            long startTime = 0;
            long endTime = 0;
            Object cover = null;
            Object link = null;
            Object linkForStreaming = null;
            Object location = null;
            Object status = null;
            input.decodeSequentially();
            // Elements may arrive in any order. The loop dispatches on the index the decoder
            // returns until -1, which ends the structure.
            while (shouldDecode) {
                int i = input.decodeElementIndex(serialDesc);
                switch (i) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(serialDesc, 0);
                        seen |= (1);
                        break;
                    case 1:
                        creatorId = input.decodeLongElement(serialDesc, 1);
                        seen |= (2);
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDesc, 2);
                        seen |= (4);
                        break;
                    case 3:
                        // A null value still sets the bit, so an explicit null and an absent key
                        // both end as a null description.
                        description = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, description);
                        seen |= (8);
                        break;
                    case 4:
                        startTime = input.decodeLongElement(serialDesc, 4);
                        // 1 << 4 is 16; every case follows the rule that index n sets 2^n, so
                        // index 10 sets 1024.
                        seen |= (1 << 4);
                        break;
                    case 5:
                        endTime = input.decodeLongElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        cover = input.decodeSerializableElement(serialDesc, 6, Avatar.$serializer.INSTANCE, cover);
                        seen |= 64;
                        break;
                    case 7:
                        link = input.decodeNullableSerializableElement(serialDesc, 7, LinkNetworkEntity.$serializer.INSTANCE, link);
                        seen |= 128;
                        break;
                    case 8:
                        linkForStreaming = input.decodeNullableSerializableElement(serialDesc, 8, LinkNetworkEntity.$serializer.INSTANCE, linkForStreaming);
                        seen |= 256;
                        break;
                    case 9:
                        location = input.decodeNullableSerializableElement(serialDesc, 9, LocationNetworkEntity.$serializer.INSTANCE, location);
                        seen |= 512;
                        break;
                    case 10:
                        status = input.decodeSerializableElement(serialDesc, 10, EventStatusNetworkEntity.$serializer.INSTANCE, status);
                        seen |= 1024;
                        break;
                    // An index outside 0 to 10 cannot be mapped to a field and aborts decoding
                    // with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(i);
                }
            }
            input.endStructure(serialDesc);
            // Values go to the mask-checking constructor rather than being assigned here, so the
            // required-field check lives in one place. Each Object is cast back to the type its
            // serializer produced.
            return new EventNetworkEntity(seen, id, creatorId, title, (String) description, startTime, endTime, (Avatar) cover, (LinkNetworkEntity) link, (LinkNetworkEntity) linkForStreaming, (LocationNetworkEntity) location, (EventStatusNetworkEntity) status);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {

        public Companion() {}

        /**
         * Returns the shared singleton; no new serializer is created per call.
         */
        public final KSerializer<EventNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This is the only constructor, so every instance passes the required-field check. Callers
     * building one by hand must pass a mask with those bits set.
     */
    public EventNetworkEntity(int seen, long id, long creatorId, String title, String description, long startTime, long endTime, Avatar cover, LinkNetworkEntity link, LinkNetworkEntity linkForStreaming, LocationNetworkEntity location, EventStatusNetworkEntity status) {

        // Bits 0x477 mark the required fields; every one of them must have been decoded
        if (1143 != (seen & 0x477))
        {
            // Example: a record lacking status gives seen & 0x477 = 119, not 1143, so the
            // exception names the missing element. One lacking only description gives 2039 & 0x477
            // = 1143 and passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 1143, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.creatorId = creatorId;
        this.title = title;
        // An optional field whose bit is clear becomes null, whatever value was passed in.
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.cover = cover;
        if ((seen  & 0x80) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((seen & 0x100) == 0) {
            this.linkForStreaming = null;
        } else {
            this.linkForStreaming = linkForStreaming;
        }
        if ((seen & 0x200) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        this.status = status;
        // Both fields reference the same object; only status is used by equals, hashCode and
        // toString.
        this.eventStatus = status;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // Each long is folded to an int by xoring its high and low halves. id 1 gives 1, and id
        // 2^32 also gives 1, so those two ids add the same term.
        int result = (int) (id ^ id >>> 32);
        long creatorId = this.creatorId;
        result = result * 31 + (int) (creatorId ^ creatorId >>> 32);
        result = result * 31 + title.hashCode();
        // Nullable fields add 0 when null; title, cover and status have hashCode called on them
        // directly.
        result = result * 31 + (description == null ? 0 : description.hashCode());
        long startTime = this.startTime;
        result = result * 31 + (int) (startTime ^ startTime >>> 32);
        long endTime = this.endTime;
        // The operands are swapped compared with the other longs, but xor is commutative, so the
        // folding is identical.
        result = result * 31 + (int) (endTime >>> 32 ^ endTime);
        result = result * 31 + cover.hashCode();
        result = result * 31 + (link == null ? 0 : link.hashCode());
        result = result * 31 + (linkForStreaming == null ? 0 : linkForStreaming.hashCode());
        result = result * 31 + (location != null ? location.hashCode() : 0);
        return result * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // status is labelled eventStatusNetworkEntity in the output, not by its field name.
        return "EventNetworkEntity(id=" + id + ", creatorId=" + creatorId + ", title=" + title + ", description=" + description + ", startTime=" + startTime + ", endTime=" + endTime + ", cover=" + cover + ", link=" + link + ", linkForStreaming=" + linkForStreaming + ", location=" + location + ", eventStatusNetworkEntity=" + status + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventNetworkEntity)) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        // eventStatus is skipped since the constructor always sets it to status.
        EventNetworkEntity otherEvent = (EventNetworkEntity) other;
        long id = this.id;
        long otherId = otherEvent.id;
        if (id != otherId) {
            return false;
        }
        long creatorId = this.creatorId;
        long otherLong2 = otherEvent.creatorId;
        if (creatorId != otherLong2) {
            return false;
        }
        if (!j_2.a(title, otherEvent.title)) {
            return false;
        }
        String description = this.description;
        String other2 = otherEvent.description;
        if (!j_2.a(description, other2)) {
            return false;
        }
        long startTime = this.startTime;
        long other3 = otherEvent.startTime;
        if (startTime != other3) {
            return false;
        }
        long endTime = this.endTime;
        long other4 = otherEvent.endTime;
        if (endTime != other4) {
            return false;
        }
        if (!j_2.a(cover, otherEvent.cover)) {
            return false;
        }
        LinkNetworkEntity link = this.link;
        LinkNetworkEntity other5 = otherEvent.link;
        if (!j_2.a(link, other5)) {
            return false;
        }
        LinkNetworkEntity linkForStreaming = this.linkForStreaming;
        LinkNetworkEntity other6 = otherEvent.linkForStreaming;
        if (!j_2.a(linkForStreaming, other6)) {
            return false;
        }
        LocationNetworkEntity location = this.location;
        LocationNetworkEntity other7 = otherEvent.location;
        if (!j_2.a(location, other7)) {
            return false;
        }
        // status is compared by reference, not by equals.
        return status == otherEvent.status;
    }
}
