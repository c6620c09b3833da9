package o.chappme.chapp.android.data.entity.conversations.chat;

import app.db.RoomCoroutines;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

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
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity;
import o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity;

/**
 * A one-to-one chat as it travels over the network (PUT chats/{id}, notification sources, socket
 * replies). id, profile_id and status are required; muted and muted_till read back as null when
 * absent, the times as 0 and the lists as empty.
 */
@Serializable
public final class ChatNetworkEntity implements app.contract.NotificationSource {

    public final long id;
    public final long profileId;
    public final ChatStatus status;
    public final Boolean muted;
    public final Long mutedTill;
    public final long updatedAt;
    public final long insertedAt;
    public final List<PublicProfileNetworkEntity> profiles;
    public final List<MessageNetworkEntity> unreadMessages;

    public ChatNetworkEntity(long id, long profileId, ChatStatus status, Boolean muted, Long mutedTill, long updatedAt, long insertedAt, List<PublicProfileNetworkEntity> profiles, List<MessageNetworkEntity> unreadMessages) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Intrinsics.checkNotNullParameter(unreadMessages, "unreadMessages");
        this.id = id;
        this.profileId = profileId;
        this.status = status;
        this.muted = muted;
        this.mutedTill = mutedTill;
        this.updatedAt = updatedAt;
        this.insertedAt = insertedAt;
        this.profiles = profiles;
        this.unreadMessages = unreadMessages;
    }

    /**
     * A chat rebuilt from local data carries no unread messages.
     */
    public ChatNetworkEntity(long id, long profileId, ChatStatus status, Boolean muted, Long mutedTill, long updatedAt, long insertedAt, List<PublicProfileNetworkEntity> profiles) {
        this(id, profileId, status, muted, mutedTill, updatedAt, insertedAt, profiles, CollectionsKt.emptyList());
    }

    public static final Companion Companion = new Companion();

    /**
     * A chat as a socket change carries it (app.messages.Batch): field 1 its id, 2 its status, 8
     * the other profile's id, 9 its unread messages, 10 muted, 11 muted until (0 for none), 12
     * when it last changed. The profiles come with the chat list, not with the change.
     */
    public static ChatNetworkEntity fromProto(app.messages.Batch chat) {
        java.util.ArrayList<MessageNetworkEntity> unread = new java.util.ArrayList<>();
        for (app.messages.Metric message : chat.entries) {
            unread.add(MessageNetworkEntity.fromProtobuf(message));
        }
        Long mutedTill = chat.startOffset == 0L ? null : chat.startOffset;
        return new ChatNetworkEntity(chat.sequence, chat.deadline, ChatStatus.values()[chat.count], chat.retry,
                mutedTill, chat.endOffset, chat.endOffset, CollectionsKt.emptyList(), unread);
    }

    /** Companion.serializer(), as Kotlin callers ask the class itself for it. */
    public static KSerializer<ChatNetworkEntity> serializer() {
        return $serializer.INSTANCE;
    }

    /** The unread messages, under the name the notification use case reads. */
    public List<MessageNetworkEntity> getUnreadMessageNetworkEntities() {
        return unreadMessages;
    }

    /**
     * The deserializer uses this constructor. Bits 1, 2 and 4 (id, profile_id, status) are
     * required; an unset optional bit gives null, 0 or an empty list.
     */
    public ChatNetworkEntity(int seenFields, long id, long profileId, ChatStatus status, Boolean muted, Long mutedTill, long updatedAt, long insertedAt, List profiles, List unreadMessages) {
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.profileId = profileId;
        this.status = status;
        this.muted = (seenFields & 8) == 0 ? null : muted;
        this.mutedTill = (seenFields & 16) == 0 ? null : mutedTill;
        this.updatedAt = (seenFields & 32) == 0 ? 0L : updatedAt;
        this.insertedAt = (seenFields & 64) == 0 ? 0L : insertedAt;
        this.profiles = (seenFields & 128) == 0 || profiles == null ? CollectionsKt.emptyList() : profiles;
        this.unreadMessages = (seenFields & 256) == 0 || unreadMessages == null ? CollectionsKt.emptyList() : unreadMessages;
    }

    /**
     * Chat states in the order ChatMapper.toChat maps them by ordinal; encoded as lower-case names.
     */
    @Serializable
    public enum ChatStatus {
        INITIAL,
        PENDING,
        ACCEPTED,
        REQUESTED,
        CLOSED;

        public static final class $serializer implements GeneratedSerializer<ChatStatus> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor classDesc = new EnumDescriptor("o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity.ChatStatus", 5);
                classDesc.addElement("initial", false);
                classDesc.addElement("pending", false);
                classDesc.addElement("accepted", false);
                classDesc.addElement("requested", false);
                classDesc.addElement("closed", false);
                descriptor = classDesc;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{IntSerializer.INSTANCE};
            }

            @Override
            public ChatStatus deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                return ChatStatus.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public void serialize(Encoder encoder, ChatStatus value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return RoomCoroutines.EMPTY_SERIALIZERS;
            }
        }
    }

    public static final class $serializer implements GeneratedSerializer<ChatNetworkEntity> {

        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, ChatStatus.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer), longSerializer, longSerializer, new ArrayListSerializer(PublicProfileNetworkEntity.$serializer.INSTANCE), new ArrayListSerializer(MessageNetworkEntity.$serializer.INSTANCE)};
        }

        @Override
        public ChatNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long id = 0L;
            long profileId = 0L;
            Object status = null;
            Object muted = null;
            Object mutedTill = null;
            long updatedAt = 0L;
            long insertedAt = 0L;
            Object profiles = null;
            Object unreadMessages = null;
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        profileId = input.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        status = input.decodeSerializableElement(descriptor, 2, ChatStatus.$serializer.INSTANCE, status);
                        seenFields |= 4;
                        break;
                    case 3:
                        muted = input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, muted);
                        seenFields |= 8;
                        break;
                    case 4:
                        mutedTill = input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, mutedTill);
                        seenFields |= 16;
                        break;
                    case 5:
                        updatedAt = input.decodeLongElement(descriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        insertedAt = input.decodeLongElement(descriptor, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        profiles = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(PublicProfileNetworkEntity.$serializer.INSTANCE), profiles);
                        seenFields |= 128;
                        break;
                    case 8:
                        unreadMessages = input.decodeSerializableElement(descriptor, 8, new ArrayListSerializer(MessageNetworkEntity.$serializer.INSTANCE), unreadMessages);
                        seenFields |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new ChatNetworkEntity(seenFields, id, profileId, (ChatStatus) status, (Boolean) muted, (Long) mutedTill, updatedAt, insertedAt, (List) profiles, (List) unreadMessages);
        }

        @Override
        public void serialize(Encoder encoder, ChatNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeLongElement(descriptor, 0, value.id);
            output.encodeLongElement(descriptor, 1, value.profileId);
            output.encodeSerializableElement(descriptor, 2, ChatStatus.$serializer.INSTANCE, value.status);
            // Optional elements are left out when they hold their default, unless the format asks
            // for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.muted != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.muted);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.mutedTill != null) {
                output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, value.mutedTill);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.updatedAt != 0L) {
                output.encodeLongElement(descriptor, 5, value.updatedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.insertedAt != 0L) {
                output.encodeLongElement(descriptor, 6, value.insertedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !value.profiles.isEmpty()) {
                output.encodeSerializableElement(descriptor, 7, new ArrayListSerializer(PublicProfileNetworkEntity.$serializer.INSTANCE), value.profiles);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || !value.unreadMessages.isEmpty()) {
                output.encodeSerializableElement(descriptor, 8, new ArrayListSerializer(MessageNetworkEntity.$serializer.INSTANCE), value.unreadMessages);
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
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity", instance, 9);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("profile_id", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("muted", true);
            serialDescriptor.addElement("muted_till", true);
            serialDescriptor.addElement("updated_at", true);
            serialDescriptor.addElement("inserted_at", true);
            serialDescriptor.addElement("profiles", true);
            serialDescriptor.addElement("unread_messages", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<ChatNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
