package app.concurrent;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list the group contact search is limited to: a new list of the given entries, in their order.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> ArrayList<T> toSearchList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
