package enums;

/**
 * Helpers for enums that are stored as int codes: a value's code is its ordinal plus one, and 0
 * stands for null.
 */
public final class ActionType {

    private ActionType() {
    }

    /**
     * The ordinal of the value with this code. Code 0 is a null value and throws
     * NullPointerException, as reading the ordinal of a null enum would.
     */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * The codes of an enum with count values in declaration order: 1, 2, ..., count.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * Hash code of the value with this code. Equal codes give equal hashes, and 0 (null) gives 0.
     */
    public static int hashOf(int value) {
        return value;
    }
}
