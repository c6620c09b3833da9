package app.enums;

import enums.ActionType;

/** The hash of an enum that the entities store by its code (ActionType.hashOf). */
public final class UnboxedEnums {

    public static int hashCodeOf(int value) {
        return ActionType.hashOf(value);
    }
}
