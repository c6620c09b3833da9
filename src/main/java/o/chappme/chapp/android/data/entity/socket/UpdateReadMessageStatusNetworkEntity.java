/*
 * Carries a list of message id strings plus an optional chat id and an optional group id, and
 * converts them to and from a structure keyed client_id, chat_id and group_id through $serializer.
 * Decoding marks bits 1, 2 and 4 for each element it meets and hands that mask to the mask
 * constructor. That constructor demands client_id and fills absent ids with null. Encoding always
 * writes the list, but writes each id only when it is non-null or the format asks for defaults, so
 * a null id round-trips as an absent key.
 */
package o.chappme.chapp.android.data.entity.socket;

import app.db.RoomCoroutines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateReadMessageStatusNetworkEntity {
    public static final Companion Companion = new Companion();

    /** The serializer as Kotlin callers ask the class for it (Companion.serializer() from Java). */
    public static KSerializer<UpdateReadMessageStatusNetworkEntity> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Written and read under the key client_id as element 0; required on decode.
     */
    public final List<String> messageIds;

    /**
     * Key chat_id, element 1; null when the key is missing from the input.
     */
    public final Long chatId;

    public final Long groupId;

    public static final class Companion {
        public final KSerializer<UpdateReadMessageStatusNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UpdateReadMessageStatusNetworkEntity> {
        /**
         * Must precede the static block, which passes INSTANCE to the descriptor while static
         * fields are still being set in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // Element count 3. The indices 0, 1 and 2 come from the order of the addElement calls,
            // and deserialize, serialize and childSerializers all rely on them, so all four must
            // change together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.socket.UpdateReadMessageStatusNetworkEntity", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("client_id", false);
            // true marks chat_id and group_id as optional: they may be absent on decode, and
            // shouldEncodeElementDefault may skip them on encode.
            pluginGeneratedSerialDescriptor.addElement("chat_id", true);
            pluginGeneratedSerialDescriptor.addElement("group_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers for the two ids, matching the decodeNullableSerializableElement
            // calls below.
            return new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public UpdateReadMessageStatusNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The result is not used: elements are always read by index.
            input.decodeSequentially();
            Long chatId = null;
            boolean reading = true;
            List<String> messageIds = null;
            Long groupId = null;
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed back to the decoder; a duplicate client_id key
                    // sets the same bit again and does not fail here.
                    messageIds = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), messageIds);
                    seenMask |= 1;
                } else if (index == 1) {
                    // An explicit null also sets bit 2; the stored value is null either way.
                    chatId = input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, chatId);
                    seenMask |= 2;
                } else if (index != 2) {
                    // Any index outside 0 to 2, other than the -1 end marker, throws.
                    throw new UnknownFieldException(index);
                } else {
                    groupId = input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, groupId);
                    seenMask |= 4;
                }
            }
            input.endStructure(serialDesc);
            return new UpdateReadMessageStatusNetworkEntity(seenMask, messageIds, chatId, groupId);
        }

        @Override
        public void serialize(Encoder encoder, UpdateReadMessageStatusNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = UpdateReadMessageStatusNetworkEntity.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), value.messageIds);
            // Example: with chatId null and a format that skips defaults, chat_id is left out
            // entirely; decoding then finds bit 2 unset and restores null.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.chatId != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, value.chatId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.groupId != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.groupId);
            }
            output.endStructure(serialDesc);
        }
    }

    // Used by the generated serializer; seenMask tells which fields were read.
    public UpdateReadMessageStatusNetworkEntity(int seenMask, List<String> messageIds, Long chatId, Long groupId) {
        // Only bit 1 (client_id) is required. For example, seenMask 6 (both ids present, no list)
        // fails here.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageIds = messageIds;
        // An unset bit means the key was absent, so the default null is used whatever the argument
        // holds.
        if ((seenMask & 2) == 0) {
            this.chatId = null;
        } else {
            this.chatId = chatId;
        }
        if ((seenMask & 4) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
    }

    /**
     * Rejects a null list; either id may be null.
     */
    public UpdateReadMessageStatusNetworkEntity(List<String> messageIds, Long chatId, Long groupId) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        this.messageIds = messageIds;
        this.chatId = chatId;
        this.groupId = groupId;
    }

    // Bits 2 and 4 of defaultsMask replace chatId and groupId with null.
    public UpdateReadMessageStatusNetworkEntity(List messageIds, Long chatId, Long groupId, int defaultsMask) {
        // Example: defaultsMask 6 gives both ids null whatever was passed. Bit 1 is not read, so
        // messageIds is always taken as given.
        this(messageIds, (defaultsMask & 2) != 0 ? null : chatId, (defaultsMask & 4) != 0 ? null : groupId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateReadMessageStatusNetworkEntity)) {
            return false;
        }
        UpdateReadMessageStatusNetworkEntity entity = (UpdateReadMessageStatusNetworkEntity) other;
        return Intrinsics.areEqual(this.messageIds, entity.messageIds) && Intrinsics.areEqual(this.chatId, entity.chatId) && Intrinsics.areEqual(this.groupId, entity.groupId);
    }

    @Override
    public final int hashCode() {
        int chatIdHash;
        // Folds with multiplier 31, counting a null id as 0: (messageIds.hashCode() * 31 +
        // chatIdHash) * 31 + groupIdHash. For example, chatId 5L and no group gives (h * 31 + 5) *
        // 31.
        int result = this.messageIds.hashCode() * 31;
        Long chatId = this.chatId;
        int groupIdHash = 0;
        if (chatId == null) {
            chatIdHash = 0;
        } else {
            chatIdHash = chatId.hashCode();
        }
        int withChatId = (result + chatIdHash) * 31;
        Long groupId = this.groupId;
        if (groupId != null) {
            groupIdHash = groupId.hashCode();
        }
        return withChatId + groupIdHash;
    }

    @Override
    public final String toString() {
        List<String> messageIds = this.messageIds;
        Long chatId = this.chatId;
        Long groupId = this.groupId;
        return "UpdateReadMessageStatusNetworkEntity(messageIds=" + messageIds + ", chatId=" + chatId + ", groupId=" + groupId + ')';
    }
}
