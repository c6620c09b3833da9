/*
 * Describes a group received over the network, with its id, avatar, name, description, mute state,
 * account type and members. It can be built from a GroupNotification protocol message or from
 * kotlinx.serialization input. Companion.fromProto maps the proto's fields, converts each member
 * through MemberGroupNetworkEntity, turns a zero mute deadline into null and picks the AccountType
 * from a number. The nested serializer reads eight named elements into locals and tracks the ones
 * it sees in a bit mask. It passes that mask to a constructor that enforces the five required
 * elements and sets the three optional ones to null when absent. A read-only title copies the name
 * and takes no part in serialization, equality or hashing.
 */
package o.chappme.chapp.android.data.entity.conversations.group;

import app.contract.NotificationSource;
import app.db.RoomCoroutines;
import enums.ActionType;
import app.helpers.Ordering;
import app.messages.GroupNotification;
import app.messages.Identity;
import app.messages.Telemetry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;

@Serializable
public final class GroupNetworkEntity implements NotificationSource {

    /**
     * The fields from here to members are descriptor elements 0 to 7 in declaration order; each
     * one's mask bit is 1 shifted left by its index.
     */
    public final long id;
    public final Avatar avatar;
    public final String name;
    public final String description;
    /**
     * This is boxed and nullable: null means the element was absent when decoding, while fromProto
     * always fills it from the proto boolean.
     */
    public final Boolean muted;
    /**
     * Null means no deadline is set; fromProto maps a proto value of 0 to null.
     */
    public final Long mutedTill;
    public final AccountType accountType;
    /**
     * Null when the members element was absent in decoded input; fromProto always supplies a list,
     * which is empty when the proto has no members.
     */
    public final List<MemberGroupNetworkEntity> members;

    /** title under the names the entity mappers (EntityMappers) read them by. */
    public final String title;

    /**
     * Only name and accountType are checked for null here, and the other arguments are stored as
     * given; title is copied from name last.
     */
    public GroupNetworkEntity(long id, Avatar avatar, String name, String description, Boolean muted, Long mutedTill, AccountType accountType, List<MemberGroupNetworkEntity> members) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.description = description;
        this.muted = muted;
        this.mutedTill = mutedTill;
        this.accountType = accountType;
        this.members = members;
        this.title = this.name;
    }

    @Override
    public final String toString() {
        // Labels members as groupMembers and leaves out title.
        return "GroupNetworkEntity(id=" + this.id + ", avatar=" + this.avatar + ", name=" + this.name + ", description=" + this.description + ", muted=" + this.muted + ", mutedTill=" + this.mutedTill + ", accountType=" + this.accountType + ", groupMembers=" + this.members + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupNetworkEntity)) {
            return false;
        } else {
            GroupNetworkEntity entity = (GroupNetworkEntity)other;
            if (this.id != entity.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatar, entity.avatar)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entity.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, entity.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.muted, entity.muted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mutedTill, entity.mutedTill)) {
                return false;
            } else if (this.accountType != entity.accountType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.members, entity.members);
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, multiplying by 31 at each step and adding
        // the next field's hash, with null counting as 0, so equal entities hash alike.
        long idValue = this.id;
        // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode
        // does; for id 1 this gives 1.
        int result = (int) (idValue ^ idValue >>> 32);
        int partial = ((result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31 + this.name.hashCode()) * 31;
        String description = this.description;
        int zero = 0;
        int fieldHash;
        if (description == null) {
            fieldHash = 0;
        } else {
            fieldHash = description.hashCode();
        }

        result = (partial + fieldHash) * 31;
        Boolean muted = this.muted;
        if (muted == null) {
            fieldHash = 0;
        } else {
            fieldHash = muted.hashCode();
        }

        result = (result + fieldHash) * 31;
        Long mutedTill = this.mutedTill;
        if (mutedTill == null) {
            fieldHash = 0;
        } else {
            fieldHash = mutedTill.hashCode();
        }

        result = ((result + fieldHash) * 31 + this.accountType.hashCode()) * 31;
        List members = this.members;
        int membersHash = zero;
        if (members != null) {
            membersHash = members.hashCode();
        }

        return result + membersHash;
    }

    public static final Companion Companion = new Companion();

    /** Companion.fromProto, as Kotlin callers ask the class itself for it. */
    public static GroupNetworkEntity fromProto(app.messages.GroupNotification protoGroup) {
        return Companion.fromProto(protoGroup);
    }

    /**
     * The deserializer calls this. The required mask 79 is 1 + 2 + 4 + 8 + 64, covering id,
     * avatar, name, description and account_type, so description must appear even when its value
     * is null. Bits 16, 32 and 128 mark muted, muted_till and members, and a clear bit stores
     * null. For example, seenFields 79 builds an entity whose three optional fields are null,
     * while 77 (avatar missing) fails the check.
     */
    public GroupNetworkEntity(int seenFields, long id, Avatar avatar, String name, String description, Boolean muted, Long mutedTill, AccountType accountType, List members) {
        if (79 != (seenFields & 79)) {
            Ordering.throwMissingFieldException(seenFields, 79, GroupNetworkEntity.$serializer.INSTANCE.getDescriptor());
            // This line is reached only if the missing-field call returns, so an incomplete mask
            // never yields an object.
            throw null;
        } else {
            this.id = id;
            this.avatar = avatar;
            this.name = name;
            this.description = description;
            if ((seenFields & 16) == 0) {
                this.muted = null;
            } else {
                this.muted = muted;
            }

            if ((seenFields & 32) == 0) {
                this.mutedTill = null;
            } else {
                this.mutedTill = mutedTill;
            }

            this.accountType = accountType;
            if ((seenFields & 128) == 0) {
                this.members = null;
            } else {
                this.members = members;
            }

        }
        // Placed after the branch so that title is set on this path just as in the other
        // constructor.
        this.title = this.name;
    }

    public static final class $serializer implements GeneratedSerializer<GroupNetworkEntity> {

        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Positions follow the descriptor indices, and the nullable wrappers let description,
            // muted, muted_till and members accept null.
            return new KSerializer[]{longSerializer, Avatar.$serializer.INSTANCE, StringSerializer.INSTANCE, Ordering.nullable(StringSerializer.INSTANCE), Ordering.nullable(BooleanSerializer.INSTANCE), Ordering.nullable(longSerializer), AccountType.$serializer.INSTANCE, Ordering.nullable(new ArrayListSerializer(MemberGroupNetworkEntity.$serializer.INSTANCE))};
        }

        @Override
        public GroupNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Serializable elements are held as Object and passed back to the decode calls as the
            // previous value, then cast when the entity is built.
            Object description = null;
            long id = 0L;
            Object muted = null;
            Object mutedTill = null;
            Object accountType = null;
            Object avatar = null;
            Object members = null;
            String name = null;
            int seenFields = 0;

            while(reading) {
                int index = input.decodeElementIndex(descriptor);
                // Each index sets its own mask bit, -1 ends the loop, and any other index throws
                // UnknownFieldException.
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        avatar = input.decodeSerializableElement(descriptor, 1, Avatar.$serializer.INSTANCE, avatar);
                        seenFields |= 2;
                        break;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        description = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                        seenFields |= 8;
                        break;
                    case 4:
                        muted = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, muted);
                        seenFields |= 16;
                        break;
                    case 5:
                        mutedTill = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, mutedTill);
                        seenFields |= 32;
                        break;
                    case 6:
                        accountType = input.decodeSerializableElement(descriptor, 6, AccountType.$serializer.INSTANCE, accountType);
                        seenFields |= 64;
                        break;
                    case 7:
                        members = input.decodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer(MemberGroupNetworkEntity.$serializer.INSTANCE), members);
                        seenFields |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new GroupNetworkEntity(seenFields, id, (Avatar)avatar, name, (String)description, (Boolean)muted, (Long)mutedTill, (AccountType)accountType, (List)members);
        }

        @Override
        public void serialize(Encoder encoder, GroupNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = GroupNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Elements 0, 1, 2, 3 and 6 are always written, and description may be written as an
            // explicit null.
            output.encodeLongElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, Avatar.$serializer.INSTANCE, value.avatar);
            output.encodeStringElement(descriptor, 2, value.name);
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
            // An optional element is skipped only when it is null and shouldEncodeElementDefault returns false. A skipped
            // element reads back as null, so the round trip keeps the value.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 4);
            boolean shouldEncode;
            if (!encodeDefaults && value.muted == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }

            if (shouldEncode) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.muted);
            }

            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 5);
            if (!encodeDefaults && value.mutedTill == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }

            if (shouldEncode) {
                output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, value.mutedTill);
            }

            output.encodeSerializableElement(descriptor, 6, AccountType.$serializer.INSTANCE, value.accountType);
            // members follows the same skip rule as muted; each write wraps the member serializer
            // in a new ArrayListSerializer, just as deserialize does.
            encodeDefaults = output.shouldEncodeElementDefault(descriptor, 7);
            if (!encodeDefaults && value.members == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }

            if (shouldEncode) {
                output.encodeNullableSerializableElement(descriptor, 7, new ArrayListSerializer(MemberGroupNetworkEntity.$serializer.INSTANCE), value.members);
            }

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
            // The descriptor has eight elements. The second argument to addElement marks muted,
            // muted_till and members as optional, matching the three mask bits the constructor
            // allows to be absent.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.group.GroupNetworkEntity", instance, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("avatar", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("muted", true);
            serialDescriptor.addElement("muted_till", true);
            serialDescriptor.addElement("account_type", false);
            serialDescriptor.addElement("members", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<GroupNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * protoGroup and its members list must be non-null; the result always has a non-null muted
         * and a non-null members list.
         */
        public static GroupNetworkEntity fromProto(GroupNotification protoGroup) {
            List<MemberGroupNetworkEntity> members;
            Long mutedTill;
            AccountType accountType;
            long group_id = protoGroup.id;
            // With no identity, the default Identity instance supplies both values, so an Avatar
            // is built either way.
            String identityId = (protoGroup.identity==null) ? Identity.DEFAULT_INSTANCE.password: protoGroup.identity.password;
            String identityName = (protoGroup.identity==null) ? Identity.DEFAULT_INSTANCE.username: protoGroup.identity.username;
            Avatar identity = new Avatar(identityId, identityName);
            String groupName = protoGroup.name;
            String groupDescription = protoGroup.description;
            Iterable protoMembers = (Iterable)protoGroup.members;
            Intrinsics.checkNotNullExpressionValue(protoMembers, "protoGroup.membersList");

            // The list is sized to the member count when the Iterable is a Collection, and to 10
            // otherwise.
            ArrayList<MemberGroupNetworkEntity> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protoMembers, 10));

            for (Object item : protoMembers) {
                Telemetry it = (Telemetry)item;
                MemberGroupNetworkEntity.Companion companion = MemberGroupNetworkEntity.Companion;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                companion.getClass();
                // Each Telemetry entry becomes one member, and proto order is kept.
                destination.add(MemberGroupNetworkEntity.Companion.fromProto(it));
            }

            members = destination;
            long mutedTillValue = protoGroup.mutedTill;
            // A value of 0 means no deadline and becomes null; any other value, say 1700, is boxed
            // unchanged.
            if (mutedTillValue == 0L) {
                mutedTill = null;
            } else {
                mutedTill = Long.valueOf(mutedTillValue);
            }

            boolean muted = protoGroup.muted;
            AccountType[] accountTypes = AccountType.values();
            // Proto numbers 0 and 1 become the first two kinds, any other number the third
            int accountTypeNumber = protoGroup.accountType;
            // The kind starts at 1, which proto number 0 keeps; number 1 gives 2, and any other
            // number gives 0, which the next step replaces with 3. For example, number 5 gives
            // kind 0, so 3 is passed to ActionType.ordinal.
            int accountTypeKind = 1;
            if (accountTypeNumber != 0) {
                if (accountTypeNumber != 1) {
                    accountTypeKind = 0;
                } else {
                    accountTypeKind = 2;
                }
            }
            // The result of ActionType.ordinal indexes AccountType.values(), and an index outside
            // that array throws ArrayIndexOutOfBoundsException.
            accountType = accountTypes[ActionType.ordinal(accountTypeKind == 0 ? 3 : accountTypeKind)];

            // A null proto name fails here, before the constructor runs.
            Intrinsics.checkNotNullExpressionValue(groupName, "name");
            return new GroupNetworkEntity(group_id, identity, groupName, groupDescription, muted, mutedTill, accountType, members);
        }
    }
}
