/*
 * Immutable preview record keyed by profile id, holding first and last name, an image URL and an
 * optional message sent time. The constructor passes only firstName to j_2.f, and hashCode calls
 * firstName.hashCode() directly, so it depends on that check. The other three references may be
 * null and hash as 0. equals compares all five fields, starting with profileId.
 */
package app.data.entity;

import util.j_2;

public final class SharingChatPreviewDbEntity {

    public final long profileId;

    public final String firstName;

    public final String lastName;

    public final String imageUrl;

    /**
     * A boxed Long, so a preview may carry no sent time, and toString then prints
     * messageSentTime=null.
     */
    public final Long messageSentTime;

    @Override
    public final int hashCode() {
        long id = this.profileId;
        int firstNameHash = this.firstName.hashCode();
        // Each step adds a term and then multiplies by 31, which gives the same value as the usual
        // chain. Id 1, a firstName hash of 2 and nulls elsewhere give (31 + 2) * 31 * 31 * 31 =
        // 983103.
        int withFirstName = ((((int) (id ^ (id >>> 32))) * 31) + firstNameHash) * 31;
        int withLastName = (withFirstName + ((this.lastName == null) ? 0 : this.lastName.hashCode())) * 31;
        int withImageUrl = (withLastName + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 31;
        // messageSentTime is the last term and is not multiplied again.
        return withImageUrl + ((this.messageSentTime == null) ? 0 : this.messageSentTime.hashCode());
    }

    @Override
    public final String toString() {
        long profileId = this.profileId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String imageUrl = this.imageUrl;
        Long messageSentTime = this.messageSentTime;
        StringBuilder sb = new StringBuilder();
        // The prefix is the class name, followed by all five fields in declaration order.
        sb.append("SharingChatPreviewDbEntity(profileId=");
        sb.append(profileId);
        sb.append(", firstName=");
        sb.append(firstName);
        sb.append(", lastName=");
        sb.append(lastName);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", messageSentTime=");
        sb.append(messageSentTime);
        sb.append(")");
        return sb.toString();
    }

    public SharingChatPreviewDbEntity(
       long profileId, 
       String firstName, 
       String lastName, 
       String imageUrl, 
       Long messageSentTime) {
        j_2.f(firstName, "firstName");
        this.profileId = profileId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.messageSentTime = messageSentTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingChatPreviewDbEntity)) {
            return false;
        }
        SharingChatPreviewDbEntity sharingChatPreviewDbEntity = (SharingChatPreviewDbEntity) obj;
        if (this.profileId != sharingChatPreviewDbEntity.profileId) {
            return false;
        }
        if (!j_2.a(this.firstName, sharingChatPreviewDbEntity.firstName)) {
            return false;
        }
        if (!j_2.a(this.lastName, sharingChatPreviewDbEntity.lastName)) {
            return false;
        }
        if (!j_2.a(this.imageUrl, sharingChatPreviewDbEntity.imageUrl)) {
            return false;
        }
        if (!j_2.a(this.messageSentTime, sharingChatPreviewDbEntity.messageSentTime)) {
            return false;
        }
        return true;
    }
}
