package usecase;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an unidentified library object that the shrinker merged into Dispatcher's
 * Tracker.Callback (kind 3, which the app never builds): the branch clears its index map inside a
 * transport critical section. Holds that map only.
 */
public final class SearchGroupedContactsUseCase {
    public final Map<Object, Object> index = new HashMap<>();
}
