/*
 * Immutable snapshot of a user profile together with the state of that user's chat: chat id and
 * status, a mute flag and an optional mute end. The constructor requires only fullName and
 * accountType to be non-null; every other reference field may be null. It is a plain value type
 * without Parcel support. equals, hashCode and toString all walk the thirteen fields in
 * constructor order.
 */
package app.contact;

import app.db.MessageFieldAppender;
import app.format.FormatUtil;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ProfileDetail {
    public final long id;
    public final String fullName;
    public final String image;
    public final String timezone;
    public final String email;
    public final boolean deleted;
    public final String company;
    public final String title;
    public final AccountType accountType;
    /**
     * chatId, chatStatus and mutedTill are nullable; hashCode counts a null value as 0 and equals
     * treats two nulls as equal.
     */
    public final Long chatId;
    public final ChatStatus chatStatus;
    public final boolean mutedChat;
    public final Long mutedTill;

    public ProfileDetail(long id, String fullName, String image, String timezone, String email, boolean deleted, String company, String title, AccountType accountType, Long chatId, ChatStatus chatStatus, boolean mutedChat, Long mutedTill) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.id = id;
        this.fullName = fullName;
        this.image = image;
        this.timezone = timezone;
        this.email = email;
        this.deleted = deleted;
        this.company = company;
        this.title = title;
        this.accountType = accountType;
        this.chatId = chatId;
        this.chatStatus = chatStatus;
        this.mutedChat = mutedChat;
        this.mutedTill = mutedTill;
    }

    public String toString() {
        long id = this.id;
        String fullName = this.fullName;
        String image = this.image;
        String timezone = this.timezone;
        String email = this.email;
        boolean deleted = this.deleted;
        String company = this.company;
        String title = this.title;
        AccountType accountType = this.accountType;
        Long chatId = this.chatId;
        ChatStatus chatStatus = this.chatStatus;
        boolean mutedChat = this.mutedChat;
        Long mutedTill = this.mutedTill;
        // Text is built in field order; the image/timezone and company/title pairs are added by
        // MessageFieldAppender.appendFields onto the same builder.
        StringBuilder builder = FormatUtil.concatWithLongAndString("ProfileDetail(id=", id, ", fullName=", fullName);
        MessageFieldAppender.appendFields(builder, ", image=", image, ", timezone=", timezone);
        builder.append(", email=");
        builder.append(email);
        builder.append(", deleted=");
        builder.append(deleted);
        MessageFieldAppender.appendFields(builder, ", company=", company, ", title=", title);
        return builder.append(", accountType=").append(accountType).append(", chatId=").append(chatId).append(", chatStatus=")
                .append(chatStatus).append(", mutedChat=").append(mutedChat).append(", mutedTill=").append(mutedTill).append(")").toString();
    }

    public int hashCode() {
        long id = this.id;
        // Starts from the id folded to 32 bits (high XOR low) times 31; each later field adds its
        // hash, then the total is multiplied by 31.
        int hash = StringUtils.hash(this.fullName, (int) (id ^ id >>> 32) * 31, 31);
        hash = StringUtils.hash(this.image, hash, 31);
        hash = StringUtils.hash(this.timezone, hash, 31);
        hash = StringUtils.hash(this.email, hash, 31);
        hash = (hash + (this.deleted ? 1 : 0)) * 31;
        hash = StringUtils.hash(this.company, hash, 31);
        hash = StringUtils.hash(this.title, hash, 31);
        // No null guard is needed here because the constructor rejects a null accountType.
        hash = (this.accountType.hashCode() + hash) * 31;
        Long chatId = this.chatId;
        hash = (hash + (chatId == null ? 0 : chatId.hashCode())) * 31;
        ChatStatus chatStatus = this.chatStatus;
        hash = (hash + (chatStatus == null ? 0 : chatStatus.hashCode())) * 31;
        hash = (hash + (this.mutedChat ? 1 : 0)) * 31;
        Long mutedTill = this.mutedTill;
        return hash + (mutedTill != null ? mutedTill.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.contact.ProfileDetail)) {
            return false;
        } else {
            ProfileDetail that = (ProfileDetail) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (this.deleted != that.deleted) {
                return false;
            } else if (!Intrinsics.areEqual(this.company, that.company)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.accountType != that.accountType) {
                return false;
            } else if (!Intrinsics.areEqual(this.chatId, that.chatId)) {
                return false;
            } else if (this.chatStatus != that.chatStatus) {
                return false;
            } else if (this.mutedChat != that.mutedChat) {
                return false;
            } else {
                // Null-safe comparison: two null mutedTill values count as equal.
                return Intrinsics.areEqual(this.mutedTill, that.mutedTill);
            }
        }
    }
}
