/*
 * Five visibility flags for a profile (company, email, local time, profile picture and title),
 * held as an immutable Parcelable value. writeToParcel and Creator.createFromParcel carry the
 * flags as ints in declaration order. equals, hashCode and toString cover the same five flags in
 * that order.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;
import text.StringUtils;
import app.data.entity.EntityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySettings implements Parcelable {
    public final boolean showCompany;
    public final boolean showEmail;
    public final boolean showLocalTime;
    public final boolean showProfilePicture;
    public final boolean showTitle;
    public static final Parcelable.Creator<PrivacySettings> CREATOR;

    public PrivacySettings(boolean showCompany, boolean showEmail, boolean showLocalTime, boolean showProfilePicture, boolean showTitle) {
        this.showCompany = showCompany;
        this.showEmail = showEmail;
        this.showLocalTime = showLocalTime;
        this.showProfilePicture = showProfilePicture;
        this.showTitle = showTitle;
    }

    public String toString() {
        boolean showCompany = this.showCompany;
        boolean showEmail = this.showEmail;
        boolean showLocalTime = this.showLocalTime;
        boolean showProfilePicture = this.showProfilePicture;
        boolean showTitle = this.showTitle;
        StringBuilder builder = new StringBuilder();
        builder.append("PrivacySettings(showCompany=");
        builder.append(showCompany);
        builder.append(", showEmail=");
        builder.append(showEmail);
        builder.append(", showLocalTime=");
        // The helpers take the builder and continue the label sequence: showLocalTime, then
        // showProfilePicture, then showTitle before the closing ")".
        EntityHelper.appendFlags(builder, showLocalTime, ", showProfilePicture=", showProfilePicture, ", showTitle=");
        return StringUtils.finish(builder, showTitle, ")");
    }

    public int hashCode() {
        // Each flag counts as 1 or 0 in a 31-multiplier chain. All true gives
        // ((((1*31+1)*31+1)*31+1)*31+1) = 954305, and all false gives 0.
        int hash = this.showCompany ? 1 : 0;

        hash *= 31;
        int flag = this.showEmail ? 1 : 0;

        hash = (hash + flag) * 31;
        flag = this.showLocalTime ? 1 : 0;

        hash = (hash + flag) * 31;
        flag = this.showProfilePicture ? 1 : 0;

        hash = (hash + flag) * 31;
        flag = this.showTitle ? 1 : 0;

        return hash + flag;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.contact.PrivacySettings)) {
            return false;
        } else {
            app.contact.PrivacySettings that = (app.contact.PrivacySettings) other;
            if (this.showCompany != that.showCompany) {
                return false;
            } else if (this.showEmail != that.showEmail) {
                return false;
            } else if (this.showLocalTime != that.showLocalTime) {
                return false;
            } else if (this.showProfilePicture != that.showProfilePicture) {
                return false;
            } else {
                return this.showTitle == that.showTitle;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One int per flag, 1 for true; the field order here must match the five reads in
        // createFromParcel.
        out.writeInt(this.showCompany ? 1 : 0);
        out.writeInt(this.showEmail ? 1 : 0);
        out.writeInt(this.showLocalTime ? 1 : 0);
        out.writeInt(this.showProfilePicture ? 1 : 0);
        out.writeInt(this.showTitle ? 1 : 0);
    }

    static {
        CREATOR = new Creator();
    }
	
    public static final class Creator implements android.os.Parcelable.Creator {
        public PrivacySettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each read lands on the parameter it was
            // written from. Any nonzero int reads as true.
            return new PrivacySettings(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        public PrivacySettings[] newArray(int size) {
            return new PrivacySettings[size];
        }
    }
}
