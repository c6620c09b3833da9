/*
 * Immutable holder for a group message sender's image, name, id and deleted flag. The group text
 * and video entity constructors create it and pass it to GroupMessageUiEntity. equals and hashCode
 * cover all four fields.
 */
package app.chat.model2;

import text.StringUtils;
import util.j_2;

public final class SenderGroupData {
    public final String senderImage;
    public final String senderName;
    public final Long senderId;
    public final boolean senderDeleted;

    @Override
    public final int hashCode() {
        String senderImage = this.senderImage;
        int result = (senderImage == null ? 0 : senderImage.hashCode()) * 31;
        result = StringUtils.hash(this.senderName, result, 31);
        Long senderId = this.senderId;
        result = (result + (senderId != null ? senderId.hashCode() : 0)) * 31;
        return result + (this.senderDeleted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // senderDeleted is printed under the label "isDeleted=", not under its field name.
        return StringUtils.builder("SenderGroupData(senderImage=", this.senderImage, ", senderName=", this.senderName, ", senderId=").append(this.senderId)
                .append(", isDeleted=").append(this.senderDeleted).append(")").toString();
    }

    public SenderGroupData(String senderImage, String senderName, Long senderId, boolean senderDeleted) {
        // Only senderName is passed to j_2.f. senderImage and senderId are stored without that
        // call and are the two fields hashCode handles with null branches.
        j_2.f(senderName, "senderName");
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.senderId = senderId;
        this.senderDeleted = senderDeleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SenderGroupData)) {
            return false;
        }
        SenderGroupData senderGroupData = (SenderGroupData) obj;
        if (!j_2.a(this.senderImage, senderGroupData.senderImage)) {
            return false;
        }
        if (!j_2.a(this.senderName, senderGroupData.senderName)) {
            return false;
        }
        if (!j_2.a(this.senderId, senderGroupData.senderId)) {
            return false;
        }
        return this.senderDeleted == senderGroupData.senderDeleted;
    }
}
