/*
 * A UI event for a one-to-one message notification. It keeps the preview text and the sender, and
 * hands the same two values to ValueHolder as a Pair. Equality, hashing and toString follow both
 * fields.
 */
package app.host;

import app.livedata.ValueHolder;

import app.contact.PublicProfile;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ShowChatMessageNotificationUiEvent extends ValueHolder<Pair<? extends String, ? extends PublicProfile>> {
    public final String decryptedMessage;
    public final PublicProfile sender;
    
    public ShowChatMessageNotificationUiEvent(String decryptedMessage, PublicProfile sender) {
        // The Pair is built from the same two arguments that are stored in the fields, so both
        // hold the same objects.
        super(new Pair<>(decryptedMessage, sender));
        this.decryptedMessage = decryptedMessage;
        this.sender = sender;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowChatMessageNotificationUiEvent)) {
            return false;
        }
        ShowChatMessageNotificationUiEvent event = (ShowChatMessageNotificationUiEvent) other;
        if (!Intrinsics.areEqual(decryptedMessage, event.decryptedMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, event.sender)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Message hash times 31 plus sender hash: hashes 1 and 2 give 1 * 31 + 2 = 33. A null
        // field throws NullPointerException here, although equals accepts nulls.
        int result = decryptedMessage.hashCode() * 31;
        return sender.hashCode() + result;
    }
    
    @Override
    public final String toString() {
        return "ShowChatMessageNotificationUiEvent(decryptedMessage=" + decryptedMessage + ", sender=" + sender + ")";
    }

    // The Kotlin property getters callers read these fields by.
    public final String getDecryptedMessage() {
        return decryptedMessage;
    }

    public final PublicProfile getSender() {
        return sender;
    }
}
