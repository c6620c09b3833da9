package platform;

import com.google.firebase.platforminfo.UserAgentPublisher;

/** Stand-in for com.google.firebase.platforminfo.UserAgentPublisher: getUserAgent() is the real member's own name. */
public interface PlatformInfoSource extends UserAgentPublisher {
    /** A real publisher as a PlatformInfoSource. */
    static PlatformInfoSource of(UserAgentPublisher publisher) {
        return publisher instanceof PlatformInfoSource ? (PlatformInfoSource) publisher : publisher::getUserAgent;
    }
}
