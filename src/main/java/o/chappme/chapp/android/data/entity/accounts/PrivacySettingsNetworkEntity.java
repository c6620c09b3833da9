package o.chappme.chapp.android.data.entity.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.entity.EntityHelper;

import strings.BuilderUtil;

import app.db.f_2;

import ie.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import og.h_2;
import og.l_2;

import rg.b0_2;
import rg.w0_2;

import util.j_2;

/**
 * Five profile visibility flags that travel both as a Parcelable and through
 * kotlinx.serialization; every flag defaults to true on both paths.
 */
@h_2
public final class PrivacySettingsNetworkEntity implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<PrivacySettingsNetworkEntity> CREATOR = new ParcelCreator();
    public final boolean showCompany;
    public final boolean showEmail;
    public final boolean showLocalTime;
    public final boolean showProfilePicture;
    public final boolean showTitle;

    /**
     * Gives the all-true state, the same values that deserialization supplies for absent fields.
     */
    public PrivacySettingsNetworkEntity() {
        this(0);
    }

    public PrivacySettingsNetworkEntity(int i) {
        this(true, true, true, true, true);
    }

    /* Copies the entity; each value whose bit is set in mask is taken from the source entity. */
    public static PrivacySettingsNetworkEntity copy(PrivacySettingsNetworkEntity entity, boolean showCompany,
            boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle, int mask) {
        // Mask bit n (1 << n) selects the n-th field in declaration order. For example, mask 0x1F
        // returns a copy equal to the source, and mask 0 uses only the arguments.
        boolean newShowCompany = (mask & 1) != 0 ? entity.showCompany : showCompany;
        boolean newShowEmail = (mask & 2) != 0 ? entity.showEmail : showEmail;
        boolean newShowLocalTime = (mask & 4) != 0 ? entity.showLocalTime : showLocalTime;
        boolean newShowProfilePicture = (mask & 8) != 0 ? entity.showProfilePicture : showProfilePicture;
        boolean newShowTitle = (mask & 0x10) != 0 ? entity.showTitle : showTitle;
        return new PrivacySettingsNetworkEntity(newShowCompany, newShowEmail, newShowLocalTime,
                newShowProfilePicture, newShowTitle);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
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
        return this.showCompany == privacySettingsNetworkEntity.showCompany && this.showEmail == privacySettingsNetworkEntity.showEmail && this.showLocalTime == privacySettingsNetworkEntity.showLocalTime && this.showProfilePicture == privacySettingsNetworkEntity.showProfilePicture && this.showTitle == privacySettingsNetworkEntity.showTitle;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals. All true hashes to 954305 (1, 32, 993, 30784, 954305) and
        // all false to 0.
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
        EntityHelper.appendFlags(sb, showLocalTime, ", showProfilePicture=", showProfilePicture, ", showTitle=");
        return BuilderUtil.append(sb, showTitle, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        j_2.f(parcel, "out");
        // The write order must match the read order in createFromParcel, since a Parcel carries no
        // field names.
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
            // Java evaluates arguments left to right, so the five readInt calls take the values in
            // the order writeToParcel wrote them.
            privacySettingsNetworkEntity = new PrivacySettingsNetworkEntity(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            return privacySettingsNetworkEntity;
        }

        @Override
        public final Object[] newArray(int i) {
            return new PrivacySettingsNetworkEntity[i];
        }
    }

    public static final class Companion {
        public final KSerializer<PrivacySettingsNetworkEntity> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements b0_2<PrivacySettingsNetworkEntity> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The declaration order of these names must stay in step with indices 0–4 in
            // deserialize, serialize and childSerializers.
            w0_2 pluginGeneratedSerialDescriptor = new w0_2("o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity", serializer, 5);
            pluginGeneratedSerialDescriptor.l("show_company", true);
            pluginGeneratedSerialDescriptor.l("show_email", true);
            pluginGeneratedSerialDescriptor.l("show_local_time", true);
            pluginGeneratedSerialDescriptor.l("show_profile_picture", true);
            pluginGeneratedSerialDescriptor.l("show_title", true);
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
            return f_2.v;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            rg.h_2 booleanSerializer = rg.h_2.a;
            // One boolean serializer per element, in descriptor order.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public PrivacySettingsNetworkEntity deserialize(Decoder decoder) {
            j_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            qg.a_2 input = decoder.c(serialDescriptor);
            input.O();
            // These false values are only placeholders. A field whose bit stays clear in seenMask
            // becomes true in the constructor.
            boolean showCompany = false;
            boolean showEmail = false;
            boolean showLocalTime = false;
            boolean showProfilePicture = false;
            boolean showTitle = false;
            boolean reading = true;
            // Bit 1 << index records each element actually read; this is the same layout as the
            // copy mask. For example, input holding only show_email=false yields seenMask 2:
            // showEmail is false and the other four are true.
            int seenMask = 0;
            while (reading) {
                // -1 ends the element loop. An index outside 0–4 throws rather than being skipped.
                int index = input.N(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    showCompany = input.J(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    showEmail = input.J(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    showLocalTime = input.J(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    showProfilePicture = input.J(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    showTitle = input.J(serialDescriptor, 4);
                    seenMask |= 16;
                } else {
                    throw new l_2(index);
                }
            }
            // The structure is ended before construction, so a decoder error surfaces before any
            // entity exists.
            input.b(serialDescriptor);
            return new PrivacySettingsNetworkEntity(seenMask, showCompany, showEmail, showLocalTime, showProfilePicture, showTitle);
        }

        @Override
        public void serialize(Encoder encoder, PrivacySettingsNetworkEntity privacySettingsNetworkEntity) {
            j_2.f(encoder, "encoder");
            j_2.f(privacySettingsNetworkEntity, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            qg.b_2 output = encoder.c_5(serialDescriptor);
            Companion companion = PrivacySettingsNetworkEntity.Companion;
            j_2.f(output, "output");
            j_2.f(serialDescriptor, "serialDesc");
            // Values equal to the default (true) are only written when defaults are encoded.
            if (output.i0(serialDescriptor) || !privacySettingsNetworkEntity.showCompany) {
                // Leaving out a true value loses nothing, because deserialize restores absent
                // fields to true. A false value is always written.
                output.E(serialDescriptor, 0, privacySettingsNetworkEntity.showCompany);
            }
            if (output.i0(serialDescriptor) || !privacySettingsNetworkEntity.showEmail) {
                output.E(serialDescriptor, 1, privacySettingsNetworkEntity.showEmail);
            }
            if (output.i0(serialDescriptor) || !privacySettingsNetworkEntity.showLocalTime) {
                output.E(serialDescriptor, 2, privacySettingsNetworkEntity.showLocalTime);
            }
            if (output.i0(serialDescriptor) || !privacySettingsNetworkEntity.showProfilePicture) {
                output.E(serialDescriptor, 3, privacySettingsNetworkEntity.showProfilePicture);
            }
            if (output.i0(serialDescriptor) || !privacySettingsNetworkEntity.showTitle) {
                output.E(serialDescriptor, 4, privacySettingsNetworkEntity.showTitle);
            }
            output.b(serialDescriptor);
        }
    }

    // Bits in seenMask mark the fields present in the input; missing ones default to true.
    public PrivacySettingsNetworkEntity(int seenMask, boolean showCompany, boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle) {
        if ((seenMask & 0) != 0) {
            b_2.w(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the field was absent, so the argument is ignored and the default true
        // applies, even when the argument is false.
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
     * Takes every value as given, with no default substitution. This is the path used by copy, the
     * Parcel creator and the no-argument constructor.
     */
    public PrivacySettingsNetworkEntity(boolean showCompany, boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle) {
        this.showCompany = showCompany;
        this.showEmail = showEmail;
        this.showLocalTime = showLocalTime;
        this.showProfilePicture = showProfilePicture;
        this.showTitle = showTitle;
    }
}
