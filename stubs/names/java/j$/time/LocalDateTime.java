package j$.time;

/**
 * Stand-in for the desugared-library class j$.time.LocalDateTime (java.time.LocalDateTime): wraps
 * the real value, with the members the app calls.
 */
public final class LocalDateTime {
    private final java.time.LocalDateTime value;

    private LocalDateTime(java.time.LocalDateTime value) {
        this.value = value;
    }

    public static LocalDateTime now() {
        return new LocalDateTime(java.time.LocalDateTime.now());
    }

    public LocalDateTime plusYears(long years) {
        return new LocalDateTime(value.plusYears(years));
    }

    public long toEpochSecond(ZoneOffset offset) {
        return value.toEpochSecond(offset.value);
    }
}
