/*
 * Holds one phonebook contact for a list screen, with value equality, hashing and a readable
 * string built over the same eight fields in the same order. Every field but isHeader is fixed at
 * construction, and isHeader always starts false. contactId is a second reference to localId, set
 * once and never compared or hashed itself.
 */
package app.contacts.model;

import text.StringUtils;

import text.StringUtils;

import app.db.MessageFieldAppender;

import app.data.entity.EntityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUiEntity {

    public final String name;

    public final String imageUrl;

    /**
     * The only mutable field, and it takes part in equals and hashCode, so changing it on an
     * entity held in a hash-based set or map changes its hash there.
     */
    public boolean isHeader;

    public final boolean invited;

    public final String localId;

    public final String lookupKey;

    public final Long profileId;

    public final String phoneNumber;
    /** The phonebook's contact id: localId, under the name the edit actions read. */
    public final String contactId;

    public ContactUiEntity(String name, String imageUrl, boolean invited,
            String localId, String lookupKey, Long profileId,
            String phoneNumber) {
        // name, localId and lookupKey must be non-null or construction throws; imageUrl, profileId
        // and phoneNumber may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(lookupKey, "lookupKey");
        this.name = name;
        this.imageUrl = imageUrl;
        this.isHeader = false;
        this.invited = invited;
        this.localId = localId;
        this.lookupKey = lookupKey;
        this.profileId = profileId;
        this.phoneNumber = phoneNumber;
        // Because contactId always equals localId, leaving it out of equals and hashCode loses
        // nothing.
        this.contactId = localId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactUiEntity)) return false;
        ContactUiEntity that = (ContactUiEntity) o;
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
            return false;
        }
        if (isHeader != that.isHeader) {
            return false;
        }
        if (invited != that.invited) {
            return false;
        }
        if (!Intrinsics.areEqual(localId, that.localId)) {
            return false;
        }
        if (!Intrinsics.areEqual(lookupKey, that.lookupKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(profileId, that.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is known non-null, so its hash is taken directly; each nullable field below adds 0
        // when null, and the running total is multiplied by 31 before the next field is added.
        int result = name.hashCode() * 31;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        result = (result + (isHeader ? 1 : 0)) * 31;
        result = (result + (invited ? 1 : 0)) * 31;
        result = StringUtils.hash(localId, result, 31);
        result = StringUtils.hash(lookupKey, result, 31);
        result = (result + (profileId == null ? 0 : profileId.hashCode())) * 31;
        return result + (phoneNumber == null ? 0 : phoneNumber.hashCode());
    }

    @Override
    public final String toString() {
        String name = this.name;
        String imageUrl = this.imageUrl;
        boolean isHeader = this.isHeader;
        boolean invited = this.invited;
        String localId = this.localId;
        String lookupKey = this.lookupKey;
        Long profileId = this.profileId;
        String phoneNumber = this.phoneNumber;
        // Each helper call is handed a value plus the label of the field after it, so the string
        // runs through the fields in constructor order.
        StringBuilder builder = StringUtils.builder("ContactUiEntity(name=", name, ", imageUrl=", imageUrl, ", isHeader=");
        EntityHelper.appendFlags(builder, isHeader, ", invited=", invited, ", localId=");
        MessageFieldAppender.appendFields(builder, localId, ", lookupKey=", lookupKey, ", profileId=");
        builder.append(profileId);
        builder.append(", phoneNumber=");
        builder.append(phoneNumber);
        builder.append(")");
        return builder.toString();
    }
}
