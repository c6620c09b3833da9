/*
 * Models share targets: an abstract base holding an optional message-sent time, and two final
 * subclasses, one with first and last name, one with a name and a group type code. Each subclass
 * is an immutable value object whose equals, hashCode and toString cover all its fields, the time
 * included. Each subclass sends its time to the base constructor and keeps its own copy, which its
 * getMessageSentTime override returns.
 */
package app.sharing3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contact.GroupType;

import enums.ActionType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharingEntity {

    /**
     * Nullable; both subclasses pass their own constructor value here, so it matches their field.
     */
    @Nullable
    public final Long messageSentTime;

    public SharingEntity(@Nullable Long messageSentTime) {
        this.messageSentTime = messageSentTime;
    }

    @Nullable
    public Long getMessageSentTime() {
        return messageSentTime;
    }

    public static final class SharingChatsEntity extends SharingEntity {

        public final long id;

        @NonNull
        public final String firstName;

        @Nullable
        public final String lastName;

        @Nullable
        public final String imageUrl;
        /**
         * Shadows the base field; equals, hashCode, toString and the getter override use this
         * copy.
         */
        @Nullable
        public final Long messageSentTime;

        public SharingChatsEntity(long id,
                                  @NonNull String firstName,
                                  @Nullable String lastName,
                                  @Nullable String imageUrl,
                                  @Nullable Long messageSentTime
        ) {
            // One time value goes both to the base and to this class's field, so the two copies
            // hold the same value.
            super(messageSentTime);
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.imageUrl = imageUrl;
            this.messageSentTime = messageSentTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SharingChatsEntity)) return false;
            SharingChatsEntity _o = (SharingChatsEntity) other;
            // The primitive id is compared first, then names, image and time, with two nulls
            // counting as equal.
            if (this.id != _o.id) return false;
            if (!Intrinsics.areEqual(this.firstName, _o.firstName)) return false;
            if (!Intrinsics.areEqual(this.lastName, _o.lastName)) return false;
            if (!Intrinsics.areEqual(this.imageUrl, _o.imageUrl)) return false;
            if (!Intrinsics.areEqual(this.messageSentTime, _o.messageSentTime))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Each field folds in with multiplier 31, null fields adding 0: id 1, firstName "A",
            // rest null gives 1, then 31+65=96, then 2976, 92256 and 2859936.
            int _h = Long.hashCode(this.id);
            _h = 31 * _h + this.firstName.hashCode();
            _h = 31 * _h + Objects.hashCode(this.lastName);
            _h = 31 * _h + Objects.hashCode(this.imageUrl);
            _h = 31 * _h + Objects.hashCode(this.messageSentTime);
            return _h;
        }

        @Override
        public String toString() {
            return new StringBuilder("SharingChatsEntity(")
                    .append("id=").append((Object) this.id).append(", ")
                    .append("firstName=").append(this.firstName).append(", ")
                    .append("lastName=").append(this.lastName).append(", ")
                    .append("imageUrl=").append(this.imageUrl).append(", ")
                    .append("messageSentTime=").append(this.messageSentTime)
                    .append(")")
                    .toString();
        }

        @Override
        public final Long getMessageSentTime() {
            return messageSentTime;
        }
    }

    /**
     * Share target with a name, optional image and time, and an int group type code.
     */
    public static final class SharingGroupEntity extends SharingEntity {

        public final long id;

        @NonNull
        public final String name;

        @Nullable
        public final String imageUrl;
        @Nullable
        public final Long messageSentTime;

        /**
         * A plain int code, compared with != in equals and turned into text by GroupType.toName.
         */
        public final int groupType;

        public SharingGroupEntity(long id,
                                  @NonNull String name,
                                  @Nullable String imageUrl,
                                  @Nullable Long messageSentTime,
                                  int groupType
        ) {
            super(messageSentTime);
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
            this.messageSentTime = messageSentTime;
            this.groupType = groupType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SharingGroupEntity)) return false;
            SharingGroupEntity _o = (SharingGroupEntity) other;
            if (this.id != _o.id) return false;
            if (!Intrinsics.areEqual(this.name, _o.name)) return false;
            if (!Intrinsics.areEqual(this.imageUrl, _o.imageUrl)) return false;
            if (!Intrinsics.areEqual(this.messageSentTime, _o.messageSentTime))
                return false;
            // The group type is part of identity, so entries differing only in group type are
            // unequal.
            if (this.groupType != _o.groupType) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int _h = Long.hashCode(this.id);
            _h = 31 * _h + this.name.hashCode();
            _h = 31 * _h + Objects.hashCode(this.imageUrl);
            _h = 31 * _h + Objects.hashCode(this.messageSentTime);
            // The group type enters the hash through ActionType.hashOf rather than as the raw int.
            _h = 31 * _h + ActionType.hashOf(this.groupType);
            return _h;
        }

        @Override
        public String toString() {
            // The group type prints as the name GroupType.toName gives for the code, not as the
            // number.
            return new StringBuilder("SharingGroupEntity(")
                    .append("id=").append((Object) this.id).append(", ")
                    .append("name=").append(this.name).append(", ")
                    .append("imageUrl=").append(this.imageUrl).append(", ")
                    .append("messageSentTime=").append(this.messageSentTime).append(", ")
                    .append("groupType=").append(GroupType.toName(this.groupType))
                    .append(")")
                    .toString();
        }

        @Override
        public final Long getMessageSentTime() {
            return messageSentTime;
        }
    }
}
