/*
 * Value class bundling six strings, an int and three boolean flags, with equals, hashCode and
 * toString written out field by field. Every one of the ten fields takes part in equality and
 * hashing, so two instances are equal only when all ten match. The strings are checked as non-null
 * on construction, while the int and the flags take any value. The nested Companion holds no
 * members.
 */
package app.contacts.model2;

import util.j_2;

public final class ProfileDetailUiEntity {
    public static final Companion Companion = new Companion();
    public final String email;
    public final String fullName;
    public final String image;
    public final String mutedText;
    public final String subTitle;
    public final String timeZone;
    public final boolean hasChat;
    public final boolean muteBtnIsVisible;
    public final boolean deleted;
    public final int subTitleColorRes;

    /**
     * Folds the six strings first, then subTitleColorRes, multiplying the running value by 31
     * before each next field; int overflow just wraps, which still gives a stable hash.
     */
    public int hashCode() {
        int hashCode = ((((((((((((this.fullName.hashCode() * 31)
                + this.image.hashCode()) * 31)
                + this.timeZone.hashCode()) * 31)
                + this.subTitle.hashCode()) * 31)
                + this.email.hashCode()) * 31)
                + this.mutedText.hashCode()) * 31)
                + this.subTitleColorRes) * 31;
        // Each flag adds 1 when true and 0 when false; for hasChat=true, muteBtnIsVisible=false,
        // deleted=true the tail is ((h + 1) * 31 + 0) * 31 + 1, where h is the value built from
        // the earlier fields.
        int hasChatHash = this.hasChat ? 1 : 0;
        int withHasChat = (hashCode + hasChatHash) * 31;
        int muteBtnHash = this.muteBtnIsVisible ? 1 : 0;
        int withMuteBtn = (withHasChat + muteBtnHash) * 31;
        int deletedHash = this.deleted ? 1 : 0;
        return withMuteBtn + deletedHash;
    }

    public String toString() {
        String fullName = this.fullName;
        String image = this.image;
        String timeZone = this.timeZone;
        String subTitle = this.subTitle;
        String email = this.email;
        String mutedText = this.mutedText;
        int subTitleColorRes = this.subTitleColorRes;
        boolean hasChat = this.hasChat;
        boolean muteBtnIsVisible = this.muteBtnIsVisible;
        boolean deleted = this.deleted;
        return "ProfileDetailUiEntity(fullName=" + fullName + ", image=" + image + ", timeZone=" + timeZone + ", subTitle=" + subTitle + ", email=" + email + ", mutedText=" + mutedText + ", subTitleColorRes=" + subTitleColorRes + ", hasChat=" + hasChat + ", muteBtnIsVisible=" + muteBtnIsVisible + ", deleted=" + deleted + ")";
    }

    /**
     * Only the six strings are checked; subTitleColorRes and the flags are stored as given, with
     * no range check.
     */
    public ProfileDetailUiEntity(String fullName, String image, String timeZone, String subTitle, String email, String mutedText, int subTitleColorRes, boolean hasChat, boolean muteBtnIsVisible, boolean deleted) {
        j_2.f(fullName, "fullName");
        j_2.f(image, "image");
        j_2.f(timeZone, "timeZone");
        j_2.f(subTitle, "subTitle");
        j_2.f(email, "email");
        j_2.f(mutedText, "mutedText");
        this.fullName = fullName;
        this.image = image;
        this.timeZone = timeZone;
        this.subTitle = subTitle;
        this.email = email;
        this.mutedText = mutedText;
        this.subTitleColorRes = subTitleColorRes;
        this.hasChat = hasChat;
        this.muteBtnIsVisible = muteBtnIsVisible;
        this.deleted = deleted;
    }

    public static final class Companion {
    }

    /**
     * Checks the same ten fields hashCode uses, strings first, then the int and the flags, and
     * returns false at the first difference, which keeps equals and hashCode consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDetailUiEntity)) {
            return false;
        }
        ProfileDetailUiEntity profileDetailUiEntity = (ProfileDetailUiEntity) other;
        if (!j_2.a(this.fullName, profileDetailUiEntity.fullName)) {
            return false;
        }
        if (!j_2.a(this.image, profileDetailUiEntity.image)) {
            return false;
        }
        if (!j_2.a(this.timeZone, profileDetailUiEntity.timeZone)) {
            return false;
        }
        if (!j_2.a(this.subTitle, profileDetailUiEntity.subTitle)) {
            return false;
        }
        if (!j_2.a(this.email, profileDetailUiEntity.email)) {
            return false;
        }
        if (!j_2.a(this.mutedText, profileDetailUiEntity.mutedText)) {
            return false;
        }
        if (this.subTitleColorRes != profileDetailUiEntity.subTitleColorRes) {
            return false;
        }
        if (this.hasChat != profileDetailUiEntity.hasChat) {
            return false;
        }
        if (this.muteBtnIsVisible != profileDetailUiEntity.muteBtnIsVisible) {
            return false;
        }
        return this.deleted == profileDetailUiEntity.deleted;
    }
}
