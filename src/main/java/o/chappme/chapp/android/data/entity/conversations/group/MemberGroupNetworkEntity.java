/*
 * Models one member of a group conversation: the member id (also exposed as userId), the member's
 * public profile, group id, membership status, role and a nullable join time. Instances come from
 * a Telemetry protobuf message through Companion.fromProto, which turns numeric proto codes into
 * Status and Role values. They also come from kotlinx.serialization through the nested
 * $serializer, which reads and writes six named elements and requires all six on input. Each of
 * the two enums has its own ordinal-based serializer, created lazily through the supplier classes.
 */
package o.chappme.chapp.android.data.entity.conversations.group;

import util.j_2;
import kotlin.jvm.internal.Intrinsics;
import enums.ActionType;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.messages.Coordinates;
import app.messages.Telemetry;
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import text.StringUtils;
import kotlinx.serialization.internal.PluginExceptionsKt;
import lazyinit.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Immutable value type: every field is final and set once by one of the two constructors. equals
 * and hashCode cover the six data fields but not userId, which always mirrors id.
 */
@Serializable
public final class MemberGroupNetworkEntity {

    /**
     * Single companion holding fromProto and serializer(); the static fromProto above forwards to
     * it.
     */
    public static final Companion Companion = new Companion();

    /** Companion.fromProto, as Kotlin callers ask the class itself for it. */
    public static MemberGroupNetworkEntity fromProto(Telemetry protoGroupMember) {
        return Companion.fromProto(protoGroupMember);
    }

    /**
     * Member identifier; fromProto fills it from the proto errorCount field, and userId repeats
     * it.
     */
    public final long id;
    public final PublicProfileNetworkEntity profile;

    public final long groupId;

    public final Status status;
    public final Role role;

    /**
     * Nullable join time; fromProto always supplies a value (from bytesSent), but serialized input
     * may carry null here.
     */
    public final Long joinedAt;

    /** userId under the names the entity mappers (EntityMappers) read them by. */
    public final long userId;

    /**
     * userId is derived from id rather than passed in, so the two can never differ.
     */
    public MemberGroupNetworkEntity(long id, PublicProfileNetworkEntity profile, long groupId, Status status, Role role, Long joinedAt) {
        j_2.f(status, "status");
        j_2.f(role, "role");
        this.id = id;
        this.profile = profile;
        this.groupId = groupId;
        this.status = status;
        this.role = role;
        this.joinedAt = joinedAt;
        this.userId = this.id;
    }

    /**
     * Labels the profile as profileNetworkEntity, unlike the field name, and leaves out userId;
     * the groupId and status labels are appended through StringUtils.append.
     */
    @Override
    public final String toString() {
        long id = this.id;
        PublicProfileNetworkEntity profile = this.profile;
        long groupId = this.groupId;
        Status status = this.status;
        Role role = this.role;
        Long joinedAt = this.joinedAt;
        StringBuilder builder = new StringBuilder();
        builder.append("MemberGroupNetworkEntity(id=");
        builder.append(id);
        builder.append(", profileNetworkEntity=");
        builder.append(profile);
        StringUtils.append(builder, ", groupId=", groupId, ", status=");
        return builder.append(status).append(", role=").append(role).append(", joinedAt=").append(joinedAt).append(")").toString();
    }

    /**
     * Synthetic constructor for serialization purposes.
     */
    public MemberGroupNetworkEntity(int seen, long id, PublicProfileNetworkEntity profile, long groupId, Status status, Role role, Long joinedAt) {
        // seen is the bit mask built by $serializer.deserialize, one bit per descriptor index
        // (id=1, account=2, group_id=4, status=8, role=16, joined_at=32), and 63 means all six
        // arrived. For example, seen=31 (joined_at absent) gives 31&63=31, so a missing-field
        // exception is thrown even though joinedAt itself may be null.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement is never reached; it
            // only ends the branch.
            throw null;
        }
        this.id = id;
        this.profile = profile;
        this.groupId = groupId;
        this.status = status;
        this.role = role;
        this.joinedAt = joinedAt;
        this.userId = this.id;
    }

    /**
     * Compares field by field: the longs and enum values with !=, and profile and joinedAt through
     * j_2.a. userId is skipped because it always equals id.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MemberGroupNetworkEntity)) {
            return false;
        }
        MemberGroupNetworkEntity entity = (MemberGroupNetworkEntity) other;
        if (id != entity.id) {
            return false;
        }
        if (!j_2.a(profile, entity.profile)) {
            return false;
        }
        if (groupId != entity.groupId) {
            return false;
        }
        if (status != entity.status) {
            return false;
        }
        if (role != entity.role) {
            return false;
        }
        if (!j_2.a(joinedAt, entity.joinedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the fields in the order id, profile, groupId, status, role, joinedAt with
        // multiplier 31, and each long is reduced as (int)(v ^ v>>>32). For example, id=1 reduces
        // to 1, so hash = (profile.hashCode() + 31) * 31.
        int hash = (profile.hashCode() + (((int) (id ^ id >>> 32)) * 31)) * 31;
        long groupId = this.groupId;
        int hash1 = (status.hashCode() + (((int) (groupId ^ groupId >>> 32)) + hash) * 31) * 31;
        int hash2 = (role.hashCode() + hash1) * 31;
        Long joinedAt = this.joinedAt;
        // A null joinedAt contributes 0, which keeps the result consistent with equals treating
        // two nulls as equal.
        return hash2 + (joinedAt == null ? 0 : joinedAt.hashCode());
    }

    /**
     * Declaration order matters, because the serializer writes ordinals and its descriptor lists
     * the names by index.
     */
    @Serializable
    public enum Status {
        PENDING, JOINED;

        public static final Companion Companion = new Companion();
        /**
         * The serializer is built on first read through StatusSerializerSupplier;
         * Companion.serializer() takes it from here.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(2, StatusSerializerSupplier.INSTANCE);

        Status() {
        }

        public static final class Companion {
            public final KSerializer<Status> serializer() {
                // The lazy is typed KSerializer<Object>, so the double cast is needed to return
                // the typed serializer.
                return (KSerializer<MemberGroupNetworkEntity.Status>)(KSerializer) MemberGroupNetworkEntity.Status.serializerLazy.getValue();
            }
        }

        public static final class $serializer implements GeneratedSerializer<MemberGroupNetworkEntity.Status> {

            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Names are added in ordinal order, so index 0 is pending for PENDING and 1 is
                // joined for JOINED. A new constant needs a matching addElement call and a higher
                // count.
                PluginGeneratedSerialDescriptor builder = new EnumDescriptor("o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity.Status", 2);
                builder.addElement("pending", false);
                builder.addElement("joined", false);
                descriptor = builder;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public MemberGroupNetworkEntity.Status deserialize(Decoder decoder) {
                j_2.f(decoder, "decoder");
                // decodeEnum returns the descriptor element index, which doubles as the position
                // in values().
                return MemberGroupNetworkEntity.Status.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, MemberGroupNetworkEntity.Status value) {
                j_2.f(encoder, "encoder");
                j_2.f(value, "value");
                // Writes the ordinal as the element index, relying on descriptor order matching
                // declaration order.
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    /**
     * Same ordinal-based scheme as Status, so the constant order must match the descriptor names
     * below.
     */
    @Serializable
    public enum Role {
        UNKNOWN, DEFAULT, ADMINISTRATOR;

        public static final Companion Companion = new Companion();
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(2, RoleSerializerSupplier.INSTANCE);

        Role() {
        }

        public static final class Companion {
            public final KSerializer<Role> serializer() {
                return (KSerializer<MemberGroupNetworkEntity.Role>)(KSerializer) MemberGroupNetworkEntity.Role.serializerLazy.getValue();
            }
        }

        public static final class $serializer implements GeneratedSerializer<MemberGroupNetworkEntity.Role> {

            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // Index 0 is unknown, 1 is default and 2 is administrator, in step with UNKNOWN,
                // DEFAULT and ADMINISTRATOR.
                PluginGeneratedSerialDescriptor builder = new EnumDescriptor("o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity.Role", 3);
                builder.addElement("unknown", false);
                builder.addElement("default", false);
                builder.addElement("administrator", false);
                descriptor = builder;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public MemberGroupNetworkEntity.Role deserialize(Decoder decoder) {
                j_2.f(decoder, "decoder");
                // The decoded index selects directly from values(), so it must lie within 0 to 2.
                return MemberGroupNetworkEntity.Role.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, MemberGroupNetworkEntity.Role value) {
                j_2.f(encoder, "encoder");
                j_2.f(value, "value");
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }
    }

    public static final class Companion {
        /**
         * Builds an entity from a Telemetry message: errorCount becomes id, source the profile,
         * bytesReceived the group id, priority the status, bytesSent the join time and retryCount
         * the role.
         */
        public static MemberGroupNetworkEntity fromProto(Telemetry protoGroupMember) {
            long id = protoGroupMember.errorCount;
            PublicProfileNetworkEntity.Companion companion = PublicProfileNetworkEntity.Companion;
            Coordinates account = protoGroupMember.source;
            // An unset source submessage is replaced by Coordinates.DEFAULT_INSTANCE, so the
            // profile conversion always receives a message.
            if (account == null) {
                account = Coordinates.DEFAULT_INSTANCE;
            }
            j_2.e(account, "protoGroupMember.account");
            companion.getClass();
            PublicProfileNetworkEntity entity = ((PublicProfileNetworkEntity.Companion) null).fromProto(account);
            long groupId = protoGroupMember.bytesReceived;
            MemberGroupNetworkEntity.Status[] statusArr = MemberGroupNetworkEntity.Status.values();
            // Proto enum numbers are turned into 1-based values before being mapped to an ordinal
            int priority = protoGroupMember.priority;
            int typeValue;
            // priority 0 gives 1 and 1 gives 2; any other number gives 0, which the next check
            // turns into 3, so every unrecognized code ends up with the same value. For example,
            // priority 1 gives typeValue 2, and then ActionType.ordinal(2) picks the Status entry.
            if (priority != 0) {
                if (priority != 1) {
                    typeValue = 0;
                } else {
                    typeValue = 2;
                }
            } else {
                typeValue = 1;
            }
            if (typeValue == 0) {
                typeValue = 3;
            }

            // The entry is whatever index ActionType.ordinal returns for typeValue; an index
            // outside 0 to 1 would make the array access throw.
            MemberGroupNetworkEntity.Status status = statusArr[ActionType.ordinal(typeValue)];
            // bytesSent is a primitive long, so a member built by this path never has a null
            // joinedAt.
            long joinedAt = protoGroupMember.bytesSent;
            MemberGroupNetworkEntity.Role[] roleArr = MemberGroupNetworkEntity.Role.values();
            int retryCount = protoGroupMember.retryCount;
            // retryCount 0, 1 and 2 give 1, 2 and 3; any other value gives 0, and the check below
            // turns it into 4. For example, retryCount 2 gives typeValue 3, then
            // ActionType.ordinal(3) indexes Role.values().
            if (retryCount != 0) {
                if (retryCount != 1) {
                    if (retryCount != 2) {
                        typeValue = 0;
                    } else {
                        typeValue = 3;
                    }
                } else {
                    typeValue = 2;
                }
            } else {
                typeValue = 1;
            }
            if (typeValue == 0) {
                typeValue = 4;
            }
            // typeValue is reused from the status mapping, but every branch above reassigns it, so
            // no status value leaks into the role.
            MemberGroupNetworkEntity.Role role = roleArr[ActionType.ordinal(typeValue)];
            return new MemberGroupNetworkEntity(id, entity, groupId, status, role, Long.valueOf(joinedAt));
        }

        /**
         * Returns the generated serializer that kotlinx.serialization uses for this class.
         */
        public final KSerializer<MemberGroupNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Indexes 0 to 5 in the descriptor, childSerializers, deserialize and serialize must all agree
     * with each other and with the bit positions the synthetic constructor checks.
     */
    public static final class $serializer implements GeneratedSerializer<MemberGroupNetworkEntity> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names differ from the Java fields: profile is account, groupId is group_id
            // and joinedAt is joined_at. All six are marked non-optional.
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.group.MemberGroupNetworkEntity", INSTANCE, 6);
            builder.addElement("id", false);
            builder.addElement("account", false);
            builder.addElement("group_id", false);
            builder.addElement("status", false);
            builder.addElement("role", false);
            builder.addElement("joined_at", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public MemberGroupNetworkEntity deserialize(Decoder decoder) {

            j_2.f(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is ignored, so elements are always read through
            // decodeElementIndex, in whatever order the input gives them.
            input.decodeSequentially();
            Object status = null;
            long id = 0L;
            long groupId = 0L;
            // reading stays 1 until decodeElementIndex returns -1 for the end of the structure.
            // bitMask collects one bit for each index seen.
            int reading = 1;
            int bitMask = 0;
            Object role = null;
            Object joinedAt = null;
            Object profile = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        bitMask |= 1;
                        continue;
                    case 1:
                        // The earlier value is passed back in, so a repeated element is decoded
                        // with the previous one available and its result replaces it.
                        profile = input.decodeSerializableElement(descriptor, 1, PublicProfileNetworkEntity.$serializer.INSTANCE, profile);
                        bitMask |= 2;
                        continue;
                    case 2:
                        groupId = input.decodeLongElement(descriptor, 2);
                        bitMask |= 4;
                        continue;
                    case 3:
                        status = input.decodeSerializableElement(descriptor, 3, MemberGroupNetworkEntity.Status.$serializer.INSTANCE, status);
                        bitMask |= 8;
                        continue;
                    case 4:
                        role = input.decodeSerializableElement(descriptor, 4, MemberGroupNetworkEntity.Role.$serializer.INSTANCE, role);
                        bitMask |= 16;
                        continue;
                    case 5:
                        // Only joined_at uses a nullable serializer. An explicit null still sets
                        // bit 32, so null passes the required-field check while an absent element
                        // does not.
                        joinedAt = input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, joinedAt);
                        bitMask |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 ends decoding with UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Missing elements leave null or 0 here; the synthetic constructor rejects them
            // through the mask before any value is stored.
            return new MemberGroupNetworkEntity(bitMask,
                id, (PublicProfileNetworkEntity) profile, groupId,
                (MemberGroupNetworkEntity.Status) status,
                (MemberGroupNetworkEntity.Role) role, (Long) joinedAt);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions match the descriptor indexes, and index 5 wraps LongSerializer as
            // nullable to match joinedAt.
            KSerializer[] serializers = new KSerializer[6];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            serializers[1] = PublicProfileNetworkEntity.$serializer.INSTANCE;
            serializers[2] = longSerializer;
            serializers[3] = MemberGroupNetworkEntity.Status.$serializer.INSTANCE;
            serializers[4] = MemberGroupNetworkEntity.Role.$serializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(longSerializer);
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, MemberGroupNetworkEntity value) {
            j_2.f(encoder, "encoder");
            j_2.f(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            MemberGroupNetworkEntity.Companion companion = MemberGroupNetworkEntity.Companion;
            j_2.f(output, "output");
            j_2.f(descriptor, "serialDesc");
            // All six elements are written in index order on every call, and a null joinedAt is
            // encoded through the nullable element call.
            output.encodeLongElement(descriptor, 0, value.id);
            output.encodeSerializableElement(descriptor, 1, PublicProfileNetworkEntity.$serializer.INSTANCE, value.profile);
            output.encodeLongElement(descriptor, 2, value.groupId);
            output.encodeSerializableElement(descriptor, 3, MemberGroupNetworkEntity.Status.$serializer.INSTANCE, value.status);
            output.encodeSerializableElement(descriptor, 4, MemberGroupNetworkEntity.Role.$serializer.INSTANCE, value.role);
            output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, value.joinedAt);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
