package platform;

/**
 * Stand-in for com.google.firebase.platforminfo.LibraryVersion (package-private there): holds the
 * real value; callers use no member.
 */
public final class PlatformEntry {
    public static final String REAL = "com.google.firebase.platforminfo.LibraryVersion";

    public final Object real;

    public PlatformEntry(Object real) {
        this.real = real;
    }
}
