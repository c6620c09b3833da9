/*
 * A UI event for a group message notification, built by PairReceiver from the preview text, the
 * sender and the group's preview entity. ValueHolder receives only the text and sender, as a Pair.
 * The group lives only in its field but still takes part in equality, hashing and toString.
 */
package app.host;

import app.livedata.ValueHolder;

import app.contact.PublicProfile;

import groupdb.GroupPreviewDbEntity;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ShowGroupMessageNotificationUiEvent extends ValueHolder<Pair<? extends String, ? extends PublicProfile>> {
    public final String decryptedMessage;
    public final PublicProfile sender;
    public final GroupPreviewDbEntity group;
    
    public ShowGroupMessageNotificationUiEvent(String decryptedMessage, PublicProfile sender, GroupPreviewDbEntity group) {
        // The group is left out of the Pair. Two events that differ only in group therefore carry
        // equal Pairs, while equals still tells the events apart.
        super(new Pair<>(decryptedMessage, sender));
        this.decryptedMessage = decryptedMessage;
        this.sender = sender;
        this.group = group;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowGroupMessageNotificationUiEvent)) {
            return false;
        }
        ShowGroupMessageNotificationUiEvent event = (ShowGroupMessageNotificationUiEvent) other;
        if (!Intrinsics.areEqual(decryptedMessage, event.decryptedMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, event.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(group, event.group)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int messageHash = decryptedMessage.hashCode() * 31;
        // The hashes fold left to right with 31: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 =
        // 1026. Any null field throws NullPointerException.
        int senderHash = (sender.hashCode() + messageHash) * 31;
        return group.hashCode() + senderHash;
    }
    
    @Override
    public final String toString() {
        String decryptedMessage = this.decryptedMessage;
        PublicProfile sender = this.sender;
        GroupPreviewDbEntity group = this.group;
        return "ShowGroupMessageNotificationUiEvent(decryptedMessage=" + decryptedMessage + ", sender=" + sender + ", group=" + group + ")";
    }

    // The Kotlin property getters callers read these fields by.
    public final String getDecryptedMessage() {
        return decryptedMessage;
    }

    public final PublicProfile getSender() {
        return sender;
    }

    public final GroupPreviewDbEntity getGroup() {
        return group;
    }
}
