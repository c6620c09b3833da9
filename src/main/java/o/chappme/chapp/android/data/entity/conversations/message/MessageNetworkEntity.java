/*
 * Models one chat message as exchanged with the server, along with the kotlinx serialization code
 * for it. Objects arrive by two paths. Companion.fromProtobuf copies a protobuf Metric into the
 * twelve-argument constructor. $serializer.deserialize reads named elements, marks each one read
 * in a bitmask, and passes both to the bitmask constructor, which fills defaults for the rest.
 * Both constructors finish by copying several fields into alias fields. The nested Type and
 * SendStatus enums each own a generated serializer, reached lazily through a provider object.
 * equals, hashCode and toString cover the seventeen core fields, content included, but not the
 * aliases.
 */
package o.chappme.chapp.android.data.entity.conversations.message;

import enums.ActionType;

import com.google.protobuf.ByteString;
import java.nio.charset.StandardCharsets;

import app.message2.MessageContent;

import app.db.RoomCoroutines;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;

import lazyinit.LazyKt;

import app.messages.Metric;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MessageNetworkEntity {
    public static final Companion Companion = new Companion();

    /** Companion.fromProtobuf, as Kotlin callers ask the class itself for it. */
    public static MessageNetworkEntity fromProtobuf(app.messages.Metric protobufMessage) {
        return Companion.fromProtobuf(protobufMessage);
    }

    /** messageId, messageTime, authorName, isForwarded, updatedAt, createdAt, isIncoming, status under the names the entity mappers (EntityMappers.messageFromNetwork) read them by, each for the Message field it fills. */
    public String messageId;
    /**
     * Each alias is set once, by the constructor, from the field named in its assignment; writing
     * the source field later does not update the alias.
     */
    public long messageTime;
    public String authorName;
    public boolean isForwarded;
    public double updatedAt;
    public double createdAt;
    public boolean isIncoming;
    public SendStatus status;

    // Used by the generated serializer; each bit of seen marks a field that was read.
    public MessageNetworkEntity(int seen, String clientId, long id, Type type, long senderId, long senderDeviceId, String forwardAuthorName, boolean forwarded, Long chatId, Long groupId, double timestamp, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, String encryptedContent, SendStatus sendStatus) {
        // Bit 1 stands for client_id, the only element the descriptor marks as required; without
        // it the helper throws a MissingFieldException that names the missing element.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Not reached, because the helper always throws; it only ends the branch without
            // producing a value.
            throw null;
        }
        this.clientId = clientId;
        // Each absent element gets the default that serialize compares against. For id that
        // default is the clock in milliseconds, so two decodes of the same input without id give
        // different ids.
        this.id = (seen & 2) == 0 ? System.currentTimeMillis() : id;
        this.type = (seen & 4) == 0 ? Type.CIPHERTEXT : type;
        if ((seen & 8) == 0) {
            senderId = 0;
        }
        this.senderId = senderId;
        if ((seen & 16) == 0) {
            senderDeviceId = 0;
        }
        this.senderDeviceId = senderDeviceId;
        this.forwardAuthorName = (seen & 32) == 0 ? "" : forwardAuthorName;
        this.forwarded = (seen & 64) == 0 ? false : forwarded;
        this.chatId = (seen & 128) == 0 ? null : chatId;
        this.groupId = (seen & 256) == 0 ? null : groupId;
        // The defaults are seconds as a double: at 1,700,000,000,500 ms the value is 1700000000.5.
        this.timestamp = (seen & 512) == 0 ? ((double) System.currentTimeMillis()) / 1000.0d : timestamp;
        this.serverTimestamp = (seen & 1024) == 0 ? ((double) System.currentTimeMillis()) / 1000.0d : serverTimestamp;
        this.isEdited = (seen & 2048) == 0 ? false : isEdited;
        this.isRead = (seen & 4096) == 0 ? false : isRead;
        // isMine is the only boolean whose default is true.
        this.isMine = (seen & 8192) == 0 ? true : isMine;
        this.encryptedContent = (seen & 16384) == 0 ? "" : encryptedContent;
        // content has no element in the descriptor, so every decoded entity gets
        // MessageContent.EMPTY here.
        this.content = MessageContent.EMPTY;
        this.sendStatus = (seen & 32768) == 0 ? SendStatus.SUCCESS : sendStatus;
        // The aliases are copied after every source field is assigned, so they pick up the
        // defaulted values rather than the raw parameters.
        this.messageId = this.clientId;
        this.messageTime = this.senderId;
        this.authorName = this.forwardAuthorName;
        this.isForwarded = this.forwarded;
        this.updatedAt = this.timestamp;
        this.createdAt = this.serverTimestamp;
        this.isIncoming = this.isRead;
        this.status = this.sendStatus;
    }

    /**
     * Written as client_id on every encode, because it has no default.
     */
    public String clientId;

    public long id;

    /**
     * Defaults to CIPHERTEXT when decoded without a type element.
     */
    public Type type;

    public long senderId;
    public long senderDeviceId;

    public String forwardAuthorName;
    public boolean forwarded;
    public Long chatId;
    public Long groupId;
    public double timestamp;
    public double serverTimestamp;
    public boolean isEdited;
    public boolean isRead;

    public boolean isMine;

    /**
     * Travels under the element name content. fromProtobuf fills it from the protobuf payload read
     * as UTF-8 text.
     */
    public String encryptedContent;
    /**
     * Never serialized; both constructors set it to MessageContent.EMPTY, yet equals and hashCode
     * still compare it.
     */
    public MessageContent content;
    public SendStatus sendStatus;

    @Override
    public final int hashCode() {
        int result = this.clientId.hashCode() * 31;
        long id = this.id;
        int hashCode = (this.type.hashCode() + (result + ((int) (id ^ (id >>> 32)))) * 31) * 31;
        hashCode = (((hashCode + Long.hashCode(this.senderId)) * 31) + Long.hashCode(this.senderDeviceId)) * 31;
        hashCode = (hashCode + this.forwardAuthorName.hashCode()) * 31;
        hashCode = (hashCode + (this.forwarded ? 1 : 0)) * 31;
        Long chatId = this.chatId;
        hashCode = (hashCode + (chatId == null ? 0 : chatId.hashCode())) * 31;
        Long groupId = this.groupId;
        hashCode = (hashCode + (groupId == null ? 0 : groupId.hashCode())) * 31;
        hashCode = (((hashCode + Double.hashCode(this.timestamp)) * 31) + Double.hashCode(this.serverTimestamp)) * 31;
        hashCode = (hashCode + (this.isEdited ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isRead ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.isMine ? 1 : 0)) * 31;
        hashCode = (hashCode + this.encryptedContent.hashCode()) * 31;
        hashCode = (hashCode + this.content.hashCode()) * 31;
        return hashCode + this.sendStatus.hashCode();
    }

    @Override
    public final String toString() {
        // Lists the core fields in declaration order; the alias fields are left out.
        return "MessageNetworkEntity(clientId=" + this.clientId + ", id=" + this.id + ", type=" + this.type + ", senderId=" + this.senderId + ", senderDeviceId=" + this.senderDeviceId + ", forwardAuthorName=" + this.forwardAuthorName + ", forwarded=" + this.forwarded + ", chatId=" + this.chatId + ", groupId=" + this.groupId + ", timestamp=" + this.timestamp + ", serverTimestamp=" + this.serverTimestamp + ", isEdited=" + this.isEdited + ", isRead=" + this.isRead + ", isMine=" + this.isMine + ", encryptedContent=" + this.encryptedContent + ", content=" + this.content + ", sendStatus=" + this.sendStatus + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches Double.hashCode in hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageNetworkEntity)) {
            return false;
        }
        MessageNetworkEntity messageNetworkEntity = (MessageNetworkEntity) other;
        if (!Intrinsics.areEqual(this.clientId, messageNetworkEntity.clientId) || this.id != messageNetworkEntity.id || this.type != messageNetworkEntity.type || this.senderId != messageNetworkEntity.senderId || this.senderDeviceId != messageNetworkEntity.senderDeviceId || !Intrinsics.areEqual(this.forwardAuthorName, messageNetworkEntity.forwardAuthorName) || this.forwarded != messageNetworkEntity.forwarded || !Intrinsics.areEqual(this.chatId, messageNetworkEntity.chatId) || !Intrinsics.areEqual(this.groupId, messageNetworkEntity.groupId) || Double.compare(this.timestamp, messageNetworkEntity.timestamp) != 0 || Double.compare(this.serverTimestamp, messageNetworkEntity.serverTimestamp) != 0 || this.isEdited != messageNetworkEntity.isEdited || this.isRead != messageNetworkEntity.isRead || this.isMine != messageNetworkEntity.isMine || !Intrinsics.areEqual(this.encryptedContent, messageNetworkEntity.encryptedContent) || !Intrinsics.areEqual(this.content, messageNetworkEntity.content) || this.sendStatus != messageNetworkEntity.sendStatus) {
            return false;
        }
        return true;
    }

    @Serializable
    public enum Type {
        UNKNOWN,
        CIPHERTEXT,
        KEY_EXCHANGE,
        PREKEY_BUNDLE,
        RECEIPT,
        UNIDENTIFIED_SENDER;

        public static final Companion Companion = new Companion();
        /**
         * Filled on the first call to Companion.serializer, through TypeSerializerProvider, which
         * returns the $serializer singleton.
         */
        public static final Lazy<KSerializer<Object>> Type$delegate = LazyKt.lazy(2, TypeSerializerProvider.INSTANCE);

        public static final class Companion {
            public final KSerializer<Type> serializer() {
                return (KSerializer<Type>) (KSerializer) Type.Type$delegate.getValue();
            }
        }

        public static final class $serializer implements GeneratedSerializer<Type> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The wire names are lower snake case, and the count 6 must match the number of
                // constants and addElement calls.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity.Type", 6);
                enumDescriptor.addElement("unknown", false);
                enumDescriptor.addElement("ciphertext", false);
                enumDescriptor.addElement("key_exchange", false);
                enumDescriptor.addElement("prekey_bundle", false);
                enumDescriptor.addElement("receipt", false);
                enumDescriptor.addElement("unidentified_sender", false);
                descriptor = enumDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Enums have no element serializers, so the array is empty.
                return new KSerializer[0];
            }

            @Override
            public Type deserialize(Decoder decoder) {
                // decodeEnum returns an index into the descriptor, which is used directly as the
                // ordinal.
                return Type.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Type type) {
                encoder.encodeEnum(getDescriptor(), type.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return RoomCoroutines.EMPTY_SERIALIZERS;
            }
        }
    }

    /**
     * Used by fromProtobuf. forwardAuthorName, forwarded, groupId, content and sendStatus get
     * fixed values here (empty string, false, null, EMPTY, SUCCESS) instead of parameters.
     */
    public MessageNetworkEntity(String clientId, long id, Type type, long senderId, long senderDeviceId, Long chatId, double timestamp, double serverTimestamp, boolean isEdited, boolean isRead, boolean isMine, String encryptedContent) {
        this.clientId = clientId;
        this.id = id;
        this.type = type;
        this.senderId = senderId;
        this.senderDeviceId = senderDeviceId;
        Long groupId = null;
        this.chatId = chatId;
        this.timestamp = timestamp;
        this.serverTimestamp = serverTimestamp;
        this.isEdited = isEdited;
        this.isRead = isRead;
        this.isMine = isMine;
        this.encryptedContent = encryptedContent;
        this.content = MessageContent.EMPTY;
        this.sendStatus = SendStatus.SUCCESS;
        this.forwardAuthorName = "";
        this.forwarded = false;
        this.groupId = groupId;
        // Done last, as in the bitmask constructor, so the aliases see the fixed values set just
        // above.
        this.messageId = this.clientId;
        this.messageTime = this.senderId;
        this.authorName = this.forwardAuthorName;
        this.isForwarded = this.forwarded;
        this.updatedAt = this.timestamp;
        this.createdAt = this.serverTimestamp;
        this.isIncoming = this.isRead;
        this.status = this.sendStatus;
    }

    @Serializable
    public enum SendStatus {
        INIT,
        SUCCESS,
        PROGRESS,
        ERROR;

        public static final Companion Companion = new Companion();
        /**
         * Filled on first use through SendStatusSerializerProvider.
         */
        public static final Lazy<KSerializer<Object>> SendStatus$delegate = LazyKt.lazy(2, SendStatusSerializerProvider.INSTANCE);

        public static final class Companion {
            public final KSerializer<SendStatus> serializer() {
                return (KSerializer<SendStatus>) (KSerializer) SendStatus.SendStatus$delegate.getValue();
            }
        }

        public static final class $serializer implements GeneratedSerializer<SendStatus> {
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity.SendStatus", 4);
                enumDescriptor.addElement("INIT", false);
                enumDescriptor.addElement("SUCCESS", false);
                enumDescriptor.addElement("PROGRESS", false);
                enumDescriptor.addElement("ERROR", false);
                descriptor = enumDescriptor;
            }

            private $serializer() {
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[0];
            }

            @Override
            public SendStatus deserialize(Decoder decoder) {
                return SendStatus.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, SendStatus sendStatus) {
                encoder.encodeEnum(getDescriptor(), sendStatus.ordinal());
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return RoomCoroutines.EMPTY_SERIALIZERS;
            }
        }
    }

    /**
     * Maps the entity to and from sixteen descriptor elements. Element index n always pairs with
     * bit 1 << n in the seen mask and with slot n in childSerializers.
     */
    public static final class $serializer implements GeneratedSerializer<MessageNetworkEntity> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, MessageNetworkEntity value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // client_id is always written, because it has no default to skip.
            output.encodeStringElement(serialDescriptor, 0, value.clientId);
            // Fields equal to their defaults are skipped unless the encoder asks for them.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.id != System.currentTimeMillis()) {
                output.encodeLongElement(serialDescriptor, 1, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.type != Type.CIPHERTEXT) {
                output.encodeSerializableElement(serialDescriptor, 2, Type.$serializer.INSTANCE, value.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.senderId != 0L) {
                output.encodeLongElement(serialDescriptor, 3, value.senderId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.senderDeviceId != 0L) {
                output.encodeLongElement(serialDescriptor, 4, value.senderDeviceId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.forwardAuthorName, "")) {
                output.encodeStringElement(serialDescriptor, 5, value.forwardAuthorName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.forwarded) {
                output.encodeBooleanElement(serialDescriptor, 6, value.forwarded);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.chatId != null) {
                // Written through the nullable Long serializer, so a forced default produces an
                // explicit null.
                output.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, value.chatId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.groupId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, value.groupId);
            }
            // The clock defaults for id, timestamp and serverTimestamp are compared with the clock
            // at encode time. Such an element is written unless it equals that exact instant;
            // timestamp 1700000000.5, for example, is skipped only if encoding runs at that half
            // second.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || Double.compare(value.timestamp, System.currentTimeMillis() / 1000.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 9, value.timestamp);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || Double.compare(value.serverTimestamp, System.currentTimeMillis() / 1000.0) != 0) {
                output.encodeDoubleElement(serialDescriptor, 10, value.serverTimestamp);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.isEdited) {
                output.encodeBooleanElement(serialDescriptor, 11, value.isEdited);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.isRead) {
                output.encodeBooleanElement(serialDescriptor, 12, value.isRead);
            }
            // isMine defaults to true, so only false is written unless defaults are forced.
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !value.isMine) {
                output.encodeBooleanElement(serialDescriptor, 13, value.isMine);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(value.encryptedContent, "")) {
                output.encodeStringElement(serialDescriptor, 14, value.encryptedContent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.sendStatus != SendStatus.SUCCESS) {
                output.encodeSerializableElement(serialDescriptor, 15, SendStatus.$serializer.INSTANCE, value.sendStatus);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public MessageNetworkEntity deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is ignored. Elements are always read through the
            // index loop below, which accepts them in any order.
            input.decodeSequentially();
            // These locals start at placeholder values. Only the seen mask tells the constructor
            // which ones were read; the rest get replaced by defaults.
            Long chatId = null;
            double timestamp = 0.0d;
            double serverTimestamp = 0.0d;
            long id = 0L;
            long senderId = 0L;
            long senderDeviceId = 0L;
            boolean reading = true;
            Long groupId = null;
            Type type = null;
            SendStatus sendStatus = null;
            String clientId = null;
            String forwardAuthorName = null;
            String encryptedContent = null;
            int seen = 0;
            boolean forwarded = false;
            boolean isEdited = false;
            boolean isRead = false;
            boolean isMine = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        clientId = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        id = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The previous value is passed in, so a repeated element is decoded with
                        // the earlier result at hand.
                        type = input.decodeSerializableElement(serialDescriptor, 2, Type.$serializer.INSTANCE, type);
                        seen |= 4;
                        continue;
                    case 3:
                        senderId = input.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        senderDeviceId = input.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        forwardAuthorName = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        forwarded = input.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        // An explicit null on the wire still sets bit 128, so the field counts as
                        // read and stays null.
                        chatId = input.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, chatId);
                        seen |= 128;
                        continue;
                    case 8:
                        groupId = input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, groupId);
                        seen |= 256;
                        continue;
                    case 9:
                        timestamp = input.decodeDoubleElement(serialDescriptor, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        serverTimestamp = input.decodeDoubleElement(serialDescriptor, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        isEdited = input.decodeBooleanElement(serialDescriptor, 11);
                        seen |= 2048;
                        continue;
                    case 12:
                        isRead = input.decodeBooleanElement(serialDescriptor, 12);
                        seen |= 4096;
                        continue;
                    case 13:
                        isMine = input.decodeBooleanElement(serialDescriptor, 13);
                        seen |= 8192;
                        continue;
                    case 14:
                        encryptedContent = input.decodeStringElement(serialDescriptor, 14);
                        seen |= 16384;
                        continue;
                    case 15:
                        sendStatus = input.decodeSerializableElement(serialDescriptor, 15, SendStatus.$serializer.INSTANCE, sendStatus);
                        seen |= 32768;
                        continue;
                    default:
                        // Any other index fails the decode, including negative codes other than
                        // -1.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input holding only client_id and timestamp gives seen = 1 | 512 = 513, so
            // every other field takes its default.
            return new MessageNetworkEntity(seen, clientId, id, type, senderId, senderDeviceId, forwardAuthorName, forwarded, chatId, groupId, timestamp, serverTimestamp, isEdited, isRead, isMine, encryptedContent, sendStatus);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The order must match element indices 0 to 15. chat_id and groupId are wrapped as
            // nullable Long serializers.
            return new KSerializer[]{stringSerializer, longSerializer, MessageNetworkEntity.Type.$serializer.INSTANCE, longSerializer, longSerializer, StringSerializer.INSTANCE, booleanSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, MessageNetworkEntity.SendStatus.$serializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the serializer itself.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Sixteen elements, indices 0 to 15, match the switch in deserialize and the bits in
            // seen; index 9, timestamp, is bit 512.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.conversations.message.MessageNetworkEntity", serializer, 16);
            // Only client_id is required. Several wire names differ from the field names: content
            // is encryptedContent, edited is isEdited, read is isRead and is_mine is isMine;
            // senderDeviceId, forwardAuthorName and groupId stay in camel case.
            serialDescriptor.addElement("client_id", false);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("sender_id", true);
            serialDescriptor.addElement("senderDeviceId", true);
            serialDescriptor.addElement("forwardAuthorName", true);
            serialDescriptor.addElement("forwarded", true);
            serialDescriptor.addElement("chat_id", true);
            serialDescriptor.addElement("groupId", true);
            serialDescriptor.addElement("timestamp", true);
            serialDescriptor.addElement("server_timestamp", true);
            serialDescriptor.addElement("edited", true);
            serialDescriptor.addElement("read", true);
            serialDescriptor.addElement("is_mine", true);
            serialDescriptor.addElement("content", true);
            serialDescriptor.addElement("send_status", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Copies the protobuf fields one to one, except type, which is remapped by the switch
         * below before it indexes Type.values().
         */
        public static MessageNetworkEntity fromProtobuf(Metric protobufMessage) {
            String clientId = protobufMessage.clientId;
            long id = protobufMessage.id;
            Type[] values = Type.values();
            // Type number 4 and numbers above 6 map to 7.
            int typeValue;
            // Example: protobuf type 2 gives 3. Protobuf type 9 gives 0, which the next line turns
            // into 7. The resulting number then goes through ActionType.ordinal, whose result
            // indexes the six Type constants.
            switch (protobufMessage.type) {
                case 0:
                    typeValue = 1;
                    break;
                case 1:
                    typeValue = 2;
                    break;
                case 2:
                    typeValue = 3;
                    break;
                case 3:
                    typeValue = 4;
                    break;
                case 5:
                    typeValue = 5;
                    break;
                case 6:
                    typeValue = 6;
                    break;
                default:
                    typeValue = 0;
                    break;
            }
            Type type = values[ActionType.ordinal(typeValue == 0 ? 7 : typeValue)];
            long senderId = protobufMessage.senderId;
            // Boxed with Long.valueOf, so every entity built from protobuf has a non-null chatId.
            long chatId = protobufMessage.chatId;
            double timestamp = protobufMessage.timestamp;
            double serverTimestamp = protobufMessage.serverTimestamp;
            boolean isEdited = protobufMessage.edited;
            boolean isRead = protobufMessage.read;
            boolean isMine = protobufMessage.mine;
            long senderDeviceId = protobufMessage.senderDeviceId;
            ByteString payload = protobufMessage.content;
            String encryptedContent;
            // An empty payload becomes an empty string, which is the default that serialize skips.
            if (payload.size() == 0) {
                encryptedContent = "";
            } else {
                // Non-empty bytes are decoded as UTF-8, and malformed sequences are replaced
                // rather than rejected.
                encryptedContent = payload.toString(StandardCharsets.UTF_8);
            }
            return new MessageNetworkEntity(clientId, id, type, senderId, senderDeviceId, Long.valueOf(chatId), timestamp, serverTimestamp, isEdited, isRead, isMine, encryptedContent);
        }

        /**
         * Returns the $serializer singleton, which handles all sixteen elements.
         */
        public final KSerializer<MessageNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
