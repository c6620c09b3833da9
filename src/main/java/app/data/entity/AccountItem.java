package app.data.entity;

import dbentity.ProfileShortDbEntity;

import java.util.Objects;

/**
 * One row of ChatDao's chat-list queries as QueryAccountListCallable and
 * QueryAccountListCopyCallable read it: the other party's short profile (columns 0 to 5) and the
 * row's own columns 6 to 15, in the order those callables pass them.
 */
public final class AccountItem {
    public final ProfileShortDbEntity profile;
    public final long id;
    public final Boolean isContact;
    public final boolean isShowMePrivately;
    public final boolean isEditingMyProfile;
    public final int type;
    public final String idType;
    public final String accessCode;
    public final Boolean isAdmin;
    public final String draft;
    public final Long lastVisitTimestamp;

    public AccountItem(ProfileShortDbEntity profile, long id, Boolean isContact, boolean isShowMePrivately,
                       boolean isEditingMyProfile, int type, String idType, String accessCode, Boolean isAdmin,
                       String draft, Long lastVisitTimestamp) {
        this.profile = profile;
        this.id = id;
        this.isContact = isContact;
        this.isShowMePrivately = isShowMePrivately;
        this.isEditingMyProfile = isEditingMyProfile;
        this.type = type;
        this.idType = idType;
        this.accessCode = accessCode;
        this.isAdmin = isAdmin;
        this.draft = draft;
        this.lastVisitTimestamp = lastVisitTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountItem)) {
            return false;
        }
        AccountItem that = (AccountItem) other;
        return id == that.id && isShowMePrivately == that.isShowMePrivately
                && isEditingMyProfile == that.isEditingMyProfile && type == that.type
                && Objects.equals(profile, that.profile) && Objects.equals(isContact, that.isContact)
                && Objects.equals(idType, that.idType) && Objects.equals(accessCode, that.accessCode)
                && Objects.equals(isAdmin, that.isAdmin) && Objects.equals(draft, that.draft)
                && Objects.equals(lastVisitTimestamp, that.lastVisitTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profile, id, isContact, isShowMePrivately, isEditingMyProfile, type, idType, accessCode,
                isAdmin, draft, lastVisitTimestamp);
    }

    @Override
    public String toString() {
        return "AccountItem(profile=" + profile + ", id=" + id + ", isContact=" + isContact + ", isShowMePrivately="
                + isShowMePrivately + ", isEditingMyProfile=" + isEditingMyProfile + ", type=" + type + ", idType="
                + idType + ", accessCode=" + accessCode + ", isAdmin=" + isAdmin + ", draft=" + draft
                + ", lastVisitTimestamp=" + lastVisitTimestamp + ")";
    }
}
