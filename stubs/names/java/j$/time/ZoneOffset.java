package j$.time;

/**
 * Stand-in for the desugared-library class j$.time.ZoneOffset (java.time.ZoneOffset): wraps the
 * real offset, with the members the app calls.
 */
public final class ZoneOffset {
    public static final ZoneOffset UTC = new ZoneOffset(java.time.ZoneOffset.UTC);

    final java.time.ZoneOffset value;

    private ZoneOffset(java.time.ZoneOffset value) {
        this.value = value;
    }
}
