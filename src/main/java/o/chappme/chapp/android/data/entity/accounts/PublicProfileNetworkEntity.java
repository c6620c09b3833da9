/*
 * Holds a public account profile that arrives in three ways: from a proto message through
 * Companion.fromProto, from an Android Parcel through CREATOR, and from kotlinx.serialization
 * input through $serializer, which uses snake_case element names. The first two paths use the
 * thirteen-argument constructor. The serializer instead uses the constructor that takes a bit mask
 * of the elements it saw, and that constructor fills defaults for absent optional elements. Both
 * constructors then copy six fields into alias fields that hold the same values under other names.
 * The nested Chat class carries mutable chat state with its own Parcel and serializer code, and in
 * each Parcel write/read pair the order must match exactly.
 */
package o.chappme.chapp.android.data.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.RoomCoroutines;

import app.messages.Coordinates;
import app.messages.Identity;

import enums.ActionType;
import app.util.Ordering;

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
import kotlinx.serialization.internal.StringSerializer;

import o.chappme.chapp.android.data.entity.conversations.chat.ChatNetworkEntity;

/**
 * Every field is final. equals, hashCode, toString, the Parcel code and the serializer cover the
 * same thirteen primary fields and leave out the six alias fields, which are derived from them.
 */
@Serializable
public final class PublicProfileNetworkEntity implements Parcelable {
    /**
     * Holds serializer() and fromProto; the static fromProto on this class forwards to it.
     */
    public static final Companion Companion = new Companion();

    /** Companion.fromProto, as Kotlin callers ask the class itself for it. */
    public static PublicProfileNetworkEntity fromProto(app.messages.Coordinates coordinates) {
        return Companion.fromProto(coordinates);
    }

    /** The public key, under the name the notification use case reads (the chat request's key). */
    public String getValue() {
        return publicKey;
    }
    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so the name
     * must stay. The creator reads values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PublicProfileNetworkEntity> CREATOR = new PublicProfileNetworkEntityCreator();
    /**
     * May be null. In a Parcel it is preceded by a presence int, and fromProto always supplies
     * one.
     */
    public final Avatar avatar;
    public final String company;
    public final String email;
    /**
     * Required long element 8 of the serial form; it is also copied into lastSeen.
     */
    public final long deviceId;
    public final String firstName;
    public final String lastName;
    /**
     * Never null from the primary constructor, which checks it. When local_id is absent the
     * serializer path falls back to the empty string, which is also what fromProto passes.
     */
    public final String localId;
    /**
     * May be null; it is also copied into phone.
     */
    public final String publicKey;
    public final long remoteId;
    public final String timezone;
    /**
     * Optional serial element; it is null when absent and is copied into cameoId.
     */
    public final String title;
    /**
     * The primary constructor requires it to be non-null. The Parcel stores it by constant name,
     * so a name with no matching constant makes valueOf fail when reading.
     */
    public final AccountType accountType;
    /**
     * Optional serial element named verified. It is false when absent, and fromProto always sets
     * it to false.
     */
    public final boolean isVerified;

    /**
     * Mutable chat state. All four serial elements are optional, and their defaults (three nulls
     * and INITIAL) match the no-argument constructor.
     */
    @Serializable
    public static final class Chat implements Parcelable {
        public static final Companion Companion = new Companion();
        /**
         * Rebuilds a Chat in the order writeToParcel writes it.
         */
        public static final Parcelable.Creator<Chat> CREATOR = new ChatCreator();

        /** Companion.serializer(), as Kotlin callers ask the class itself for it. */
        public static KSerializer<Chat> serializer() {
            return $serializer.INSTANCE;
        }
        /**
         * These fields are public and not final, so equals and hashCode change when one is
         * reassigned. A Chat reassigned after being stored in a hash-based collection can no
         * longer be found there.
         */
        public ChatNetworkEntity.ChatStatus chatStatus;
        /**
         * Boxed types let an absent value be null rather than 0 or false. The Parcel form marks
         * each one with a presence int.
         */
        public Long chatId;
        public Boolean muted;
        public Long mutedTill;

        /**
         * Matches the serial defaults, so a Chat built here serializes to an empty structure
         * unless the format asks for default values.
         */
        public Chat() {
            this(null, null, null, ChatNetworkEntity.ChatStatus.INITIAL);
        }

        /**
         * chatStatus must not be null; the other three arguments may be.
         */
        public Chat(Long chatId, Boolean muted, Long mutedTill, ChatNetworkEntity.ChatStatus chatStatus) {
            Intrinsics.checkNotNullParameter(chatStatus, "chatStatus");
            this.chatId = chatId;
            this.muted = muted;
            this.mutedTill = mutedTill;
            this.chatStatus = chatStatus;
        }

        public static final class ChatCreator implements Parcelable.Creator<Chat> {
            @Override
            public Chat createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nullable field is read as a presence int, followed by the value only when
                // that int is non-zero, matching writeToParcel. The Boolean travels as an int
                // where non-zero means true. Example: the ints 1, long 7, 0, 0 and then the string
                // INITIAL give Chat(id=7, muted=null, mutedTill=null, chatStatus=INITIAL).
                return new Chat(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), ChatNetworkEntity.ChatStatus.valueOf(parcel.readString()));
            }

            @Override
            public Chat[] newArray(int i) {
                return new Chat[i];
            }
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares all four fields. The boxed ones go through Intrinsics.areEqual, which
            // treats two nulls as equal, and the enum is compared by identity.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Chat)) {
                return false;
            }
            Chat chat = (Chat) obj;
            if (!Intrinsics.areEqual(this.chatId, chat.chatId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.muted, chat.muted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mutedTill, chat.mutedTill)) {
                return false;
            }
            return this.chatStatus == chat.chatStatus;
        }

        @Override
        public int hashCode() {
            Long l = this.chatId;
            // Uses the multiply-by-31 scheme over the same four fields that equals compares, with
            // 0 for a null field, so equal Chats hash alike.
            int hashCode = (l != null ? l.hashCode() : 0) * 31;
            Boolean bool = this.muted;
            int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
            Long l2 = this.mutedTill;
            return ((hashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31) + this.chatStatus.hashCode();
        }

        /**
         * Labels chatId as id, the same key the serial form uses.
         */
        public String toString() {
            return "Chat(id=" + this.chatId + ", muted=" + this.muted + ", mutedTill=" + this.mutedTill + ", chatStatus=" + this.chatStatus + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Fields are written in the order createFromParcel reads them. Each nullable value is
            // preceded by 1 when present or 0 when null.
            Intrinsics.checkNotNullParameter(parcel, "out");
            Long l = this.chatId;
            if (l == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(l.longValue());
            }
            Boolean bool = this.muted;
            if (bool == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The Boolean itself is stored through writeInt, with 1 for true and 0 for false.
                parcel.writeInt(bool.booleanValue() ? 1 : 0);
            }
            Long l2 = this.mutedTill;
            if (l2 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(l2.longValue());
            }
            // Stored by constant name; createFromParcel turns it back with valueOf.
            parcel.writeString(this.chatStatus.name());
        }

        /**
         * Gives access to the Chat serializer.
         */
        public static final class Companion {
            public final KSerializer<Chat> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Called by $serializer.deserialize with a mask whose bits 1, 2, 4 and 8 mark id, muted,
         * muted_till and status as present; clear bits get the defaults. Example: input holding
         * only id 5 gives mask 1, so muted and mutedTill are null and chatStatus is INITIAL.
         */
        public Chat(int seen, Long chatId, Boolean muted, Long mutedTill, ChatNetworkEntity.ChatStatus chatStatus) {
            // The required-field mask here is 0 because every Chat element is optional, so this
            // test never fires for any mask.
            if ((seen & 0) != 0) {
                Ordering.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            if ((seen & 1) == 0) {
                this.chatId = null;
            } else {
                this.chatId = chatId;
            }
            if ((seen & 2) == 0) {
                this.muted = null;
            } else {
                this.muted = muted;
            }
            if ((seen & 4) == 0) {
                this.mutedTill = null;
            } else {
                this.mutedTill = mutedTill;
            }
            // A missing status falls back to INITIAL, the value that the no-argument constructor
            // and the serializer treat as the default.
            if ((seen & 8) == 0) {
                this.chatStatus = ChatNetworkEntity.ChatStatus.INITIAL;
            } else {
                this.chatStatus = chatStatus;
            }
        }

        /**
         * Element indices 0 to 3 must refer to the same field in the descriptor, in
         * childSerializers, in deserialize and in serialize.
         */
        public static final class $serializer implements GeneratedSerializer<Chat> {
            /**
             * Declared before descriptor, so INSTANCE is already set when the static block passes
             * it to the descriptor.
             */
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            private $serializer() {
            }

            static {
                // The last argument is the element count. Each addElement call assigns the next
                // index, and true marks that element as optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity.Chat", INSTANCE, 4);
                // The serial name id maps to chatId. Changing these strings changes which input
                // keys are recognised.
                pluginGeneratedSerialDescriptor.addElement("id", true);
                pluginGeneratedSerialDescriptor.addElement("muted", true);
                pluginGeneratedSerialDescriptor.addElement("muted_till", true);
                pluginGeneratedSerialDescriptor.addElement("status", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] childSerializers() {
                // Per-element serializers in index order. The first three are wrapped with
                // Ordering.nullable because those fields may be null.
                return new KSerializer[]{Ordering.nullable(LongSerializer.INSTANCE), Ordering.nullable(BooleanSerializer.INSTANCE), Ordering.nullable(LongSerializer.INSTANCE), ChatNetworkEntity.ChatStatus.$serializer.INSTANCE};
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public Chat deserialize(Decoder decoder) {
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
                decoderBeginStructure.decodeSequentially();
                Object objDecodeNullableSerializableElement = null;
                Object objDecodeSerializableElement = null;
                Object objDecodeNullableSerializableElement2 = null;
                Object objDecodeNullableSerializableElement3 = null;
                int iDecodeElementIndex = 0;
                boolean zDecodeSequentially = true;
                int i2 = 0;
                // Reads elements in whatever order the decoder yields them, until it returns -1,
                // the end marker. Each known index stores its value and sets its bit in i2; any
                // other index fails with UnknownFieldException.
                while (zDecodeSequentially) {
                    iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex != -1) {
                        if (iDecodeElementIndex == 0) {
                            // The result replaces the stored value, so a repeated id element
                            // leaves the last one decoded.
                            objDecodeNullableSerializableElement = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, objDecodeNullableSerializableElement);
                            i = i2 | 1;
                        } else if (iDecodeElementIndex == 1) {
                            objDecodeNullableSerializableElement2 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, objDecodeNullableSerializableElement2);
                            i = i2 | 2;
                        } else if (iDecodeElementIndex == 2) {
                            objDecodeNullableSerializableElement3 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, objDecodeNullableSerializableElement3);
                            i = i2 | 4;
                        } else {
                            if (iDecodeElementIndex != 3) {
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            i = i2 | 8;
                            objDecodeSerializableElement = decoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, ChatNetworkEntity.ChatStatus.$serializer.INSTANCE, objDecodeSerializableElement);
                        }
                        i2 = i;
                    } else {
                        zDecodeSequentially = false;
                    }
                }
                // Closes the structure opened by beginStructure before the Chat is built.
                decoderBeginStructure.endStructure(serialDescriptor);
                // The mask decides the defaults, so the null placeholders for absent elements
                // never reach the fields. For example, an absent status leaves bit 8 clear and the
                // constructor uses INITIAL.
                return new Chat(i2, (Long) objDecodeNullableSerializableElement, (Boolean) objDecodeNullableSerializableElement2, (Long) objDecodeNullableSerializableElement3, (ChatNetworkEntity.ChatStatus) objDecodeSerializableElement);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Chat value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
                // Fields still at their default values are only written when the format asks for defaults
                if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.chatId != null) {
                    encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.chatId);
                }
                if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.muted != null) {
                    encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.muted);
                }
                if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.mutedTill != null) {
                    encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.mutedTill);
                }
                // chatStatus is compared with INITIAL rather than with null because that constant
                // is its default.
                if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.chatStatus != ChatNetworkEntity.ChatStatus.INITIAL) {
                    encoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, ChatNetworkEntity.ChatStatus.$serializer.INSTANCE, value.chatStatus);
                }
                encoderBeginStructure.endStructure(serialDescriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override // kotlinx.serialization.internal.GeneratedSerializer
            public KSerializer<?>[] typeParametersSerializers() {
                // Chat has no type parameters, so there are no serializers for them.
                return RoomCoroutines.EMPTY_SERIALIZERS;
            }
        }
    }

    /** id, accountId, phone, lastSeen, cameoId, type under the names the entity mappers (EntityMappers) read them by. */
    public final long id;
    public final String accountId;
    public final String phone;
    public final long lastSeen;
    public final String cameoId;
    public final AccountType type;

    /**
     * Used by $serializer.deserialize. The mask i holds bit 1 << n for each element index n that
     * was seen. 3069 is the sum of the bits of the ten required elements (indices 0, 2 to 9, and
     * 11), leaving out 2, 1024 and 4096 for local_id, title and verified.
     */
    public PublicProfileNetworkEntity(int i, long j, String str, String str2, String str3, Avatar avatar, String str4, String str5, String str6, long j2, String str7, String str8, AccountType accountType, boolean z) {
        // If any required bit is clear, the missing-field call is made, and the throw null after
        // it means the constructor cannot finish. Example: a payload without type leaves bit 2048
        // clear, so i & 3069 differs from 3069.
        if (3069 != (i & 3069)) {
            Ordering.throwMissingFieldException(i, 3069, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.remoteId = j;
        // An absent local_id becomes the empty string. fromProto uses the same value, and the
        // serializer does not write it unless defaults are requested.
        if ((i & 2) == 0) {
            this.localId = "";
        } else {
            this.localId = str;
        }
        this.firstName = str2;
        this.lastName = str3;
        this.avatar = avatar;
        this.company = str4;
        this.email = str5;
        this.publicKey = str6;
        this.deviceId = j2;
        this.timezone = str7;
        // An absent title becomes null.
        if ((i & 1024) == 0) {
            this.title = null;
        } else {
            this.title = str8;
        }
        this.accountType = accountType;
        // An absent verified becomes false.
        if ((i & 4096) == 0) {
            this.isVerified = false;
        } else {
            this.isVerified = z;
        }
        // These alias copies must come after the assignments above, because each one reads the
        // field it copies.
        this.id = this.remoteId;
        this.accountId = this.localId;
        this.phone = this.publicKey;
        this.lastSeen = this.deviceId;
        this.cameoId = this.title;
        this.type = this.accountType;
    }

    /**
     * Used by fromProto and by the Parcel creator. localId, firstName and accountType must be
     * non-null; every other reference argument may be null.
     */
    public PublicProfileNetworkEntity(long remoteId, String localId, String firstName, String lastName, Avatar avatar, String company, String email, String publicKey, long deviceId, String timezone, String title, AccountType accountType, boolean isVerified) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.remoteId = remoteId;
        this.localId = localId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatar = avatar;
        this.company = company;
        this.email = email;
        this.publicKey = publicKey;
        this.deviceId = deviceId;
        this.timezone = timezone;
        this.title = title;
        this.accountType = accountType;
        this.isVerified = isVerified;
        // The same alias copies as in the mask constructor, and likewise placed after the fields
        // they read.
        this.id = this.remoteId;
        this.accountId = this.localId;
        this.phone = this.publicKey;
        this.lastSeen = this.deviceId;
        this.cameoId = this.title;
        this.type = this.accountType;
    }

    public static final class PublicProfileNetworkEntityCreator implements Parcelable.Creator<PublicProfileNetworkEntity> {
        @Override
        public PublicProfileNetworkEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel writes: remoteId, localId, firstName, lastName, an
            // avatar presence int and then the avatar, company, email, publicKey, deviceId,
            // timezone, title, accountType by name, and isVerified as an int where non-zero is
            // true. A null localId or firstName read from the parcel fails the constructor's
            // non-null checks.
            return new PublicProfileNetworkEntity(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Avatar.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), AccountType.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public PublicProfileNetworkEntity[] newArray(int i) {
            return new PublicProfileNetworkEntity[i];
        }
    }

    @Override
    public int hashCode() {
        long j = this.remoteId;
        // Folds each long into an int with j ^ (j >>> 32). For example, remoteId 1 gives 1, and
        // remoteId 4294967296 gives 1 as well. Then combines the thirteen primary fields with
        // multiplier 31, counting null as 0. localId, firstName and accountType are hashed without
        // null checks, so they must be non-null.
        int iB = ((((int) (j ^ (j >>> 32))) * 31) + this.localId.hashCode()) * 31;
        int iB2 = (iB + this.firstName.hashCode()) * 31;
        String str = this.lastName;
        int i1 = (iB2 + (str != null ? str.hashCode() : 0)) * 31;
        Avatar avatar = this.avatar;
        int i2 = (i1 + (avatar != null ? avatar.hashCode() : 0)) * 31;
        String str2 = this.company;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.email;
        int i4 = (i3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.publicKey;
        int i5 = (i4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        long j2 = this.deviceId;
        String str5 = this.timezone;
        int i6 = (((i5 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.title;
        int iM = (i6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        // isVerified contributes 1 or 0 as the final term.
        return ((iM + this.accountType.hashCode()) * 31) + (this.isVerified ? 1 : 0);
    }

    /**
     * Lists only the primary fields; the alias fields repeat them.
     */
    public String toString() {
        return "PublicProfileNetworkEntity(remoteId=" + this.remoteId + ", localId=" + this.localId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", avatar=" + this.avatar + ", company=" + this.company + ", email=" + this.email + ", publicKey=" + this.publicKey + ", deviceId=" + this.deviceId + ", timezone=" + this.timezone + ", title=" + this.title + ", accountType=" + this.accountType + ", isVerified=" + this.isVerified + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the primary fields. The alias fields are rebuilt by the constructor when the
        // parcel is read back.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.remoteId);
        out.writeString(this.localId);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        Avatar avatar = this.avatar;
        // A presence int precedes the avatar, so the creator knows whether to call Avatar.CREATOR.
        if (avatar == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            avatar.writeToParcel(out, flags);
        }
        out.writeString(this.company);
        out.writeString(this.email);
        out.writeString(this.publicKey);
        out.writeLong(this.deviceId);
        out.writeString(this.timezone);
        out.writeString(this.title);
        // The enum is written by name, and the creator turns it back with valueOf. A name with no
        // matching constant fails there.
        out.writeString(this.accountType.name());
        out.writeInt(this.isVerified ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the thirteen primary fields in declaration order; the alias fields need no
        // check because each equals a primary field. Longs, the enum and the boolean are compared
        // with ==, and the rest with Intrinsics.areEqual, which counts two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicProfileNetworkEntity)) {
            return false;
        }
        PublicProfileNetworkEntity publicProfileNetworkEntity = (PublicProfileNetworkEntity) obj;
        if (this.remoteId != publicProfileNetworkEntity.remoteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localId, publicProfileNetworkEntity.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, publicProfileNetworkEntity.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, publicProfileNetworkEntity.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, publicProfileNetworkEntity.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, publicProfileNetworkEntity.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, publicProfileNetworkEntity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, publicProfileNetworkEntity.publicKey)) {
            return false;
        }
        if (this.deviceId != publicProfileNetworkEntity.deviceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, publicProfileNetworkEntity.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, publicProfileNetworkEntity.title)) {
            return false;
        }
        if (this.accountType != publicProfileNetworkEntity.accountType) {
            return false;
        }
        return this.isVerified == publicProfileNetworkEntity.isVerified;
    }

    public static final class Companion {
        public final KSerializer<PublicProfileNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Builds a profile from a Coordinates message. This method passes the empty string for
         * localId and false for isVerified.
         */
        public static PublicProfileNetworkEntity fromProto(Coordinates coordinates) {
            long j = coordinates.id;
            String str = coordinates.firstName;
            // firstName must be non-null, because checkNotNullExpressionValue fails otherwise.
            Intrinsics.checkNotNullExpressionValue(str, "protoProfile.firstName");
            String str2 = coordinates.lastName;
            Identity identity = coordinates.avatar;
            // A missing avatar message is replaced by Identity.DEFAULT_INSTANCE, so the result
            // always has a non-null Avatar built from that message's fields.
            if (identity == null) {
                identity = Identity.DEFAULT_INSTANCE;
            }
            String str3 = identity.password;
            String str4 = identity.username;
            // Avatar takes identity.password and then identity.username, in that argument order.
            Avatar avatar2 = new Avatar(str3, str4);
            String str5 = coordinates.company;
            String str6 = coordinates.email;
            String str7 = coordinates.publicKey;
            long j2 = coordinates.deviceId;
            String str8 = coordinates.timezone;
            String str9 = coordinates.title;
            AccountType[] accountTypeArrValues = AccountType.values();
            int type = coordinates.type;
            // Proto type 0 maps to 1, 1 maps to 2, anything else to 3
            int i = type != 0 ? (type != 1 ? 0 : 2) : 1;
            // The 0 case from the line above is turned into 3 before ActionType.ordinal is called,
            // and that call's result indexes AccountType.values(). For example, type 7 gives i =
            // 0, so 3 is passed. An index outside the array fails with
            // ArrayIndexOutOfBoundsException.
            return new PublicProfileNetworkEntity(j, "", str, str2, avatar2, str5, str6, str7, j2, str8, str9, accountTypeArrValues[ActionType.ordinal(i == 0 ? 3 : i)], false);
        }
    }

    public static final class $serializer implements GeneratedSerializer<PublicProfileNetworkEntity> {
        /**
         * Declared before descriptor, so INSTANCE is already set when the static block passes it
         * to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Thirteen elements, indexed in the order they are added. false marks the required
            // ones, whose bits make up 3069 in the mask constructor. true marks local_id, title
            // and verified as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("remote_id", false);
            pluginGeneratedSerialDescriptor.addElement("local_id", true);
            pluginGeneratedSerialDescriptor.addElement("first_name", false);
            pluginGeneratedSerialDescriptor.addElement("last_name", false);
            pluginGeneratedSerialDescriptor.addElement("avatar", false);
            pluginGeneratedSerialDescriptor.addElement("company", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("public_key", false);
            pluginGeneratedSerialDescriptor.addElement("device_id", false);
            pluginGeneratedSerialDescriptor.addElement("timezone", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("verified", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The index order must match the descriptor. remote_id, local_id, first_name,
            // device_id, type and verified get plain serializers; the elements that may be null
            // get Ordering.nullable wrappers.
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, Ordering.nullable(stringSerializer), Ordering.nullable(Avatar.$serializer.INSTANCE), Ordering.nullable(stringSerializer), Ordering.nullable(stringSerializer), Ordering.nullable(stringSerializer), longSerializer, Ordering.nullable(stringSerializer), Ordering.nullable(stringSerializer), AccountType.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PublicProfileNetworkEntity deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
            decoderBeginStructure.decodeSequentially();
            // These are placeholders only. The mask i, not these initial values, decides whether
            // each field takes the decoded value or its default.
            long jDecodeLongElement = 0;
            long jDecodeLongElement2 = 0;
            String strDecodeStringElement = null;
            int i = 0;
            Object objDecodeSerializableElement = null;
            Object objDecodeNullableSerializableElement = null;
            Object objDecodeNullableSerializableElement2 = null;
            Object objDecodeNullableSerializableElement3 = null;
            Object objDecodeNullableSerializableElement4 = null;
            Object objDecodeNullableSerializableElement5 = null;
            Object objDecodeNullableSerializableElement6 = null;
            Object objDecodeNullableSerializableElement7 = null;
            String strDecodeStringElement2 = null;
            boolean zDecodeBooleanElement = false;
            boolean zDecodeSequentially = true;
            // Loops until decodeElementIndex returns -1. Each case decodes one element and sets
            // bit 1 << index in i, and an index outside 0 to 12 throws UnknownFieldException.
            while (zDecodeSequentially) {
                int iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeSequentially = false;
                        break;
                    case 0:
                        jDecodeLongElement = decoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        strDecodeStringElement = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        strDecodeStringElement2 = decoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        objDecodeSerializableElement = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, objDecodeSerializableElement);
                        i |= 8;
                        break;
                    case 4:
                        objDecodeNullableSerializableElement = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, Avatar.$serializer.INSTANCE, objDecodeNullableSerializableElement);
                        i |= 16;
                        break;
                    case 5:
                        objDecodeNullableSerializableElement2 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, objDecodeNullableSerializableElement2);
                        i |= 32;
                        break;
                    case 6:
                        objDecodeNullableSerializableElement3 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, objDecodeNullableSerializableElement3);
                        i |= 64;
                        break;
                    case 7:
                        objDecodeNullableSerializableElement4 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, objDecodeNullableSerializableElement4);
                        i |= 128;
                        break;
                    case 8:
                        jDecodeLongElement2 = decoderBeginStructure.decodeLongElement(serialDescriptor, 8);
                        i |= 256;
                        break;
                    case 9:
                        objDecodeNullableSerializableElement5 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, objDecodeNullableSerializableElement5);
                        i |= 512;
                        break;
                    case 10:
                        objDecodeNullableSerializableElement6 = decoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, objDecodeNullableSerializableElement6);
                        i |= 1024;
                        break;
                    case 11:
                        // type is decoded without a nullable wrapper, which matches its plain
                        // child serializer.
                        objDecodeNullableSerializableElement7 = decoderBeginStructure.decodeSerializableElement(serialDescriptor, 11, AccountType.$serializer.INSTANCE, objDecodeNullableSerializableElement7);
                        i |= 2048;
                        break;
                    case 12:
                        zDecodeBooleanElement = decoderBeginStructure.decodeBooleanElement(serialDescriptor, 12);
                        i |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            decoderBeginStructure.endStructure(serialDescriptor);
            // Arguments follow the mask constructor's order, with the mask first. The casts
            // restore the element types from the Object placeholders.
            return new PublicProfileNetworkEntity(i, jDecodeLongElement, strDecodeStringElement, strDecodeStringElement2, (String) objDecodeSerializableElement, (Avatar) objDecodeNullableSerializableElement, (String) objDecodeNullableSerializableElement2, (String) objDecodeNullableSerializableElement3, (String) objDecodeNullableSerializableElement4, jDecodeLongElement2, (String) objDecodeNullableSerializableElement5, (String) objDecodeNullableSerializableElement6, (AccountType) objDecodeNullableSerializableElement7, zDecodeBooleanElement);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, PublicProfileNetworkEntity value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally, so output from serialize always
            // carries every bit of 3069 when it is read back.
            encoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.remoteId);
            // Optional fields still at their default values are only written when the format asks for defaults
            if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.localId, "")) {
                encoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.localId);
            }
            encoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.firstName);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable required elements are written even when null, because the mask constructor
            // needs their bits to be set.
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.lastName);
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, Avatar.$serializer.INSTANCE, value.avatar);
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.company);
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.email);
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.publicKey);
            encoderBeginStructure.encodeLongElement(serialDescriptor, 8, value.deviceId);
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, value.timezone);
            // title is omitted when it is null, unless the format asks for default values.
            if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.title != null) {
                encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, value.title);
            }
            encoderBeginStructure.encodeSerializableElement(serialDescriptor, 11, AccountType.$serializer.INSTANCE, value.accountType);
            // verified is omitted when it is false, unless the format asks for default values.
            if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.isVerified) {
                encoderBeginStructure.encodeBooleanElement(serialDescriptor, 12, value.isVerified);
            }
            encoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers for them.
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }
    }

    // The Kotlin property getters callers read these fields by.
    public final Avatar getAvatar() {
        // May return null for profiles read from a Parcel or from serializer input.
        return avatar;
    }

    public final String getFirstName() {
        return firstName;
    }

    /**
     * May return null.
     */
    public final String getLastName() {
        return lastName;
    }

    /**
     * Holds the same value as the id alias field.
     */
    public final long getRemoteId() {
        return remoteId;
    }

    public final AccountType getAccountType() {
        return accountType;
    }
}
