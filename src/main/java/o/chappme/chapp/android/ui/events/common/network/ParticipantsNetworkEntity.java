/*
 * Holds one event participant record read from the network: a record id, the event and account it
 * links, a going flag and a joinedAt long, all required. $serializer maps these to the wire names
 * id, event_id, account_id, going and joined_at. It decodes them in any order, collecting a bit
 * per element in seenFields, and passes that mask to the bitmask constructor, which refuses input
 * missing any of the five. serialize writes all five elements in descriptor order. equals and
 * hashCode use every field, so two records match only when all five agree.
 */
package o.chappme.chapp.android.ui.events.common.network;

import app.db.RoomCoroutines;

import app.format.FormatUtil;

import app.helpers.Ordering;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ParticipantsNetworkEntity {
    public static final Companion Companion = new Companion();

    public final long id;

    public final long eventId;

    public final long accountId;

    public final boolean going;

    public final long joinedAt;

    /**
     * Bit i of seenFields marks element i as read: 1 id, 2 eventId, 4 accountId, 8 going, 16
     * joinedAt.
     */
    public ParticipantsNetworkEntity(int seenFields, long id, long eventId, long accountId, boolean going, long joinedAt) {
        // all five fields are required
        if (31 != (seenFields & 0x1f)) {
            Ordering.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.eventId = eventId;
        this.accountId = accountId;
        this.going = going;
        this.joinedAt = joinedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantsNetworkEntity)) {
            return false;
        }
        ParticipantsNetworkEntity participantsNetworkEntity = (ParticipantsNetworkEntity) obj;
        if (this.id != participantsNetworkEntity.id) {
            return false;
        }
        if (this.eventId != participantsNetworkEntity.eventId) {
            return false;
        }
        if (this.accountId != participantsNetworkEntity.accountId) {
            return false;
        }
        if (this.going != participantsNetworkEntity.going) {
            return false;
        }
        return this.joinedAt == participantsNetworkEntity.joinedAt;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        long eventIdValue = this.eventId;
        long accountIdValue = this.accountId;
        // Each long is folded to an int by xoring its upper and lower 32 bits, and the three ids
        // are chained with multiply-by-31 in field order. For id 1, eventId 2, accountId 3 this
        // gives ((1*31)+2)*31+3 = 1026, then 1026*31 = 31806.
        int hash = ((((((int) (idValue ^ (idValue >>> 32))) * 31) + ((int) (eventIdValue ^ (eventIdValue >>> 32)))) * 31) + ((int) (accountIdValue ^ (accountIdValue >>> 32)))) * 31;
        // going adds 1 or 0 before the next multiply, then joinedAt is folded in last, matching
        // the order equals compares. Continuing the example with going true and joinedAt 0:
        // (31806+1)*31 = 986017.
        int goingHash = this.going ? 1 : 0;
        int withGoing = (hash + goingHash) * 31;
        long joinedAtValue = this.joinedAt;
        return withGoing + ((int) (joinedAtValue ^ (joinedAtValue >>> 32)));
    }

    @Override
    public final String toString() {
        long idValue = this.id;
        long eventIdValue = this.eventId;
        long accountIdValue = this.accountId;
        boolean goingValue = this.going;
        long joinedAtValue = this.joinedAt;
        // The text is assembled piece by piece through the FormatUtil and StringUtils helpers, in
        // field order.
        StringBuilder builder = FormatUtil.concatWithLong3("ParticipantsNetworkEntity(id=", idValue, ", eventId=");
        builder.append(eventIdValue);
        StringUtils.append(builder, ", profileId=", accountIdValue, ", going=");
        builder.append(goingValue);
        builder.append(", joinedAt=");
        builder.append(joinedAtValue);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer<ParticipantsNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ParticipantsNetworkEntity> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.ui.events.common.network.ParticipantsNetworkEntity", INSTANCE, 5);
            // Wire names are snake case, so the keys event_id, account_id and joined_at feed the
            // camelCase fields. Renaming a string here changes which input key is accepted, and
            // none of the five is optional.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("event_id", false);
            pluginGeneratedSerialDescriptor.addElement("account_id", false);
            pluginGeneratedSerialDescriptor.addElement("going", false);
            pluginGeneratedSerialDescriptor.addElement("joined_at", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per element in descriptor order: four longs, with the boolean at
            // index 3.
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, BooleanSerializer.INSTANCE, longSerializer};
        }

        @Override
        public ParticipantsNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int seenFields = 0;
            // Zero and false remain for elements never read. seenFields is what lets the
            // constructor reject them instead of keeping those defaults.
            boolean going = false;
            long id = 0;
            long eventId = 0;
            long accountId = 0;
            long joinedAt = 0;
            while (decoding) {
                // -1 ends the loop. Indexes 0 to 4 each decode one element and set its bit, and
                // anything else throws UnknownFieldException. A repeated element overwrites the
                // earlier value and sets the same bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeLongElement(descriptor, 0);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    eventId = beginStructure.decodeLongElement(descriptor, 1);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    accountId = beginStructure.decodeLongElement(descriptor, 2);
                    seenFields |= 4;
                } else if (decodeElementIndex == 3) {
                    going = beginStructure.decodeBooleanElement(descriptor, 3);
                    seenFields |= 8;
                } else if (decodeElementIndex == 4) {
                    joinedAt = beginStructure.decodeLongElement(descriptor, 4);
                    seenFields |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            return new ParticipantsNetworkEntity(seenFields, id, eventId, accountId, going, joinedAt);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, ParticipantsNetworkEntity participantsNetworkEntity) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(participantsNetworkEntity, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Written in descriptor order with no skipping, since no element has a default.
            beginStructure.encodeLongElement(descriptor, 0, participantsNetworkEntity.id);
            beginStructure.encodeLongElement(descriptor, 1, participantsNetworkEntity.eventId);
            beginStructure.encodeLongElement(descriptor, 2, participantsNetworkEntity.accountId);
            beginStructure.encodeBooleanElement(descriptor, 3, participantsNetworkEntity.going);
            beginStructure.encodeLongElement(descriptor, 4, participantsNetworkEntity.joinedAt);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
