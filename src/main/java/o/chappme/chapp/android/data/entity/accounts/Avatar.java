package o.chappme.chapp.android.data.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import app.db.RoomCoroutines;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Avatar implements Parcelable {
    public final String original;
    public final String thumb;
    public static final Companion Companion = new Companion();
    public static final Creator<Avatar> CREATOR = new AvatarCreator();

    @Override
    public final String toString() {
        return "Avatar(original=" + this.original + ", thumb=" + this.thumb + ")";
    }

    public static final class Companion {
        public final KSerializer<Avatar> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Avatar> {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                                     (KSerializer)kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return RoomCoroutines.EMPTY_SERIALIZERS;
        }

        @Override
        public final Avatar deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            String original = null;
            String thumb = null;
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);

            // The result is not used: elements are always read by index until the end marker
            input.decodeSequentially();
            boolean readAll = true;
            int bitMask = 0;
            while (readAll) {
                int i = input.decodeElementIndex(desc);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new UnknownFieldException(i);
                        }

                        thumb = (String)input.decodeNullableSerializableElement(desc, 1,
                                (KSerializer)StringSerializer.INSTANCE, (Object)thumb);
                        bitMask |= 2;
                    } else {
                        original = (String)input
                                .decodeNullableSerializableElement(desc, 0, (KSerializer)StringSerializer.INSTANCE, (Object)original);
                        bitMask |= 1;
                    }
                } else {
                    readAll = false;
                }
            }
            input.endStructure(desc);
            return new Avatar(bitMask, original, thumb);
        }

        @Override
        public final void serialize(Encoder encoder, Avatar value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.original);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.thumb);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {}

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.Avatar", (GeneratedSerializer)INSTANCE, '\u0002');

            serialDesc.addElement("original", false);
            serialDesc.addElement("thumb", false);
            descriptor = (SerialDescriptor)serialDesc;
        }
        public static final SerialDescriptor descriptor;
    }

    public static final class AvatarCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Avatar(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Avatar[size];
        }
    }

    /** orig, cover under the names the entity mappers (EntityMappers) read them by. */
    public final String orig;
    public final String cover;
    /** original, the image's storage key, under the name MessageCipher reads an event cover's key by. */
    public final String albumMessageID;
    /** thumb (the image shown) and original (its storage key) under the names the edit-group screen reads. */
    public final String url;
    /** The thumbnail, under the name the chat item mapping (MessageItemMapper) reads it by first. */
    public final String previewUrl;
    public final String id;

    // Used by the serializer; each bit of seen marks an element that was read
    public Avatar(int seen, String original, String thumb) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.original = original;
            this.thumb = thumb;
        }
        this.orig = this.original;
        this.albumMessageID = this.original;
        this.cover = this.thumb;
        this.url = this.thumb;
        this.previewUrl = this.thumb;
        this.id = this.original;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Avatar)) {
            return false;
        } else {
            Avatar avatar = (Avatar)other;

            if (!Intrinsics.areEqual(this.original, avatar.original)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.thumb, avatar.thumb);
            }
        }
    }

    @Override
    public final int hashCode() {
        int originalHash = this.original == null ? 0 : this.original.hashCode();
        return originalHash * 31 + (this.thumb == null ? 0 : this.thumb.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.original);
        out.writeString(this.thumb);
    }

    public Avatar(String original, String thumb) {
        this.original = original;
        this.thumb = thumb;
        this.orig = this.original;
        this.albumMessageID = this.original;
        this.cover = this.thumb;
        this.url = this.thumb;
        this.previewUrl = this.thumb;
        this.id = this.original;
    }

    // The Kotlin property getters callers read these fields by.
    public final String getThumb() {
        return thumb;
    }
}
