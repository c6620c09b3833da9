/*
 * A UI event wrapping one PublicProfile, which it hands to ValueHolder and also keeps in profile.
 * equals, hashCode and toString all derive from that profile alone.
 */
package app.host;

import app.livedata.ValueHolder;

import app.contact.PublicProfile;

import kotlin.jvm.internal.Intrinsics;

public final class OpenChatWithUserUiEvent extends ValueHolder<PublicProfile> {
    public final PublicProfile profile;
    
    public OpenChatWithUserUiEvent(PublicProfile profile) {
        super(profile);
        this.profile = profile;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenChatWithUserUiEvent)) {
            return false;
        }
        OpenChatWithUserUiEvent event = (OpenChatWithUserUiEvent) other;
        // areEqual is null-safe, so two events whose profiles are both null compare equal.
        if (!Intrinsics.areEqual(profile, event.profile)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Returns the profile's own hash, so equal events hash alike. A null profile throws
        // NullPointerException here.
        return profile.hashCode();
    }
    
    @Override
    public final String toString() {
        return "OpenChatWithUserUiEvent(profile=" + profile + ")";
    }

    // The Kotlin property getters callers read these fields by.
    public final PublicProfile getProfile() {
        return profile;
    }
}
