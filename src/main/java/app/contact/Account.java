/*
 * Immutable account record that Android can pass between components as a Parcelable: writeToParcel
 * flattens the fields in a fixed order, and the nested AccountCreator rebuilds an Account by
 * reading them back in that same order. The nullable nested objects, the mute schedule and the
 * privacy settings, are each preceded by an int flag: 0 for absent, 1 for present. The account
 * type travels as its name string. equals, hashCode and toString cover the twelve constructor
 * fields. The three alias fields are derived in the constructor and are not serialized. withAvatar
 * builds a copy with only the avatar replaced.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Account implements Parcelable {
    /**
     * The Parcelable mechanism looks this creator up under the public static name CREATOR, and
     * what it reads must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<Account> CREATOR = new AccountCreator();
    public final int id;
    public final String firstName;
    public final String lastName;
    public final MuteSettingsResponse.Schedule muteSchedule;
    public final boolean isMuted;
    public final String company;
    public final String email;
    public final String timezone;
    public final String title;
    public final Avatar avatar;
    public final AccountType accountType;
    public final PrivacySettings privacySettings;

    public static final class AccountCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            vf.j_2.f(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the argument order below is
            // the read order. Swapping an argument, or a write in writeToParcel, shifts every
            // field read after it. The int before the schedule is a presence flag: 0 gives null,
            // any other value reads a Schedule. isMuted is an int where any non-zero value is
            // true. accountType is rebuilt with valueOf from the name written by writeToParcel.
            // The last int guards privacySettings the same way as the schedule.
            return new Account(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : MuteSettingsResponse.Schedule.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Avatar.CREATOR.createFromParcel(parcel),
                    AccountType.valueOf(parcel.readString()),
                    parcel.readInt() != 0 ? PrivacySettings.CREATOR.createFromParcel(parcel) : null);
        }

        /**
         * Returns a typed Account[] rather than Object[], so callers of the creator get an array
         * of the right element type.
         */
        @Override
        public final Object[] newArray(int size) {
            return new Account[size];
        }
    }

    /** type, profileImage, cameoId under the names the entity mappers (EntityMappers) read them by. */
    public final AccountType type;
    public final Avatar profileImage;
    public final String cameoId;

    /**
     * Only firstName, timezone, avatar and accountType go through vf.j_2.f. The rest of the class
     * matches this split: avatar and accountType are written and hashed with no null check, while
     * lastName, company, email, title, muteSchedule and privacySettings are null-checked in
     * hashCode.
     */
    public Account(int id, String firstName, String lastName, MuteSettingsResponse.Schedule muteSchedule,
                 boolean isMuted, String company, String email, String timezone, String title,
                 Avatar avatar, AccountType accountType, PrivacySettings privacySettings) {
        vf.j_2.f(firstName, "firstName");
        vf.j_2.f(timezone, "timezone");
        vf.j_2.f(avatar, "avatar");
        vf.j_2.f(accountType, "accountType");

        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.muteSchedule = muteSchedule;
        this.isMuted = isMuted;
        this.company = company;
        this.email = email;
        this.timezone = timezone;
        this.title = title;
        this.avatar = avatar;
        this.accountType = accountType;
        this.privacySettings = privacySettings;
        // The final aliases are assigned once from fields already set, so type is always the same
        // object as accountType, profileImage the same as avatar, and cameoId the same as title.
        this.type = this.accountType;
        this.profileImage = this.avatar;
        this.cameoId = this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        vf.j_2.f(out, "out");
        out.writeInt(this.id);
        out.writeString(this.firstName);
        out.writeString(this.lastName);

        // The flag must be written even when there is no schedule, because the creator always
        // reads an int at this point before deciding whether a Schedule follows.
        if (this.muteSchedule == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.muteSchedule.writeToParcel(out, flags);
        }

        out.writeInt(this.isMuted ? 1 : 0);
        out.writeString(this.company);
        out.writeString(this.email);
        out.writeString(this.timezone);
        out.writeString(this.title);
        // No presence flag precedes avatar, so it must be non-null here; the creator reads an
        // Avatar unconditionally.
        this.avatar.writeToParcel(out, flags);
        // The name written here is passed to AccountType.valueOf on read, so the two must
        // round-trip to the same constant.
        out.writeString(this.accountType.name());
        if (this.privacySettings == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.privacySettings.writeToParcel(out, flags);
        }
    }

    /**
     * Compares the same twelve fields that hashCode mixes, so equal accounts get equal hashes. The
     * alias fields need no check because they mirror compared fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account other2 = (Account) other;
        if (this.id != other2.id) {
            return false;
        }
        if (!vf.j_2.a(this.firstName, other2.firstName)) {
            return false;
        }
        if (!vf.j_2.a(this.lastName, other2.lastName)) {
            return false;
        }
        if (!vf.j_2.a(this.muteSchedule, other2.muteSchedule)) {
            return false;
        }
        if (this.isMuted != other2.isMuted) {
            return false;
        }
        if (!vf.j_2.a(this.company, other2.company)) {
            return false;
        }
        if (!vf.j_2.a(this.email, other2.email)) {
            return false;
        }
        if (!vf.j_2.a(this.timezone, other2.timezone)) {
            return false;
        }
        if (!vf.j_2.a(this.title, other2.title)) {
            return false;
        }
        if (!vf.j_2.a(this.avatar, other2.avatar)) {
            return false;
        }
        if (this.accountType != other2.accountType) {
            return false;
        }
        if (!vf.j_2.a(this.privacySettings, other2.privacySettings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each explicit step adds one field's hash to the running value and multiplies by 31. Null
        // nullable fields count as 0 and isMuted counts as 1 or 0. privacySettings is added last,
        // without a trailing multiply. Example: id = 2 seeds the chain with 62.
        int result = this.id * 31;
        result = StringUtils.hash(this.firstName, result, 31);
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        MuteSettingsResponse.Schedule muteSchedule = this.muteSchedule;
        result = (result + (muteSchedule == null ? 0 : muteSchedule.hashCode())) * 31;
        result = (result + (this.isMuted ? 1 : 0)) * 31;
        String company = this.company;
        result = (result + (company == null ? 0 : company.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        result = StringUtils.hash(this.timezone, result, 31);
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (this.avatar.hashCode() + result) * 31;
        result = (this.accountType.hashCode() + result) * 31;
        PrivacySettings privacySettings = this.privacySettings;
        return result + (privacySettings != null ? privacySettings.hashCode() : 0);
    }

    @Override
    public String toString() {
        int id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        MuteSettingsResponse.Schedule muteSchedule = this.muteSchedule;
        boolean isMuted = this.isMuted;
        String company = this.company;
        String email = this.email;
        String timezone = this.timezone;
        String title = this.title;
        Avatar avatar = this.avatar;
        AccountType accountType = this.accountType;
        PrivacySettings privacySettings = this.privacySettings;
        StringBuilder builder = new StringBuilder();
        builder.append("Account(id=");
        builder.append(id);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        builder.append(lastName);
        builder.append(", muteSchedule=");
        builder.append(muteSchedule);
        builder.append(", isMuted=");
        builder.append(isMuted);
        builder.append(", company=");
        builder.append(company);
        builder.append(", email=");
        builder.append(email);
        builder.append(", timezone=");
        builder.append(timezone);
        builder.append(", title=");
        builder.append(title);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", accountType=");
        builder.append(accountType);
        builder.append(", privacySettings=");
        builder.append(privacySettings);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Copies every field of account into a new instance except avatar, which comes from the
     * argument. Because the copy goes through the constructor again, the aliases are recomputed
     * and profileImage follows the new avatar.
     */
    public static final Account withAvatar(Account account, Avatar avatar) {
        int id = account.id;
        String firstName = account.firstName;
        String lastName = account.lastName;
        MuteSettingsResponse.Schedule muteSchedule = account.muteSchedule;
        boolean isMuted = account.isMuted;
        String company = account.company;
        String email = account.email;
        String timezone = account.timezone;
        String title = account.title;
        AccountType accountType = account.accountType;
        PrivacySettings privacySettings = account.privacySettings;
        vf.j_2.f(firstName, "firstName");
        vf.j_2.f(timezone, "timezone");
        vf.j_2.f(accountType, "accountType");
        return new Account(id, firstName, lastName, muteSchedule, isMuted, company, email, timezone, title, avatar,
                accountType, privacySettings);
    }
}
