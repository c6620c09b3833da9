/*
 * Holds five network privacy flags (company, email, local time, profile picture, title), each
 * defaulting to true, and converts them to and from an Android Parcel and a kotlinx.serialization
 * structure. For the Parcel, writeToParcel writes one int per flag in a fixed order, and
 * ParcelCreator reads them back in that same order. For kotlinx.serialization, the $serializer
 * descriptor lists five optional elements with indices 0 to 4, which map to mask bits 1, 2, 4, 8
 * and 16. Decoding collects those bits and passes them to the mask constructor, which sets every
 * missing flag to true. Encoding leaves out true values unless defaults are forced, and copy uses
 * the same bit layout to choose which values to keep.
 */
package o.chappme.chapp.android.data.entity.accounts;

import util.j_2;
import android.os.Parcel;
import android.os.Parcelable;

import app.data.entity.EntityHelper;

import text.StringUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Immutable value type: all five flags are final and are set only by the boolean constructor or
 * the mask constructor.
 */
@Serializable
public final class PrivacySettingsNetworkEntity implements Parcelable {

    /**
     * Gives callers the singleton KSerializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Android rebuilds instances through this creator, so its read order must match the write
     * order in writeToParcel.
     */
    public static final Parcelable.Creator<PrivacySettingsNetworkEntity> CREATOR = new ParcelCreator();
    public final boolean showCompany;
    public final boolean showEmail;
    public final boolean showLocalTime;
    public final boolean showProfilePicture;
    public final boolean showTitle;

    public PrivacySettingsNetworkEntity() {
        // The argument is not read by the int constructor, so this produces an entity with all
        // five flags true.
        this(0);
    }

    public PrivacySettingsNetworkEntity(int i) {
        // Every flag starts as true, the same default the mask constructor applies to fields
        // absent from decoded input.
        this(true, true, true, true, true);
    }

    /* Copies the entity; each value whose bit is set in mask is taken from the source entity. */
    public static PrivacySettingsNetworkEntity copy(PrivacySettingsNetworkEntity entity, boolean showCompany,
            boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps showCompany and showLocalTime from entity and takes
        // the other three from the arguments; mask 0 uses only the arguments.
        boolean newShowCompany = (mask & 1) != 0 ? entity.showCompany : showCompany;
        boolean newShowEmail = (mask & 2) != 0 ? entity.showEmail : showEmail;
        boolean newShowLocalTime = (mask & 4) != 0 ? entity.showLocalTime : showLocalTime;
        boolean newShowProfilePicture = (mask & 8) != 0 ? entity.showProfilePicture : showProfilePicture;
        boolean newShowTitle = (mask & 0x10) != 0 ? entity.showTitle : showTitle;
        return new PrivacySettingsNetworkEntity(newShowCompany, newShowEmail, newShowLocalTime,
                newShowProfilePicture, newShowTitle);
    }

    /** copy under the name the privacy settings screen calls. */
    public static PrivacySettingsNetworkEntity copyWith(PrivacySettingsNetworkEntity entity, boolean showCompany,
            boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle, int mask) {
        // Passes through with the same argument order and mask meaning as copy.
        return copy(entity, showCompany, showEmail, showLocalTime, showProfilePicture, showTitle, mask);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacySettingsNetworkEntity)) {
            return false;
        }
        PrivacySettingsNetworkEntity privacySettingsNetworkEntity = (PrivacySettingsNetworkEntity) obj;
        // Compares all five flags, the same set that hashCode folds, so equal objects hash alike.
        return this.showCompany == privacySettingsNetworkEntity.showCompany && this.showEmail == privacySettingsNetworkEntity.showEmail && this.showLocalTime == privacySettingsNetworkEntity.showLocalTime && this.showProfilePicture == privacySettingsNetworkEntity.showProfilePicture && this.showTitle == privacySettingsNetworkEntity.showTitle;
    }

    @Override
    public final int hashCode() {
        // Example: all true gives 1, 32, 993, 30784, then 954305; all false gives 0.
        int result = this.showCompany ? 1 : 0;
        result = result * 31 + (this.showEmail ? 1 : 0);
        result = result * 31 + (this.showLocalTime ? 1 : 0);
        result = result * 31 + (this.showProfilePicture ? 1 : 0);
        result = result * 31 + (this.showTitle ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        boolean showCompany = this.showCompany;
        boolean showEmail = this.showEmail;
        boolean showLocalTime = this.showLocalTime;
        boolean showProfilePicture = this.showProfilePicture;
        boolean showTitle = this.showTitle;
        StringBuilder sb = new StringBuilder();
        sb.append("PrivacySettingsNetworkEntity(showCompany=");
        sb.append(showCompany);
        sb.append(", showEmail=");
        sb.append(showEmail);
        sb.append(", showLocalTime=");
        // The text from the showLocalTime value onward, and the closing parenthesis, are produced
        // by helper calls, so renaming a field means updating these label literals too.
        EntityHelper.appendFlags(sb, showLocalTime, ", showProfilePicture=", showProfilePicture, ", showTitle=");
        return StringUtils.finish(sb, showTitle, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        j_2.f(parcel, "out");
        // Each flag is written as int 1 or 0 in the order company, email, local time, profile
        // picture, title; changing this order breaks createFromParcel.
        parcel.writeInt(this.showCompany ? 1 : 0);
        parcel.writeInt(this.showEmail ? 1 : 0);
        parcel.writeInt(this.showLocalTime ? 1 : 0);
        parcel.writeInt(this.showProfilePicture ? 1 : 0);
        parcel.writeInt(this.showTitle ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            PrivacySettingsNetworkEntity privacySettingsNetworkEntity;
            j_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so the five readInt calls consume values in
            // the written order; any nonzero int becomes true.
            privacySettingsNetworkEntity = new PrivacySettingsNetworkEntity(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            return privacySettingsNetworkEntity;
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // requires.
            return new PrivacySettingsNetworkEntity[i];
        }
    }

    public static final class Companion {
        public final KSerializer<PrivacySettingsNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PrivacySettingsNetworkEntity> {
        /**
         * Single shared instance, assigned in the static block before the descriptor is built.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor names the type by its fully qualified class name and declares 5
            // elements.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity", serializer, 5);
            // Passing true marks each element optional, so encoded input may leave any key out;
            // the order of these calls fixes indices 0 to 4 for both decoding and encoding.
            pluginGeneratedSerialDescriptor.addElement("show_company", true);
            pluginGeneratedSerialDescriptor.addElement("show_email", true);
            pluginGeneratedSerialDescriptor.addElement("show_local_time", true);
            pluginGeneratedSerialDescriptor.addElement("show_profile_picture", true);
            pluginGeneratedSerialDescriptor.addElement("show_title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The entity has no type parameters, so this returns the shared empty serializer
            // array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
            // One boolean serializer per element, in index order.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public PrivacySettingsNetworkEntity deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean showCompany = false;
            boolean showEmail = false;
            boolean showLocalTime = false;
            boolean showProfilePicture = false;
            boolean showTitle = false;
            boolean reading = true;
            // Bit n+1 of seenMask is set once element index n has been decoded; the constructor
            // uses the mask to tell absent fields from fields decoded as false.
            int seenMask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // An index of -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    showCompany = input.decodeBooleanElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    showEmail = input.decodeBooleanElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    showLocalTime = input.decodeBooleanElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    showProfilePicture = input.decodeBooleanElement(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    showTitle = input.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input containing only show_email false gives seenMask 2, so showEmail is
            // false and the other four flags, though their locals are still false, become true.
            return new PrivacySettingsNetworkEntity(seenMask, showCompany, showEmail, showLocalTime, showProfilePicture, showTitle);
        }

        @Override
        public void serialize(Encoder encoder, PrivacySettingsNetworkEntity privacySettingsNetworkEntity) {
            j_2.f(encoder, "encoder");
            j_2.f(privacySettingsNetworkEntity, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = PrivacySettingsNetworkEntity.Companion;
            j_2.f(output, "output");
            j_2.f(serialDescriptor, "serialDesc");
            // Values equal to the default (true) are only written when defaults are encoded.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !privacySettingsNetworkEntity.showCompany) {
                // Example: with defaults not encoded, an entity whose only false flag is showTitle
                // writes just show_title; decoding fills the rest with true, so the round trip
                // gives an equal entity.
                output.encodeBooleanElement(serialDescriptor, 0, privacySettingsNetworkEntity.showCompany);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !privacySettingsNetworkEntity.showEmail) {
                output.encodeBooleanElement(serialDescriptor, 1, privacySettingsNetworkEntity.showEmail);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !privacySettingsNetworkEntity.showLocalTime) {
                output.encodeBooleanElement(serialDescriptor, 2, privacySettingsNetworkEntity.showLocalTime);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !privacySettingsNetworkEntity.showProfilePicture) {
                output.encodeBooleanElement(serialDescriptor, 3, privacySettingsNetworkEntity.showProfilePicture);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !privacySettingsNetworkEntity.showTitle) {
                output.encodeBooleanElement(serialDescriptor, 4, privacySettingsNetworkEntity.showTitle);
            }
            // Closes the structure after the last element; an entity with all flags true and
            // defaults off is encoded as an empty structure.
            output.endStructure(serialDescriptor);
        }
    }

    // Bits in seenMask mark the fields present in the input; missing ones default to true.
    public PrivacySettingsNetworkEntity(int seenMask, boolean showCompany, boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the field was absent, so the flag is set to true whatever boolean was
        // passed; a set bit keeps the decoded value.
        if ((seenMask & 1) == 0) {
            this.showCompany = true;
        } else {
            this.showCompany = showCompany;
        }
        if ((seenMask & 2) == 0) {
            this.showEmail = true;
        } else {
            this.showEmail = showEmail;
        }
        if ((seenMask & 4) == 0) {
            this.showLocalTime = true;
        } else {
            this.showLocalTime = showLocalTime;
        }
        if ((seenMask & 8) == 0) {
            this.showProfilePicture = true;
        } else {
            this.showProfilePicture = showProfilePicture;
        }
        if ((seenMask & 16) == 0) {
            this.showTitle = true;
        } else {
            this.showTitle = showTitle;
        }
    }

    /**
     * Stores the arguments as given with no defaulting; the parcel reader, copy and the int
     * constructor all build instances through here.
     */
    public PrivacySettingsNetworkEntity(boolean showCompany, boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle) {
        this.showCompany = showCompany;
        this.showEmail = showEmail;
        this.showLocalTime = showLocalTime;
        this.showProfilePicture = showProfilePicture;
        this.showTitle = showTitle;
    }
}
