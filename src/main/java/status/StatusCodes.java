package status;

/**
 * The status of a Google Geocoding reply, stored as an int code as enums/ActionType describes:
 * its ordinal plus one, in the order OK, ZERO_RESULTS, OVER_QUERY_LIMIT, REQUEST_DENIED,
 * INVALID_REQUEST, UNKNOWN_ERROR.
 */
public final class StatusCodes {
    private static final String[] NAMES = {
            "OK", "ZERO_RESULTS", "OVER_QUERY_LIMIT", "REQUEST_DENIED", "INVALID_REQUEST", "UNKNOWN_ERROR"
    };

    private StatusCodes() {
    }

    /** The code of the status with this name; an unknown name throws, as Enum.valueOf does. */
    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant status." + name);
    }
}
