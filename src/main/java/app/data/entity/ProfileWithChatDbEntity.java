/*
 * Immutable value holder that pairs a profile's fields (id, name, contact details, account type
 * and deleted flag) with the state of a chat (chat id, status, mute flag and mute end). The
 * constructor passes name, accountType and chatStatus to j_2.f before it assigns anything. The
 * other reference fields are stored without checks. equals, hashCode and toString each cover all
 * thirteen fields in declaration order. A field added to the class must be added to all three
 * methods and to the constructor, or equal objects could hash differently.
 */
package app.data.entity;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.contact.ChatStatus;

import dbentity.PersonName;

import util.j_2;

public final class ProfileWithChatDbEntity {

    /**
     * A primitive long id. It is the first field compared in equals and the first one folded into
     * hashCode.
     */
    public final long remoteId;

    public final PersonName name;

    public final String original;

    public final String company;

    public final String email;

    public final String timezone;

    public final String title;

    public final AccountType accountType;

    /**
     * A plain boolean, so it is never null. hashCode adds 1 for true and 0 for false, not
     * Boolean's own hash values.
     */
    public final boolean deleted;

    /**
     * The chat fields from here down use boxed types, so each may be null. hashCode maps a null
     * one to 0.
     */
    public final Long chatId;

    public final ChatStatus chatStatus;

    public final Boolean isMuted;

    public final Long mutedTill;

    @Override
    public final String toString() {
        // The fields are read into locals and then appended in declaration order. A null reference
        // field prints as the text null, e.g. chatId=null.
        long remoteId = this.remoteId;
        PersonName name = this.name;
        String original = this.original;
        String company = this.company;
        String email = this.email;
        String timezone = this.timezone;
        String title = this.title;
        AccountType accountType = this.accountType;
        boolean deleted = this.deleted;
        Long chatId = this.chatId;
        ChatStatus chatStatus = this.chatStatus;
        Boolean isMuted = this.isMuted;
        Long mutedTill = this.mutedTill;
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileWithChatDbEntity(remoteId=");
        sb.append(remoteId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", original=");
        sb.append(original);
        sb.append(", company=");
        sb.append(company);
        sb.append(", email=");
        sb.append(email);
        sb.append(", timezone=");
        sb.append(timezone);
        sb.append(", title=");
        sb.append(title);
        sb.append(", accountType=");
        sb.append(accountType);
        sb.append(", deleted=");
        sb.append(deleted);
        sb.append(", chatId=");
        sb.append(chatId);
        sb.append(", chatStatus=");
        sb.append(chatStatus);
        sb.append(", isMuted=");
        sb.append(isMuted);
        sb.append(", mutedTill=");
        sb.append(mutedTill);
        sb.append(")");
        return sb.toString();
    }

    public ProfileWithChatDbEntity(
       long remoteId, 
       PersonName name, 
       String original, 
       String company, 
       String email, 
       String timezone, 
       String title, 
       AccountType accountType, 
       boolean deleted, 
       Long chatId, 
       ChatStatus chatStatus, 
       Boolean isMuted, 
       Long mutedTill) {
        // The three required references go through j_2.f before any field is set. The remaining
        // reference parameters are stored unchecked.
        j_2.f(name, "name");
        j_2.f(accountType, "accountType");
        j_2.f(chatStatus, "chatStatus");
        this.remoteId = remoteId;
        this.name = name;
        this.original = original;
        this.company = company;
        this.email = email;
        this.timezone = timezone;
        this.title = title;
        this.accountType = accountType;
        this.deleted = deleted;
        this.chatId = chatId;
        this.chatStatus = chatStatus;
        this.isMuted = isMuted;
        this.mutedTill = mutedTill;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileWithChatDbEntity)) {
            return false;
        }
        ProfileWithChatDbEntity profileWithChatDbEntity = (ProfileWithChatDbEntity) obj;
        if (this.remoteId != profileWithChatDbEntity.remoteId) {
            return false;
        }
        if (!j_2.a(this.name, profileWithChatDbEntity.name)) {
            return false;
        }
        if (!j_2.a(this.original, profileWithChatDbEntity.original)) {
            return false;
        }
        if (!j_2.a(this.company, profileWithChatDbEntity.company)) {
            return false;
        }
        if (!j_2.a(this.email, profileWithChatDbEntity.email)) {
            return false;
        }
        if (!j_2.a(this.timezone, profileWithChatDbEntity.timezone)) {
            return false;
        }
        if (!j_2.a(this.title, profileWithChatDbEntity.title)) {
            return false;
        }
        // accountType and, further down, chatStatus are compared by reference with != rather than
        // through j_2.a.
        if (this.accountType != profileWithChatDbEntity.accountType) {
            return false;
        }
        if (this.deleted != profileWithChatDbEntity.deleted) {
            return false;
        }
        if (!j_2.a(this.chatId, profileWithChatDbEntity.chatId)) {
            return false;
        }
        if (this.chatStatus != profileWithChatDbEntity.chatStatus) {
            return false;
        }
        if (!j_2.a(this.isMuted, profileWithChatDbEntity.isMuted)) {
            return false;
        }
        if (!j_2.a(this.mutedTill, profileWithChatDbEntity.mutedTill)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.remoteId;
        int nameHash = this.name.hashCode();
        // The long id is folded to 32 bits by XORing its two halves, as Long.hashCode does. For id
        // 4294967298 (2^32 + 2) the halves 1 and 2 give 3. name.hashCode() is then called with no
        // null check, and each later step multiplies by 31.
        int withOriginal = ((((int) (id ^ (id >>> 32))) * 31 + nameHash) * 31) + ((this.original == null) ? 0 : this.original.hashCode());
        int withCompany = (withOriginal * 31) + ((this.company == null) ? 0 : this.company.hashCode());
        int withEmail = (withCompany * 31) + ((this.email == null) ? 0 : this.email.hashCode());
        int withTimezone = (withEmail * 31) + ((this.timezone == null) ? 0 : this.timezone.hashCode());
        int withTitle = (withTimezone * 31) + ((this.title == null) ? 0 : this.title.hashCode());
        int withAccountType = (withTitle * 31) + this.accountType.hashCode();
        int withDeleted = (withAccountType * 31) + (this.deleted ? 1 : 0);
        int withChatId = (withDeleted * 31) + ((this.chatId == null) ? 0 : this.chatId.hashCode());
        int withChatStatus = (withChatId * 31) + this.chatStatus.hashCode();
        int withIsMuted = (withChatStatus * 31) + ((this.isMuted == null) ? 0 : this.isMuted.hashCode());
        // mutedTill is the last field, so the chain ends with all thirteen fields in declaration
        // order.
        return (withIsMuted * 31) + ((this.mutedTill == null) ? 0 : this.mutedTill.hashCode());
    }
}
